/*
 * Shows the user's plan, with its image, price, activation and renewal dates, days left and a
 * progress bar, or a pay-as-you-go layout when there is no active plan. onViewCreated asks the
 * injected presenter to refresh the plan by its stored id, and either callback ends in
 * setupDetails, which reads the plan from Prefs. Any exception while filling the plan views falls
 * back to pay-as-you-go.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails.planinfo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.PlanModel
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.settings.plandetails.OFButton
import au.com.prirevio.businessapp.util.DateUtil
import au.com.prirevio.businessapp.util.PhoneUtils

import java.lang.reflect.Field
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

class PlanInfoFragment: BaseFragment(),
    PlanInfoMvpView
{

    @Inject
    lateinit var planInfoPresenter: PlanInfoPresenter

    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var benefitsAdapter: BenefitsAdapter
    lateinit var plan: PlanModel

    var isSalesNumberVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_plan_info, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent().inject(this)
        planInfoPresenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result arrives through updatedPlanDetail or errorUpdatePlanDetail.
        planInfoPresenter.updatePlanDetail(Prefs.INSTANCE.planId.toString())

        PhoneUtils.setCallerNumber(activity, requireView().findViewById(R.id.textview_call_to_update),
            getString(R.string.sales_number), getString(R.string.call_representative))

        requireView().findViewById<OFButton>(R.id.button_change_plan).setOnClickListener{
            // The first tap only switches the label and sets the flag, and a later tap dials; the
            // flag is not saved, so a recreated fragment starts from the first tap again.
            if(isSalesNumberVisible) {
                PhoneUtils.dialAction(activity, getString(R.string.sales_number))
            }else if(!isSalesNumberVisible){
                isSalesNumberVisible = true
                requireView().findViewById<OFButton>(R.id.button_change_plan).text = getString(R.string.call_sales)
            }
        }
    }

    fun setupDetails() {
        // The presenter callback can arrive after the view is gone, and the requireView calls
        // below would then throw.
        if (view == null) return
        try{
            plan = Prefs.INSTANCE.plan

            mLayoutManager = LinearLayoutManager(requireContext())
            mLayoutManager.orientation = LinearLayoutManager.VERTICAL

            requireView().findViewById<RecyclerView>(R.id.rv_plan_benefits).layoutManager = mLayoutManager
            // A fresh adapter is made on each call, so it picks up the plan just stored in Prefs.
            benefitsAdapter = BenefitsAdapter(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_plan_benefits).adapter = benefitsAdapter

            requireView().findViewById<RecyclerView>(R.id.rv_plan_benefits).isNestedScrollingEnabled = false

            // Must run after plan is assigned, since the subscribed branch reads plan.name.
            showAppropriateDetails(plan.currentState)


            // The drawable name is img_plan_ plus the plan name lowercased with whitespace
            // removed, so a plan named Gold Plus maps to img_plan_goldplus; if no such drawable
            // exists, getId throws and the catch below shows pay-as-you-go.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                requireView().findViewById<ImageView>(R.id.imageView_plan_image).setImageDrawable(requireContext()
                    .getDrawable(getId("img_plan_${plan.name.toLowerCase().replace("\\s".toRegex(), "")}")))
            }else{
                requireView().findViewById<ImageView>(R.id.imageView_plan_image).setImageResource(getId("img_plan_${plan.name.toLowerCase().replace("\\s".toRegex(), "")}"))
            }

            // For the price label, a period of Monthly becomes month after lowercasing and
            // dropping two characters, giving $ 29 / month; a period shorter than two characters
            // makes substring throw, which lands in the catch.
            val planRenewalPeriod = plan.renewalPeriod
            val planActivationDate = Prefs.INSTANCE.planActivationDate
            val planNextRenewalAt = plan.nextRenewalAt
            val currentDate = Calendar.getInstance().time

            // Drops the last two characters of the renewal period for the price label
            requireView().findViewById<TextView>(R.id.textview_plan_price).text = "$ ${plan.fee} / ${planRenewalPeriod.toLowerCase().substring(0, planRenewalPeriod.length-2)}"


            requireView().findViewById<TextView>(R.id.textview_plan_activated).text = DateUtil.getPrettyFormattedDateStringForChatNote(DateUtil.getDateFromISO8601String(planActivationDate))

            requireView().findViewById<TextView>(R.id.textview_renewal_date).text = DateUtil.getPrettyFormattedDateStringForChatNote(DateUtil.getDateFromISO8601String(planNextRenewalAt))

            val daysUntilNextRenewal = DateUtil.getDateDifference(currentDate, DateUtil.getDateFromISO8601String(planNextRenewalAt))
            // Quantity 1 selects the singular form only for exactly one day; every other count,
            // including zero, passes 2, and the count itself fills the format.
            val daysLeftString = String.format(resources.getQuantityString(R.plurals.days_left, if(daysUntilNextRenewal == 1L) 1
            else 2), daysUntilNextRenewal)
            requireView().findViewById<TextView>(R.id.textview_days_left).text = daysLeftString

            val daysBetweenActivationNextRenewalDate = DateUtil.getDateDifference(DateUtil.getDateFromISO8601String(planActivationDate), DateUtil.getDateFromISO8601String(planNextRenewalAt))
            val daysBetweenActivationToday = DateUtil.getDateDifference(DateUtil.getDateFromISO8601String(planActivationDate), currentDate)

            // Max is the day span from activation to renewal and progress is the days elapsed
            // since activation, so a 30-day span with 10 days gone fills a third of the bar.
            requireView().findViewById<ProgressBar>(R.id.progress_bar_days_left).max = daysBetweenActivationNextRenewalDate.toInt()
            requireView().findViewById<ProgressBar>(R.id.progress_bar_days_left).progress = daysBetweenActivationToday.toInt()

        }catch (e: Exception){
            // Any exception thrown above ends here and replaces the plan views with the
            // pay-as-you-go layout.
            Timber.e(e.localizedMessage)
            showPayAsYouGo()
        }
    }

    fun showPayAsYouGo() {
        requireView().findViewById<LinearLayout>(R.id.layout_payg).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.linear_layout_plan_subscribed).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imageView_plan_image).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textview_plan_name).text = getString(R.string.payg)
        requireView().findViewById<TextView>(R.id.textview_plan_price).visibility = View.GONE
    }

    fun showAppropriateDetails(currentState: String){
        // A cancelled or blank state is shown as pay-as-you-go; any other state shows the
        // subscribed layout and the plan name.
        if(currentState=="cancelled" || currentState== ""){
            requireView().findViewById<LinearLayout>(R.id.layout_payg).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.linear_layout_plan_subscribed).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imageView_plan_image).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textview_plan_name).text = getString(R.string.payg)
            requireView().findViewById<TextView>(R.id.textview_plan_price).visibility = View.GONE
        }else{
            requireView().findViewById<LinearLayout>(R.id.layout_payg).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.linear_layout_plan_subscribed).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imageView_plan_image).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textview_plan_name).text = plan.name
        }
    }

    // Looks up a drawable resource id by its field name in R.drawable
    fun getId(resourceName: String): Int {
        try {
            // The name is looked up as a static field of R.drawable, so the object passed to
            // getInt is ignored and the field's int value is the resource id.
            val idField: Field = R.drawable::class.java.getDeclaredField(resourceName)
            return idField.getInt(idField)
        } catch (e: Exception) {
            // A missing name surfaces as a RuntimeException, which setupDetails catches.
            throw RuntimeException("No resource ID found for: " + resourceName + " / " + R.drawable::class.java.toString(), e)
        }
    }

    override fun updatedPlanDetail(planModel: PlanModel) {
        // Storing first matters because setupDetails and the adapter read the plan from Prefs, not
        // from this argument.
        Prefs.INSTANCE.plan = planModel
        setupDetails()
    }

    override fun errorUpdatePlanDetail(errorString: String) {
        // On error the plan last stored in Prefs is shown, or pay-as-you-go if reading it fails.
        setupDetails()
    }

}
