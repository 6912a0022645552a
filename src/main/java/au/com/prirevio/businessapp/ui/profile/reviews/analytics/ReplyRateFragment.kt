/*
 * Shows a donut chart of replied versus unreplied shares on the front of a two-sided card, and
 * flips the card to a summary face when either info icon is tapped. onViewCreated fills the chart
 * first. It then loads the two flip animators and sets the camera distance on both faces before
 * wiring the icons, so flipCard finds its animators loaded. mIsBackVisible holds the flip state
 * and decides which face animates out and which animates in. The slice values are fixed in code.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.analytics

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

class ReplyRateFragment: BaseFragment() {

    /**
     * Set by loadAnimations and null until onViewCreated has run; flipCard dereferences them with
     * !!, so a flip before that throws.
     */
    private var mSetRightOut: AnimatorSet? = null
    private var mSetLeftIn: AnimatorSet? = null
    /**
     * False while the chart face is in front; each flipCard call toggles it, and a new fragment
     * instance always starts on the chart face.
     */
    private var mIsBackVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.view_review_summary_reviewed_chart,
            container,
            false
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Pie Replies Chart
        populateReplyPieChart()

        loadAnimations()
        changeCameraDistance()

        // Both icons call the same flipCard, so either one toggles between faces, whichever face
        // it sits on.
        requireView().findViewById<AppCompatImageView>(R.id.ic_info_replied).setOnClickListener {
            flipCard()
        }

        requireView().findViewById<AppCompatImageView>(R.id.icon_info_summary).setOnClickListener {
            flipCard()
        }

    }

    fun populateReplyPieChart() {
        requireView().findViewById<TextView>(R.id.tv_info_desc).text = resources.getString(R.string.review_summary_info_replies_desc)
        requireView().findViewById<PieChart>(R.id.pieChartReplies).setUsePercentValues(true)
        // With percent values on, each slice shows its share of the total: 75/(75+25) gives 75%
        // and 25/(75+25) gives 25%.
        val entries: ArrayList<PieEntry> = ArrayList()
        entries.add(PieEntry(75f, ""))
        entries.add(PieEntry(25f, ""))


        val dataSet = PieDataSet(entries, "")
        val replied = context?.let { ContextCompat.getColor(it, R.color.piechart_replied) }
        val unReplied = context?.let { ContextCompat.getColor(it, R.color.piechart_unreplied) }
        val pieData = PieData(dataSet)
        // Colours are applied in entry order, so the 75 slice gets the replied colour and the 25
        // slice the unreplied one.
        dataSet.colors = mutableListOf(
            replied,
            unReplied
        )

        pieData.setValueFormatter(PercentFormatter())
        // Runs a 1200 ms entry animation along the Y axis when the chart is drawn.
        requireView().findViewById<PieChart>(R.id.pieChartReplies).animateY(1200)
        requireView().findViewById<PieChart>(R.id.pieChartReplies).setData(pieData)
        requireView().findViewById<PieChart>(R.id.pieChartReplies).setDrawHoleEnabled(true)
        requireView().findViewById<PieChart>(R.id.pieChartReplies).setHoleColor(android.R.color.transparent)
        requireView().findViewById<PieChart>(R.id.pieChartReplies).setHoleRadius(70f)
        requireView().findViewById<PieChart>(R.id.pieChartReplies).description.text = ""
        requireView().findViewById<PieChart>(R.id.pieChartReplies).setTransparentCircleRadius(0.0f)
        // A value text size of 0 keeps the percentage numbers from showing on the slices.
        pieData.setValueTextSize(0f)
        val typeface: Typeface? = ResourcesCompat.getFont(context!!, R.font.latoblack)
        chartDetails(requireView().findViewById<PieChart>(R.id.pieChartReplies),typeface!!) // Hiding Chart labels and legends

    }

    /**
     * Turns off touch as well as labels and legend, so the chart is display only and cannot be
     * highlighted or spun.
     */
    fun chartDetails(mChart: PieChart, tf: Typeface) {
        mChart.description.isEnabled = false
        mChart.legend.isEnabled = false
        mChart.setTouchEnabled(false)
        mChart.setDrawEntryLabels(false)
        mChart.setUsePercentValues(true) // enable percentage value (without this, only value instead of %
        mChart.description.isEnabled = false // disable description
        mChart.setRotationEnabled(false) // disable chart rotation action
        mChart.setRotation(45F) // change piechart rotation angle
    }

    private fun changeCameraDistance() {
        val distance = 8000
        // The distance is scaled by screen density, so density 2.0 gives 16000 px. Both faces get
        // the same value so they match during the flip.
        val scale = resources.displayMetrics.density * distance

        val chartLayout = requireView().findViewById<LinearLayout>(R.id.layout_replied_chart)
        chartLayout.cameraDistance = scale
        val summaryLayout = requireView().findViewById<View>(R.id.layout_summary)
        summaryLayout.cameraDistance = scale
    }

    private fun loadAnimations() {
        mSetRightOut = AnimatorInflater.loadAnimator(context, R.animator.card_out_animation) as AnimatorSet
        mSetLeftIn = AnimatorInflater.loadAnimator(context, R.animator.card_in_animation) as AnimatorSet
    }

    fun flipCard() {
        if (!mIsBackVisible) {
            // The out animator always targets the face now showing and the in animator the hidden
            // face, so the targets swap on each call.
            mSetRightOut!!.setTarget(requireView().findViewById<LinearLayout>(R.id.layout_replied_chart))
            mSetLeftIn!!.setTarget(requireView().findViewById<View>(R.id.layout_summary))
            mSetRightOut!!.start()
            mSetLeftIn!!.start()
            mIsBackVisible = true
        } else {
            mSetRightOut!!.setTarget(requireView().findViewById<View>(R.id.layout_summary))
            mSetLeftIn!!.setTarget(requireView().findViewById<LinearLayout>(R.id.layout_replied_chart))
            mSetRightOut!!.start()
            mSetLeftIn!!.start()
            mIsBackVisible = false
        }
    }
}
