/*
 * Shows one FAQ question with an editable answer and saves the edited answer through the
 * activity-scoped FAQDetailsViewModel. The FAQ entry id comes from the FAQ_ID extra. Once the view
 * exists, the fragment asks the view model to load the cached profile, fills the form from the
 * entry with that id, and keeps that entry's profile question id for the save call. The toolbar
 * Save item stays disabled and grey until the answer differs from the stored one. A true
 * doneUpdate opens FAQDetailsActivity and finishes this screen; false keeps it open and shows an
 * error snackbar.
 */
package au.com.prirevio.businessapp.ui.profile.faqdetails

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.Faq
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.loadingDialog

class FAQEditFragment: BaseFragment() {

    private lateinit var faqDetailsViewModel: FAQDetailsViewModel
    /**
     * Profile question id sent to the API on save; it is 0 until setupUI runs, or when the entry
     * has no profile question.
     */
    private var updateFaqId: Int = 0
    /**
     * Id of the FAQ entry being edited, used to find it in the loaded profile.
     */
    private var faqId: Int = 0
    /**
     * Kept from onPrepareOptionsMenu so that the text watcher can enable and recolour the Save
     * item.
     */
    private lateinit var menuItem: Menu
    private var currentData: BusinessProfile? = null
    private var loadingDialog: Dialog? = null
    /**
     * Decides where Up goes: FAQ_DETAILS returns to FAQDetailsActivity, and any other value,
     * including none, goes to FAQAddActivity.
     */
    private var sourcePage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection and the options menu are set up only when the fragment is attached to an
        // activity.
        activity?.run {
            setHasOptionsMenu(true)
            (activity as BaseActivity).activityComponent().inject(this@FAQEditFragment)
        }
        // One dialog is created here; it is shown on save and dismissed whenever either LiveData
        // emits.
        loadingDialog = activity?.let { it.loadingDialog() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val intent = activity?.intent
        // A missing extra gives 0; a value such as "12" becomes 12, and a non-numeric string makes
        // toInt throw NumberFormatException.
        faqId = if (intent?.getStringExtra("FAQ_ID") != null) {
            intent?.getStringExtra("FAQ_ID")?.toInt() ?: 0
        } else {
            0
        }
        sourcePage = activity?.intent?.getStringExtra("FAQ_SOURCE") ?: ""
        val view = inflater.inflate(R.layout.fragment_edit_faq, container, false)
        return view
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists, before super tears it down.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.run {
            // Scoped to the activity rather than the fragment, so the view model and its
            // subscriptions live as long as the host activity.
            faqDetailsViewModel = ViewModelProvider(this).get(FAQDetailsViewModel::class.java)
        }

        // Registered before the load call; both observers use viewLifecycleOwner, so they stop
        // when the view is destroyed.
        faqDetailsViewModel.doneUpdate.observe(viewLifecycleOwner, { updated ->
            loadingDialog?.dismiss()
            if (updated) {
                context?.let {
                    it.startActivity(Intent(it, FAQDetailsActivity::class.java))
                }
                activity?.finish()
            } else {
                val message = activity?.resources?.getString(R.string.faq_update_failed)
                message?.let {
                    PrirevioSnackbar.make(view, it, Gravity.TOP, PrirevioSnackBarState.ERROR)
                        .setDuration(3000).show()
                }
            }
        })

        faqDetailsViewModel.getBusinessDetailsFromDb()

        faqDetailsViewModel.faqLiveData.observe(viewLifecycleOwner, { faqData ->
            loadingDialog?.dismiss()
            if (faqData != null) {
                currentData = faqData
                // If no entry has this id, setupUI gets null, shows an empty question and answer,
                // and leaves updateFaqId at 0.
                val currentFaqQuestion = faqData.business?.faqs?.firstOrNull { it.id == faqId }
                setupUI(currentFaqQuestion)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates with the activity's menu inflater rather than the one passed in.
        activity?.menuInflater?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Runs each time the menu is prepared, so every refresh resets Save to disabled and grey,
     * whatever the current text.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItem = menu
        val title = menu.findItem(R.id.action_done)
        title.setTitle(R.string.save)

        val spanString = SpannableString(title.title)
        val titleColor = resources.getColor(R.color.disabled_grey_text)
        // The span covers the whole title so that the colour applies to every character.
        spanString.setSpan(ForegroundColorSpan(titleColor), 0, spanString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        title.title = spanString
        title.isEnabled = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                val intent = if (sourcePage == "FAQ_DETAILS") {
                    Intent(context, FAQDetailsActivity::class.java)
                } else {
                    Intent(context, FAQAddActivity::class.java)
                }
                context?.startActivity(intent)
                activity?.finish()
                true
            }
            R.id.action_done -> {
                loadingDialog?.show()
                // The answer is read from the field at tap time, not from a cached copy.
                val editedAnswer = requireView().findViewById<EditText>(R.id.faq_edit_answer).text.toString()
                // faqId locates the local entry to patch, and updateFaqId is the question id sent
                // to the API.
                faqDetailsViewModel.updateFaqQuestion(faqId, updateFaqId, editedAnswer)
                hideKeyboard()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupUI(faqData: Faq?) {
        updateFaqId = faqData?.profileQuestion?.id ?: 0
        requireView().findViewById<TextView>(R.id.faq_edit_question).text = faqData?.profileQuestion?.question
        // The text is set before the watcher is attached, so filling in the stored answer does not
        // enable Save.
        requireView().findViewById<EditText>(R.id.faq_edit_answer).setText(faqData?.answer ?: "")
        requireView().findViewById<EditText>(R.id.faq_edit_answer).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val title = menuItem.findItem(R.id.action_done)
                val spanString = SpannableString(title.title)
                // Compares against the answer captured when setupUI ran: with a stored "Yes",
                // typing "Yes!" enables Save in the info colour, and deleting the "!" disables it
                // and turns it grey again.
                if (s.toString() != faqData?.answer) {
                    title.isEnabled = true
                    val titleColor = resources.getColor(R.color.info2)
                    spanString.setSpan(ForegroundColorSpan(titleColor), 0, spanString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    title.isEnabled = false
                    val titleColor = resources.getColor(R.color.disabled_grey_text)
                    spanString.setSpan(ForegroundColorSpan(titleColor), 0, spanString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                title.title = spanString
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
