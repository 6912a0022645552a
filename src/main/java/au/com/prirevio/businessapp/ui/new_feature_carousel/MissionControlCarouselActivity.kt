package au.com.prirevio.businessapp.ui.new_feature_carousel

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.databinding.FragmentCarouselMainBinding
import au.com.prirevio.businessapp.databinding.FragmentCarouselStep1Binding
import au.com.prirevio.businessapp.databinding.FragmentCarouselStep2Binding
import au.com.prirevio.businessapp.databinding.FragmentCarouselStep3Binding
import au.com.prirevio.businessapp.databinding.FragmentCarouselStep4Binding
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * The four-step introduction to mission control (synced reviews), shown once from the Reviews tab.
 * Opening it marks the carousel as seen; Skip or the last step's button closes it.
 */
class MissionControlCarouselActivity : BaseActivity() {

    private lateinit var binding: FragmentCarouselMainBinding
    private val titles = intArrayOf(
        R.string.mission_control_carousel_title1, R.string.mission_control_carousel_title2,
        R.string.mission_control_carousel_title3, R.string.mission_control_carousel_title4
    )
    private val descriptions = intArrayOf(
        R.string.mission_control_carousel_desc1, R.string.mission_control_carousel_desc2,
        R.string.mission_control_carousel_desc3, R.string.mission_control_carousel_desc4
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCarouselMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Prefs.INSTANCE.setHasSeenCarousel()

        binding.carouselViewPager.adapter = StepsAdapter()
        binding.txtSkip.setText(R.string.mission_control_carousel_skip)
        binding.txtSkip.setOnClickListener { finish() }
        for (i in titles.indices) {
            val dot = ImageView(this)
            dot.setImageResource(R.drawable.mission_control_carousel_dot)
            dot.setPadding(8, 8, 8, 8)
            binding.layoutDots.addView(dot, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        binding.layoutDots.orientation = LinearLayout.HORIZONTAL
        updateDots(0)
        binding.carouselViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateDots(position)
            }
        })
    }

    private fun updateDots(position: Int) {
        for (i in 0 until binding.layoutDots.childCount) {
            binding.layoutDots.getChildAt(i).alpha = if (i == position) 1f else 0.3f
        }
        // The last step has its own button to finish, so Skip is not needed there.
        binding.txtSkip.visibility = if (position == titles.size - 1) View.INVISIBLE else View.VISIBLE
    }

    private inner class StepsAdapter : PagerAdapter() {
        override fun getCount(): Int = titles.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view == item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = layoutInflater
            // Each step has its own layout with the same four views.
            val root = when (position) {
                0 -> FragmentCarouselStep1Binding.inflate(inflater, container, false).apply { bindStep(position, txtTitle, txtDescription, imgStep, btnAction) }.root
                1 -> FragmentCarouselStep2Binding.inflate(inflater, container, false).apply { bindStep(position, txtTitle, txtDescription, imgStep, btnAction) }.root
                2 -> FragmentCarouselStep3Binding.inflate(inflater, container, false).apply { bindStep(position, txtTitle, txtDescription, imgStep, btnAction) }.root
                else -> FragmentCarouselStep4Binding.inflate(inflater, container, false).apply { bindStep(position, txtTitle, txtDescription, imgStep, btnAction) }.root
            }
            container.addView(root)
            return root
        }

        private fun bindStep(position: Int, title: TextView, description: TextView, image: ImageView, action: Button) {
            title.setText(titles[position])
            description.setText(descriptions[position])
            image.setImageResource(R.drawable.mission_control_carousel_step)
            val isLast = position == titles.size - 1
            action.setText(if (isLast) R.string.mission_control_carousel_done else R.string.next)
            action.setOnClickListener {
                if (isLast) finish() else binding.carouselViewPager.currentItem = position + 1
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
