/*
 * Builds a reviews analytics screen that animates two rating progress bars, shows or hides an
 * upsell banner, draws a styled line chart and hosts a two-page pager of child fragments. onCreate
 * creates the pager adapter and reads the screen's scaled density. onViewCreated then runs setupUI
 * and populateLineChart, which reach every view through requireView(), so they can only run once
 * the layout is inflated. The adapter is made once per fragment instance, attached to the pager
 * each time a view is created, and asked to refresh in onResume.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.analytics

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseFragment
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import kotlinx.android.synthetic.main.fragment_reviews_analytics.view.*

class ReviewsAnalyticsFragment : BaseFragment() {

    companion object {
        const val TAG = "ReviewsAnalyticsFragment"

        fun newInstance(): ReviewsAnalyticsFragment {
            val fragment = ReviewsAnalyticsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    // Index 0 is blank so that chart x value 1 lines up with "Jan": IndexAxisValueFormatter picks
    // the label by x index, so x=6 shows "Jun" and the axis start at x=0 shows nothing.
    val chartLabels = arrayListOf("", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov",
            "Dec")
    var pieHasAnimated = false
    // Set in onCreate and read by getPageWidth; while it is still 0 the pager would pick the 0.9
    // width.
    var scaledDensity: Float = 0.toFloat()

    var adapterViewPager: FragmentStatePagerAdapter? = null

    val ANIMATION_DURATION = 1200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with childFragmentManager so the pager's page fragments are owned by this
        // fragment, not the activity.
        adapterViewPager = ChartPagerAdapter(childFragmentManager)
        // activity!! throws if the fragment is not attached; onCreate runs after attach, so it is
        // present here.
        scaledDensity = activity!!.resources.displayMetrics.scaledDensity
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reviews_analytics, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        subscribeToViewModel()
        populateLineChart()
        // The adapter outlives the view, so it is reattached to the new pager every time the view
        // is recreated.
        requireView().viewPagerReviewSummary.adapter = adapterViewPager
    }

    private fun setupUI() {
        // Bars fill from 0 up to these values, e.g. the five-star bar animates to 54.
        animateProgressbar(requireView().progressbar_fivestar, 54)
        animateProgressbar(requireView().progressbar_fourstar, 25)


        val animSlideOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)
        animSlideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            // Hiding waits for the slide-out to end so the animation stays visible; GONE also
            // frees the banner's layout space.
            override fun onAnimationEnd(animation: Animation) {
                requireView().layout_upsell.visibility = View.GONE
            }
        })

        val bannerDidClosed = Prefs.INSTANCE.upSellBannerDidClose

        // When the stored flag is true the banner is hidden at once with no animation and no close
        // listener is set.
        if(bannerDidClosed) {
            requireView().layout_upsell.visibility = View.GONE
        } else {
            requireView().layout_upsell.visibility = View.VISIBLE
            val imgCloseBanner = requireView().layout_upsell.findViewById<ImageView>(R.id.upsell_close)
            imgCloseBanner.setOnClickListener {
                requireView().layout_upsell.startAnimation(animSlideOut)

            }
        }
    }

    fun animateProgressbar(progressBar : ProgressBar, progressValue : Int) {
        progressBar.progressDrawable = resources.getDrawable(R.drawable.rating_progressbar)
        // ObjectAnimator drives ProgressBar.setProgress through the "progress" property, linearly
        // from 0 to progressValue over 1000 ms.
        val animator = ObjectAnimator.ofInt(progressBar, "progress", 0, progressValue)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    fun populateLineChart() {
        val data = CombinedData()
        data.setData(generateLineData())
        val legend = requireView().chart1.getLegend()
        legend.setWordWrapEnabled(false)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)

        val rightAxis = requireView().chart1.getAxisRight()
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(true)
        // The right axis is switched off; the data set is tied to the left axis, so only left-axis
        // settings affect scaling.
        rightAxis.setEnabled(false)
        rightAxis.setDrawLabels(false)
        rightAxis.setAxisMinimum(0f)

        val leftAxis = requireView().chart1.getAxisLeft()
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawLabels(true)
        leftAxis.setGranularity(1f)
        // The y range of 1 to 5 with granularity 1 puts one label on each whole step; every
        // plotted value falls between 2 and 5.
        leftAxis.axisMaximum = 5f
        leftAxis.axisMinimum = 1f

        val xAxis = requireView().chart1.getXAxis()
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(true)
        // Starting the x axis at 0 leaves a gap before the first point at x=1.
        xAxis.axisMinimum = 0f
        xAxis.setGranularity(1f)
        xAxis.setGridLineWidth(1f)
        xAxis.gridColor = requireContext().getResources().getColor(R.color.lightgrey4)
        xAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.robotoregular))
        xAxis.textSize = 12.5f
        xAxis.textColor = requireContext().getResources().getColor(R.color.darkgrey2)
        xAxis.yOffset = 17f
        requireView().chart1.setExtraOffsets(10f, 10f, 10f, 10f)

        requireView().chart1.getXAxis().setValueFormatter(IndexAxisValueFormatter(chartLabels))
        requireView().chart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM)
        // invalidate forces a redraw after the new data is set.
        requireView().chart1.setData(data)
        requireView().chart1.invalidate()

        requireView().chart1.setScaleEnabled(false)
        requireView().chart1.isScrollContainer = true

        requireView().chart1.getDescription().setEnabled(false)

        // getData returns what setData just stored, so this must come after setData or there would
        // be nothing to cast.
        val lineData = requireView().chart1.getData() as CombinedData
        lineData.setHighlightEnabled(false)

        requireView().chart1.getLegend().setEnabled(false)

        // Caps the viewport at 6 x units; it is applied after setData because the visible range is
        // worked out against the loaded data.
        requireView().chart1.setVisibleXRangeMaximum(6f);
    }

    private fun generateLineData(): LineData {
        val lineData = LineData()
        val entry1 = ArrayList<Entry>()
        // Six points at x 1 to 6, which the formatter labels Jan to Jun.
        entry1.add(Entry(1f, 5f))
        entry1.add(Entry(2f, 4f))
        entry1.add(Entry(3f, 3.5f))
        entry1.add(Entry(4f, 2f))
        entry1.add(Entry(5f, 4.3f))
        entry1.add(Entry(6f, 2.3f))



        // The empty label is never shown because the chart legend is disabled.
        val set1 = LineDataSet(entry1, "")
        set1.color = resources.getColor(R.color.line_violet)
        set1.lineWidth = 2.5f
        set1.circleColor = resources.getColor(R.color.circle_violet)
        set1.circleRadius = 5f
        // CUBIC_BEZIER smooths the line between points, and drawing values is off so no numbers
        // appear above the circles.
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.setDrawValues(false)
        set1.axisDependency = YAxis.AxisDependency.LEFT
        lineData.addDataSet(set1)

        return lineData
    }



    override fun onResume() {
        super.onResume()
        // Relies on onCreate having set the adapter; the !! throws otherwise.
        adapterViewPager!!.notifyDataSetChanged()
    }

    inner class ChartPagerAdapter(fragmentManager: FragmentManager): FragmentStatePagerAdapter(fragmentManager) {
        /**
         * Position 0 maps to the review-rate page and every other position to the reply-rate page,
         * matching getPageTitle.
         */
        override fun getCount() = 2

        override fun getPageTitle(position: Int): CharSequence? {
            return if(position == 0) getString(R.string.title_review_fragment) else getString(R.string.title_not_reviewed_fragment)
        }

        override fun getItem(position: Int): Fragment {
            return if(position == 0) ReviewRateFragment() else ReplyRateFragment()
        }

        override fun getPageWidth(position: Int): Float {
            // Page width share depends on the screen's scaled density
            var width = 0.78f
            if (scaledDensity <= 2.4f) {
                width = 0.9f
            } else if (scaledDensity >= 2.6f) {
                width = 0.7f
            }
            return width
        }
    }

    //region viewmodel init
    private fun initViewModel() {
    }

    private fun subscribeToViewModel() {
    }
    //endregion viewmodel init
}
