/*
 * Builds a transient bar whose content is a PrirevioSnackbarView. make finds a host by walking up
 * from the given view, inflates the content into that host, and strips the bar's own frame. It
 * then fixes the bar's gravity, animation and duration. The content view is passed twice to the
 * base class: once as the view shown, and once as the callback that fades the message while the
 * bar moves. make only returns the bar; the caller still has to show it.
 */
package au.com.prirevio.businessapp.ui.views.snackbar.servicearea

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import au.com.prirevio.businessapp.databinding.LayoutPrirevioSnackbarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * The app's snackbar: a message in a PrirevioSnackbarView coloured by its state, shown at the
 * bottom of the screen unless a gravity with a vertical part, such as Gravity.TOP, is given. Like
 * Snackbar, it attaches to the nearest CoordinatorLayout above the given view, or else to the
 * window's content.
 */
class PrirevioSnackbar private constructor(
    parent: ViewGroup,
    content: PrirevioSnackbarView
) : BaseTransientBottomBar<PrirevioSnackbar>(parent, content, content) {

    companion object {

        fun make(
            view: View,
            message: String,
            gravity: Int = Gravity.BOTTOM,
            state: PrirevioSnackBarState = PrirevioSnackBarState.DEFAULT
        ): PrirevioSnackbar {
            // Throws when neither the view nor any of its ancestors is a CoordinatorLayout or a
            // FrameLayout.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            // Inflated against the parent without attaching, so its layout params suit the parent
            // while the bar itself does the adding.
            val content = LayoutPrirevioSnackbarBinding.inflate(LayoutInflater.from(view.context), parent, false).root
            content.setMessage(message)
            content.setState(state)

            val snackbar = PrirevioSnackbar(parent, content)
            // The bar's own frame stays see-through, so the content's state colour shows edge to
            // edge.
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            // Zero padding removes the frame's own insets, so the content fills the whole bar.
            snackbar.view.setPadding(0, 0, 0, 0)
            // A gravity with no vertical part, such as 0, keeps the bar at the bottom.
            val barGravity = if ((gravity and Gravity.VERTICAL_GRAVITY_MASK) == 0) gravity or Gravity.BOTTOM else gravity
            // Layout params of any other type are left as they are, so such a bar keeps its
            // default placement.
            when (val params = snackbar.view.layoutParams) {
                is CoordinatorLayout.LayoutParams -> params.gravity = barGravity
                is FrameLayout.LayoutParams -> params.gravity = barGravity
            }
            // For example, Gravity.TOP stays TOP and the bar fades in and out.
            // Gravity.CENTER_HORIZONTAL has no vertical part, so it becomes CENTER_HORIZONTAL or
            // BOTTOM and the bar keeps the default slide.
            if ((barGravity and Gravity.VERTICAL_GRAVITY_MASK) != Gravity.BOTTOM) {
                // Sliding up from the bottom edge only suits a bar that sits there.
                snackbar.animationMode = ANIMATION_MODE_FADE
            }
            // Fixed here; a caller can still change the duration before showing the bar.
            snackbar.duration = Snackbar.LENGTH_LONG
            return snackbar
        }

        /**
         * Checks the view itself first, then each ancestor. A CoordinatorLayout is returned at
         * once, and so is the window's content frame. Any other FrameLayout is only remembered,
         * the outermost one seen so far, and it is returned when the walk ends without a better
         * host. Returns null when no level is of either kind.
         */
        private fun findSuitableParent(view: View): ViewGroup? {
            var current: View? = view
            var fallback: ViewGroup? = null
            while (current != null) {
                if (current is CoordinatorLayout) {
                    return current
                }
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) {
                        return current
                    }
                    fallback = current
                }
                current = current.parent as? View
            }
            return fallback
        }
    }
}
