/*
 * Supplies animation and layout helpers that the tutorial fragments call on their views. The open
 * and close helpers run 200 ms scale-and-fade sets with fillAfter. The close variants set the view
 * GONE when the animation finishes and then call onClosed on mvpView. The position helpers place
 * tooltips from the display width or a y value the caller passes in, and convert dp with
 * convertDPS. They then report onViewReady, one of them straight away and the others from a global
 * layout listener. mDataManager is injected but not read here.
 */
package au.com.prirevio.businessapp.ui.views.tutorial

import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.TextView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BasePresenter

import javax.inject.Inject

class TutorialPresenter @Inject constructor(val mDataManager: DataManager): BasePresenter<TutorialMvpView>() {

    fun openTooltip(context: Context, view: View){
        val animationSet = AnimationSet(true)
        val fade = AlphaAnimation(0f, 1f)
        // Pivots at 80% of the width on the top edge, so the tooltip grows out of a point near its
        // top-right corner; fillAfter keeps it at full size and opacity once the 200 ms run ends.
        val scale = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.8f, Animation.RELATIVE_TO_SELF, 0f)
        animationSet.addAnimation(scale)
        animationSet.addAnimation(fade)
        animationSet.duration = 200
        animationSet.fillAfter = true
        // Because the set was built with true, this one interpolator drives both the scale and the
        // fade.
        animationSet.setInterpolator(context, android.R.anim.accelerate_interpolator)
        view.visibility = View.VISIBLE
        view.startAnimation(animationSet)
    }

    fun openTooltipFromBottom(context: Context, view: View){
        val animationSet = AnimationSet(true)
        val fade = AlphaAnimation(0f, 1f)
        // Pivots at 20% of the width on the bottom edge, so the tooltip grows upward from near its
        // bottom-left corner.
        val scale = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.2f, Animation.RELATIVE_TO_SELF, 1f)
        animationSet.addAnimation(scale)
        animationSet.addAnimation(fade)
        animationSet.duration = 200
        animationSet.fillAfter = true
        animationSet.setInterpolator(context, android.R.anim.accelerate_interpolator)
        view.visibility = View.VISIBLE
        view.startAnimation(animationSet)
    }

    fun closeTooltip(context: Context, view: View){
        val animationSet = AnimationSet(true)
        val fade = AlphaAnimation(1f, 0f)
        // Uses the same top pivot as openTooltip; the view stays VISIBLE at its original bounds
        // while it shrinks and is set GONE only in onAnimationEnd.
        val scale = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.8f, Animation.RELATIVE_TO_SELF, 0f)
        animationSet.addAnimation(scale)
        animationSet.addAnimation(fade)
        animationSet.duration = 200
        animationSet.fillAfter = true
        animationSet.setInterpolator(context, android.R.anim.accelerate_interpolator)
        animationSet.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
                // onClosed fires only after the view is already GONE.
                mvpView.onClosed()
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
        view.startAnimation(animationSet)
    }

    fun closeTooltipFromBottom(context: Context, view: View){
        val animationSet = AnimationSet(true)
        val fade = AlphaAnimation(1f, 0f)
        // Shrinks toward 40% of the width on the bottom edge, not the 20% pivot
        // openTooltipFromBottom grows from, so it collapses to a point further right.
        val scale = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.4f, Animation.RELATIVE_TO_SELF, 1f)
        animationSet.addAnimation(scale)
        animationSet.addAnimation(fade)
        animationSet.duration = 200
        animationSet.fillAfter = true
        animationSet.setInterpolator(context, android.R.anim.accelerate_interpolator)
        animationSet.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
                mvpView.onClosed()
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
        view.startAnimation(animationSet)
    }

    fun setUnderlinedText(textView: TextView){
        val content = textView.text
        val spannableString = SpannableString(content)
        // Underlines the whole current text with flags 0; setting new text later replaces the
        // span, so this must run after the final text is in place.
        spannableString.setSpan(UnderlineSpan(), 0, content.length, 0)
        textView.text = spannableString
    }

    /**
     * Runs inside a global layout listener so the measured widths are available. The listener is
     * never removed, so the positions are recomputed and onViewReady fires on every later layout
     * pass too. The highlight is centred in the right half of the screen: with a width of 1080 and
     * a 100 px highlight, (540 − 100) / 2 + 100 = 320, so highlightX = 760 and the highlight spans
     * 760–860 around 810.
     */
    fun getJobDetailsTooltipPosition(filterHighlight: View, tooltip: View, windowManager: WindowManager){
        filterHighlight.viewTreeObserver.addOnGlobalLayoutListener {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels.toFloat()
            val highlightX = width - ((width / 2 - filterHighlight.width) / 2 + filterHighlight.width)
            filterHighlight.x = highlightX
            // Centres the tooltip on the highlight's left edge, then shifts it left by a further
            // quarter of the highlight width. Both terms use integer division, so a 300 px tooltip
            // gives 760 − 150 − 25 = 585.
            tooltip.x = highlightX - tooltip.width / 2 - filterHighlight.width * 1 / 4

            mvpView.onViewReady()
        }
    }

    /**
     * Needs no layout pass because it reads only the display width, so it calls onViewReady at
     * once.
     */
    fun getInboxTabTooltipPosition(context: Context, tooltip: View, windowManager: WindowManager){
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels.toFloat()
        // Puts the tooltip's left edge at 3/10 of the width when directLeadsEnabled is set and at
        // 3/8 otherwise, minus 32 dp. On a 1080 px screen at density 3 that is 324 − 96 = 228 or
        // 405 − 96 = 309.
        tooltip.x = when(Prefs.INSTANCE.directLeadsEnabled){
            true -> {
                width / 10 * 3 - convertDPS(context, 32f)
            }
            false -> {
                width / 8 * 3 - convertDPS(context, 32f)
            }
        }

        mvpView.onViewReady()
    }

    /**
     * Places the highlight 125 dp and the tooltip 135 dp below the posY the caller passes in. Both
     * are set before the listener is added, so onViewReady, which fires on every later layout of
     * the tooltip, sees them in place.
     */
    fun getDraftPosition(context: Context, filterHighlight: View, tooltip: View, posY: Float){
        filterHighlight.y = posY + convertDPS(context,125f)
        tooltip.y = posY + convertDPS(context, 135f)
        tooltip.viewTreeObserver.addOnGlobalLayoutListener {
            mvpView.onViewReady()
        }
    }

    /**
     * Each time the shake ends, a restart is posted 1500 ms later on the current thread's Looper,
     * so the same Animation repeats with a pause and nothing here cancels it.
     */
    fun addWobbleAnimation(context: Context, view: View){
        val animation = AnimationUtils.loadAnimation(context, R.anim.phone_shake)
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                val handler = Handler()
                handler.postDelayed({
                    view.startAnimation(animation)
                }, 1500)
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })

        view.startAnimation(animation)
    }

    /**
     * Adds 0.5 before truncating so positive values round to the nearest pixel: 135 dp at density
     * 1.5 is 202.5, plus 0.5 gives 203.
     */
    private fun convertDPS(context: Context, dps: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dps * scale + 0.5f).toInt()
    }
}
