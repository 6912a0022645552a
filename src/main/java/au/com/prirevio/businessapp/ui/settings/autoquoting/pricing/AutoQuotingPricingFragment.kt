/*
 * Lets the user edit the pricing parts of their auto-quote settings inside
 * AutoQuotingPricingActivity, which this fragment casts to and drives through its toolbar
 * callbacks. The ViewModel is created in onCreate. onViewCreated then registers LiveData
 * observers, wires the back and save buttons, and attaches listeners to the four tick sections.
 * Loaded data flow from autoQuotingLiveData into configInitViews, which fills the sections. Each
 * user change calls observeSaveButton, which rebuilds a ProfileAttributes from the views and asks
 * the ViewModel whether saving is allowed. Saving validates the inputs, sends the same kind of
 * ProfileAttributes through setDailyBudget, and leaves the screen once setAutoQuotingLiveData
 * reports success.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.pricing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.business.type.ProfileAttributes
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.costestimate.OFCostEstimateView
import au.com.prirevio.businessapp.ui.extension.showChangeWillLostAlert
import au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.additionalcomments.AutoQuotingAdditionalCommentsActivity
import au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.section.AQPricingSectionView

class AutoQuotingPricingFragment : BaseFragment() {

    /**
     * Assigned in onCreate, so it is ready before onViewCreated registers the observers and
     * listeners that read it.
     */
    private lateinit var viewModel: AutoQuotingPricingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_auto_quoting_pricing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()
        setObserver()
        configPricingViewsOnClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(AutoQuotingPricingViewModel::class.java)
    }

    /**
     * The host activity must be AutoQuotingPricingActivity, because the cast throws otherwise. An
     * enabled save toolbar is taken as the sign of unsaved changes, so back asks for confirmation
     * only in that case.
     */
    private fun setupBackButton() {
        val activity = activity as AutoQuotingPricingActivity
        activity.apply {
            setOnBackClickListener {
                if (isSaveToolBarEnabled) {
                    showChangeWillLostAlert {
                        goBack()
                    }
                } else {
                    goBack()
                }
            }

            setOnSaveClickListener {
                when {
                    // The checks run in order, so a missing cost estimate value is reported before
                    // an oversized price. Either failure sends nothing and leaves the toolbar
                    // state as it was.
                    isCostEstimateInputRequired() -> {
                        showToastieBoyError(resources.getString(R.string.cost_estimate_input_require), view)
                        alternativeHideKeyboard()
                    }
                    isPriceInputInvalid() -> {
                        showToastieBoyError(resources.getString(R.string.price_input_invalid), view)
                        alternativeHideKeyboard()
                    }
                    else -> {
                        // The save toolbar stays disabled while the request runs, so repeated taps
                        // cannot send it again. The networkErrorLiveData and
                        // setAutoQuotingLiveData observers re-enable it.
                        showActionProgressBar(true)
                        disableSaveToolBar()
                        viewModel.setDailyBudget(pricingInfoProfile())
                    }
                }
            }
        }
    }

    /**
     * Builds the settings from what the views currently show. observeSaveButton and the save
     * action both call this, so the enable check and the saved value use the same mapping.
     */
    private fun pricingInfoProfile(): ProfileAttributes {

        val isFlat: Boolean?
        val isHourly: Boolean?
        val isMaterialIncluded: Boolean?
        val price: String?
        val hour: String?

        if (requireView().findViewById<AQPricingSectionView>(R.id.cost_estimate_view).isTickButtonSelected()) {

            isFlat = requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).isFlatSelected()
            isHourly = requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).isHourlySelected()
            price = requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).priceInputValue()
            hour = requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).hourInputValue()
            isMaterialIncluded = requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).isMaterialsCostIncluded()

        } else {

            // With cost estimate unticked, both quote types and materials are sent as false. Price
            // and hours keep the last loaded values rather than whatever is typed, and they are
            // null if nothing has loaded yet.
            isFlat = false
            isHourly = false
            isMaterialIncluded = false
            price = viewModel.autoQuotingLiveData.value?.autoQuoter()?.price()
            hour = viewModel.autoQuotingLiveData.value?.autoQuoter()?.hours()
        }

        val includingInspection = requireView().findViewById<AQPricingSectionView>(R.id.site_inspection_view).isTickButtonSelected()

        val includingMoreInformation = requireView().findViewById<AQPricingSectionView>(R.id.more_info_needed_view).isTickButtonSelected()

        // An unticked comment section sends an empty message, even if the view still holds comment
        // text.
        val additionalComment = if (requireView().findViewById<AQPricingSectionView>(R.id.additional_comment_view).isTickButtonSelected()) {
            requireView().findViewById<AQPricingSectionView>(R.id.additional_comment_view).additionalComments()
        } else {
            ""
        }

        return ProfileAttributes
            .builder()
            .fixedQuote(isFlat)
            .hourlyQuote(isHourly)
            .materials(isMaterialIncluded)
            .price(price)
            .hours(hour)
            .inspectionNeeded(includingInspection)
            .informationNeeded(includingMoreInformation)
            .message(additionalComment)
            .build()
    }

    /**
     * This applies only while the cost estimate section is ticked. Flat needs a price, and hourly
     * needs both a price and hours. If neither flat nor hourly is selected, nothing is required
     * and the method returns false.
     */
    private fun isCostEstimateInputRequired(): Boolean {

        if (requireView().findViewById<AQPricingSectionView>(R.id.cost_estimate_view).isTickButtonSelected()) {

            if ( requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).isFlatSelected()) {
                return requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).priceInputValue().isEmpty()
            } else if (requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).isHourlySelected()) {
                return requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).priceInputValue().isEmpty()
                        || requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).hourInputValue().isEmpty()
            }

        }

        return false
    }

    /**
     * Only whole-number text is checked: "1000000" parses to 1000000 and fails, while "999999"
     * passes. Text that is not an integer, such as "12.5" or an empty field, gives null and counts
     * as valid here. The field is read whether or not cost estimate is ticked.
     */
    private fun isPriceInputInvalid(): Boolean {
         val inputPrice = requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).priceInputValue().toIntOrNull()
        inputPrice?.let {
            return inputPrice > 999999
        }
        return false
    }

    private fun configPricingViewsOnClick() {
        val activity = activity as AutoQuotingPricingActivity

        // Ticking cost estimate reveals the cost input and hides the section's bottom divider, and
        // unticking reverses both. Every listener in this method ends in observeSaveButton so the
        // toolbar follows each change.
        requireView().findViewById<AQPricingSectionView>(R.id.cost_estimate_view).onButtonTickListener {
            if (it) {
                requireView().findViewById<AQPricingSectionView>(R.id.cost_estimate_view).hideBottomDivider()
                requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).visibility = View.VISIBLE
            } else if (!it) {
                requireView().findViewById<AQPricingSectionView>(R.id.cost_estimate_view).showBottomDivider()
                requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).visibility = View.GONE
            }
            observeSaveButton()
        }

        requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).onPriceInputTextChange {
            observeSaveButton()
        }

        requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).onHourInputTextChange {
            observeSaveButton()
        }

        requireView().findViewById<AQPricingSectionView>(R.id.site_inspection_view).onButtonTickListener {
            observeSaveButton()
        }

        requireView().findViewById<AQPricingSectionView>(R.id.more_info_needed_view).onButtonTickListener {
            observeSaveButton()
        }

        // Ticking the comment section swaps the description for the comment text and fills it from
        // the value stored in Prefs, if there is one. Unticking restores the description. The
        // chained selectTickButton(true) ticks this section during setup, and configInitViews sets
        // it again from the loaded message once data arrive.
        requireView().findViewById<AQPricingSectionView>(R.id.additional_comment_view).apply {
            onButtonTickListener {
                if (it) {
                    showBottomDivider()
                    hideDescText()
                    showAdditionalCommentsText()
                    setAdditionalCommentsHint(activity.resources.getString(R.string.aq_additional_comments_hint))
                    Prefs.INSTANCE.autoQuotingAdditionalComments?.let {
                        setAdditionalCommentsText(it)
                    }
                } else if (!it) {
                    hideBottomDivider()
                    setDescText(activity.resources.getString(R.string.aq_additional_comments_desc))
                    showDescText()
                    hideAdditionalCommentsText()
                }
                observeSaveButton()
            }
            // Opens the comment editor with the current comment passed under
            // ADDITIONAL_COMMENTS_VALUE. The edited text comes back through onActivityResult.
            findViewById<TextView>(R.id.additional_comment_text_view).setOnClickListener {
                Intent(requireContext(), AutoQuotingAdditionalCommentsActivity::class.java).apply {
                    putExtra(ADDITIONAL_COMMENTS_VALUE, additionalComments())
                    this@AutoQuotingPricingFragment.startActivityForResult(this, ADDITIONAL_COMMENTS)
                }
            }
        }.selectTickButton(true)
    }

    /**
     * Save is disabled when no section is ticked. Otherwise the decision is left to
     * shouldEnableSaveButton, which receives the profile the views would produce now.
     */
    private fun observeSaveButton() {

        val activity = activity as AutoQuotingPricingActivity

        if (requireView().findViewById<AQPricingSectionView>(R.id.cost_estimate_view).isTickButtonSelected() ||
            requireView().findViewById<AQPricingSectionView>(R.id.site_inspection_view).isTickButtonSelected() ||
            requireView().findViewById<AQPricingSectionView>(R.id.more_info_needed_view).isTickButtonSelected() ||
            requireView().findViewById<AQPricingSectionView>(R.id.additional_comment_view).isTickButtonSelected()) {

            val isEnableSaveButton = viewModel.shouldEnableSaveButton(pricingInfoProfile())
            if (isEnableSaveButton) {
                activity.enableSaveToolBar()
            } else if (!isEnableSaveButton) {
                activity.disableSaveToolBar()
            }
        } else {
            activity.disableSaveToolBar()
        }
    }

    /**
     * Fills the sections from loaded auto-quote data. Null data leaves cost estimate and comments
     * unticked and materials unselected, and leaves the inspection and more-information sections
     * as they were.
     */
    private fun configInitViews(data: GetAutoQuotingInfoQuery.AutoQuoter?) {

        val activity = activity as AutoQuotingPricingActivity
        requireView().findViewById<AQPricingSectionView>(R.id.cost_estimate_view).apply {
            // Titles are lowercased and then capitalised, so a resource reading "COST ESTIMATE"
            // would show as "Cost estimate".
            setTitleText(activity.resources.getString(R.string.switch_cost_estimate).toLowerCase().capitalize())

            //Init Cost estimate view
            val isFlat = data?.fixedQuote()?: false
            val isHourly = data?.hourlyQuote() ?: false
            val isMaterialIncluded = data?.materials() ?: false
            requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).apply {
                selectMaterialsCostIncluded(isMaterialIncluded)
            }

            // A missing price falls back to "0.0" and missing hours fall back to "0".
            if (isFlat || isHourly) {

                val priceInit = data?.price()?: "0.0"

                selectTickButton(true)

                // If both flags are true, flat takes priority because only this branch runs.
                if (isFlat) {
                    requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).apply {
                        setFlatPrice(priceInit)
                    }
                } else {
                    val hourInit = data?.hours() ?: "0"
                    requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).apply {
                        setHourlyPrice(priceInit, hourInit)
                    }
                }

                hideBottomDivider()
                requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).visibility = View.VISIBLE

            } else {
                selectTickButton(false)
                showBottomDivider()
                requireView().findViewById<OFCostEstimateView>(R.id.cost_estimate_custom_view).visibility = View.GONE
            }
        }

        //Init Site Inspection View
        requireView().findViewById<AQPricingSectionView>(R.id.site_inspection_view).apply {
            setTitleText(activity.resources.getString(R.string.prepare_quote_site_inspection).toLowerCase().capitalize())
            // Only a non-null value changes the tick, so a null keeps the current state.
            data?.inspectionNeeded()?.let {
                selectTickButton(it)
            }
        }
        //Init More Information View
        requireView().findViewById<AQPricingSectionView>(R.id.more_info_needed_view).apply {
            setTitleText(activity.resources.getString(R.string.switch_more_info_needed).toLowerCase().capitalize())
            data?.informationNeeded()?.let {
                selectTickButton(it)
            }
        }
        //Init Additional Comment View
        requireView().findViewById<AQPricingSectionView>(R.id.additional_comment_view).apply {
            setTitleText(activity.resources.getString(R.string.switch_additional_comments).toLowerCase().capitalize())
            // A null or empty message leaves the section unticked and shows the description. Any
            // text ticks the section and shows that text.
            val additionalComment = data?.message()?: ""
            if (additionalComment.isEmpty()) {
                selectTickButton(false)
                setDescText(activity.resources.getString(R.string.aq_additional_comments_desc))
                showDescText()
                hideAdditionalCommentsText()
                hideBottomDivider()
            } else {
                selectTickButton(true)
                setAdditionalCommentsText(additionalComment)
                showAdditionalCommentsText()
                hideDescText()
                showBottomDivider()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Applied only for a non-null intent whose result code equals ADDITIONAL_COMMENTS. A
        // missing ADDITIONAL_COMMENTS_SUCCESS extra sets an empty comment. The save state is then
        // re-evaluated because the comment is part of the profile.
        if (data != null && resultCode ==  ADDITIONAL_COMMENTS) {
            requireView().findViewById<AQPricingSectionView>(R.id.additional_comment_view).setAdditionalCommentsText(
                data.getStringExtra(ADDITIONAL_COMMENTS_SUCCESS).orEmpty()
            )
            observeSaveButton()
        }
    }

    private fun setObserver() {
        val activity = activity as AutoQuotingPricingActivity
        // Observers bound to viewLifecycleOwner receive values only while the view is started,
        // which comes after onViewCreated has attached the click listeners.
        viewModel.autoQuotingLiveData.observe(viewLifecycleOwner) {
            configInitViews(it.autoQuoter())
        }

        // A failed save re-enables the toolbar so the user can retry, then shows the error
        // message.
        viewModel.networkErrorLiveData.observe(viewLifecycleOwner) {
            activity.enableSaveToolBar()
            showActionProgressBar(false)
            showToastieBoyError(it, requireView())
        }

        // A successful save calls goBack(true), whereas the back button calls goBack() with no
        // argument.
        viewModel.setAutoQuotingLiveData.observe(viewLifecycleOwner) {
            showActionProgressBar(false)
            activity.enableSaveToolBar()
            activity.goBack(true)
        }

        // The load is requested after the observers are registered, so its result reaches
        // configInitViews.
        viewModel.getAutoQuotingInfo()
    }

    companion object {

        /**
         * Request code for the comment editor. onActivityResult compares this same value against
         * the result code.
         */
        const val ADDITIONAL_COMMENTS = 9990

        /**
         * Intent extra keys: ADDITIONAL_COMMENTS_SUCCESS carries the edited comment back, and
         * ADDITIONAL_COMMENTS_VALUE carries the current comment to the editor.
         */
        const val ADDITIONAL_COMMENTS_SUCCESS = "ADDITIONAL_COMMENTS_SUCCESS"
        const val ADDITIONAL_COMMENTS_VALUE = "ADDITIONAL_COMMENTS_VALUE"
    }
}
