/*
 * Lets the user choose which payment methods a business accepts, using seven checkboxes, and saves
 * the choice through a PaymentMethodDetailsViewModel shared with the hosting activity. Loaded
 * business data arrives on paymentMethodsLiveData, and setupUI copies it into the checkboxes and
 * into paymentMethodBuilder before attaching listeners. Each toggle updates the builder, re-checks
 * whether Save should be enabled and writes the new value into currentData. Pressing Save sends
 * the built object to the view model; a non-null result then writes currentData to the database
 * and closes the activity.
 */
package au.com.prirevio.businessapp.ui.profile.paymentmethoddetails

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.AcceptedPaymentMethods
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.util.loadingDialog

class PaymentMethodDetailsFragment : BaseFragment() {
    private lateinit var paymentMethodViewModel: PaymentMethodDetailsViewModel
    /**
     * Gets the same object as currentData's acceptedPaymentMethods, so the listeners' writes into
     * currentData also show up here.
     */
    private var savedPaymentMethods: AcceptedPaymentMethods? = null
    /**
     * Reassigned on every emission of paymentMethodsLiveData; the listeners and isDataUpdated read
     * it, so reading it before the first emission throws.
     */
    private lateinit var currentData: BusinessProfile
    /**
     * One builder for the fragment's life: setupUI seeds it from the loaded values, the listeners
     * overwrite single fields, and Save builds it.
     */
    private var paymentMethodBuilder: au.com.prirevio.business.type.AcceptedPaymentMethods.Builder =
        au.com.prirevio.business.type.AcceptedPaymentMethods.builder()
    /**
     * Holds the whole Menu, not one item; shouldEnableSave needs it assigned by
     * onPrepareOptionsMenu first.
     */
    private lateinit var menuItem: Menu
    /**
     * Shown when Save is pressed and dismissed when doneUpdate emits.
     */
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // Inject dependencies through the hosting activity's component
        activity?.let { (it as BaseActivity).activityComponent().inject(this) }

        loadingDialog = activity?.loadingDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs each time the menu is prepared and resets Save to disabled and grey.
        menuItem = menu
        val buttonSave = menu.findItem(R.id.action_done)
        buttonSave.setTitle(R.string.save)
        val spanString = SpannableString(buttonSave.title)
        // The colour span covers the title from index 0 to its full length.
        spanString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
            0,
            spanString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        buttonSave.title = spanString
        // Stays off until shouldEnableSave sees a checkbox differ from currentData.
        buttonSave.isEnabled = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                loadingDialog?.show()
                hideKeyboard()

                // A null result does nothing here, so the loading dialog stays up until doneUpdate
                // emits.
                paymentMethodViewModel.setPaymentMethods(paymentMethodBuilder.build()).observe(viewLifecycleOwner) {modAcceptedMethods ->
                    modAcceptedMethods?.let {
                        // currentData already holds every toggle, because the listeners wrote into
                        // it.
                        paymentMethodViewModel.updatePaymentMethodsDb(currentData)
                        activity?.finish()
                    }
                }
                // Returning true consumes the click so the menu item is not handled further.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment_method_details, container, false)
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shares the view model with the hosting activity
        activity?.let {
            // Scoped to the activity, so the fragment and its activity get the same instance; with
            // no activity this field stays unset and the next line throws.
            paymentMethodViewModel = ViewModelProvider(it).get(PaymentMethodDetailsViewModel::class.java)
        }

        // Starts the load; its result comes back through paymentMethodsLiveData below.
        paymentMethodViewModel.getBusinessDetailsFromDb()
        paymentMethodViewModel.paymentMethodsLiveData.observe(viewLifecycleOwner) { localData ->
            localData.business?.acceptedPaymentMethods?.let { methods ->
                savedPaymentMethods = methods
                // With no business or no acceptedPaymentMethods, the boxes are left as they are
                // and no listeners are attached, but currentData is still assigned.
                setupUI(methods)
            }
            currentData = localData
        }

        paymentMethodViewModel.doneUpdate.observe(viewLifecycleOwner) {
            // Dismisses on any emitted value, whatever it is.
            loadingDialog?.dismiss()
        }
    }

    fun setupUI(paymentMethod: AcceptedPaymentMethods) {
        // On the first emission no listener exists yet, so setting the boxes here does not run
        // shouldEnableSave.
        requireView().findViewById<CheckBox>(R.id.visa_checkbox).isChecked = paymentMethod.visa
        requireView().findViewById<CheckBox>(R.id.mastercard_checkbox).isChecked = paymentMethod.mastercard
        requireView().findViewById<CheckBox>(R.id.amex_checkbox).isChecked = paymentMethod.amex
        requireView().findViewById<CheckBox>(R.id.paypal_checkbox).isChecked = paymentMethod.paypal
        requireView().findViewById<CheckBox>(R.id.cash_checkbox).isChecked = paymentMethod.cash
        requireView().findViewById<CheckBox>(R.id.direct_deposit_checkbox).isChecked = paymentMethod.directDeposit
        requireView().findViewById<CheckBox>(R.id.cheque_checkbox).isChecked = paymentMethod.cheque

        // Seeds the builder so that fields the user never touches are sent with their saved
        // values.
        paymentMethodBuilder.visa(paymentMethod.visa)
        paymentMethodBuilder.mastercard(paymentMethod.mastercard)
        paymentMethodBuilder.amex(paymentMethod.amex)
        paymentMethodBuilder.paypal(paymentMethod.paypal)
        paymentMethodBuilder.cash(paymentMethod.cash)
        paymentMethodBuilder.directDeposit(paymentMethod.directDeposit)
        paymentMethodBuilder.cheque(paymentMethod.cheque)

        // Attached only after the boxes are set, so the listeners react to the user's changes.
        setupCheckBoxListeners()
    }

    private fun setupCheckBoxListeners() {
        // shouldEnableSave runs before currentData is written, so the toggled box still differs
        // from its old value in currentData. For example, ticking Visa when currentData.visa is
        // false compares true with false and enables Save; only after that is currentData.visa set
        // to true.
        requireView().findViewById<CheckBox>(R.id.visa_checkbox).setOnCheckedChangeListener { _, isChecked ->
            paymentMethodBuilder.visa(isChecked)
            shouldEnableSave()
            currentData.business?.acceptedPaymentMethods?.visa = isChecked
        }

        requireView().findViewById<CheckBox>(R.id.mastercard_checkbox).setOnCheckedChangeListener { _, isChecked ->
            paymentMethodBuilder.mastercard(isChecked)
            shouldEnableSave()
            currentData.business?.acceptedPaymentMethods?.mastercard = isChecked
        }

        requireView().findViewById<CheckBox>(R.id.amex_checkbox).setOnCheckedChangeListener { _, isChecked ->
            paymentMethodBuilder.amex(isChecked)
            shouldEnableSave()
            currentData.business?.acceptedPaymentMethods?.amex = isChecked
        }

        requireView().findViewById<CheckBox>(R.id.cash_checkbox).setOnCheckedChangeListener { _, isChecked ->
            paymentMethodBuilder.cash(isChecked)
            shouldEnableSave()
            currentData.business?.acceptedPaymentMethods?.cash = isChecked
        }

        requireView().findViewById<CheckBox>(R.id.paypal_checkbox).setOnCheckedChangeListener { _, isChecked ->
            paymentMethodBuilder.paypal(isChecked)
            shouldEnableSave()
            currentData.business?.acceptedPaymentMethods?.paypal = isChecked
        }

        requireView().findViewById<CheckBox>(R.id.direct_deposit_checkbox).setOnCheckedChangeListener { _, isChecked ->
            paymentMethodBuilder.directDeposit(isChecked)
            shouldEnableSave()
            currentData.business?.acceptedPaymentMethods?.directDeposit = isChecked
        }

        requireView().findViewById<CheckBox>(R.id.cheque_checkbox).setOnCheckedChangeListener { _, isChecked ->
            paymentMethodBuilder.cheque(isChecked).build()
            shouldEnableSave()
            currentData.business?.acceptedPaymentMethods?.cheque = isChecked
        }
    }

    /**
     * Compares each of the seven stored flags with its checkbox and returns true if any one
     * differs. When business or acceptedPaymentMethods is null, each left side is null, null !=
     * true or false holds, and the result is true. The nested also blocks exist only to name each
     * comparison; the innermost return ends the method.
     */
    private fun isDataUpdated(): Boolean {
        (currentData.business?.acceptedPaymentMethods?.amex != requireView().findViewById<CheckBox>(R.id.amex_checkbox).isChecked).also { amexUpdated ->
            (currentData.business?.acceptedPaymentMethods?.visa != requireView().findViewById<CheckBox>(R.id.visa_checkbox).isChecked).also { visaUpdated ->
                (currentData.business?.acceptedPaymentMethods?.mastercard != requireView().findViewById<CheckBox>(R.id.mastercard_checkbox)?.isChecked).also { masterCardUpdated ->
                    (currentData.business?.acceptedPaymentMethods?.paypal != requireView().findViewById<CheckBox>(R.id.paypal_checkbox)?.isChecked).also { paypalUpdated ->
                        (currentData.business?.acceptedPaymentMethods?.directDeposit != requireView().findViewById<CheckBox>(R.id.direct_deposit_checkbox)?.isChecked).also { directDepositUpdated ->
                            (currentData.business?.acceptedPaymentMethods?.cheque != requireView().findViewById<CheckBox>(R.id.cheque_checkbox)?.isChecked).also { chequeUpdated ->
                                (currentData.business?.acceptedPaymentMethods?.cash != requireView().findViewById<CheckBox>(R.id.cash_checkbox)?.isChecked).also { cashUpdated ->
                                    return (amexUpdated || visaUpdated || masterCardUpdated || paypalUpdated || directDepositUpdated || chequeUpdated || cashUpdated)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Switches save button on and off
    private fun shouldEnableSave() {
        // Needs menuItem, which only onPrepareOptionsMenu sets.
        val buttonSave = menuItem.findItem(R.id.action_done)
        // Builds the span from the current title, so the text set in onPrepareOptionsMenu is kept
        // and only its colour changes.
        val spanString = SpannableString(buttonSave.title)
        // A detected change enables Save in the info2 colour; otherwise Save is disabled and grey
        // again.
        if (isDataUpdated()) {
            buttonSave.isEnabled = true
            spanString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.info2)),
                0,
                spanString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            buttonSave.isEnabled = false
            spanString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
                0,
                spanString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // The span takes effect only when it is assigned back as the item's title.
        buttonSave.title = spanString
    }

}
