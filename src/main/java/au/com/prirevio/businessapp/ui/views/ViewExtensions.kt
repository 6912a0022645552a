/*
 * Extension functions that set a view's visibility or margins in place; each change takes effect
 * at the next layout, like a direct setter call.
 */
package au.com.prirevio.businessapp.ui.views

import android.view.View
import android.view.ViewGroup

/**
 * Visibility helpers: show makes the view visible, hide keeps its space (INVISIBLE) and remove
 * takes it out of the layout (GONE).
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.remove() {
    visibility = View.GONE
}

/**
 * Shows the view when the condition holds, otherwise removes it from the layout.
 */
fun View.shouldShow(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Sets the margins in dp on a view whose parent gives it margin layout params; other views are
 * left as they are.
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // The as? cast with ?: return makes a view whose parent gives no margin params a no-op.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val density = resources.displayMetrics.density
    params.setMargins(
        (left * density).toInt(),
        (top * density).toInt(),
        (right * density).toInt(),
        (bottom * density).toInt()
    )
    // Assigning layoutParams back makes the view lay out again with the new margins.
    layoutParams = params
}
