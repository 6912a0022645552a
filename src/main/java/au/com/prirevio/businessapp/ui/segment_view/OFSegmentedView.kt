/*
 * Presents two text segments as a mutually exclusive toggle. Construction inflates the layout,
 * attaches click handlers to both segments and styles the left one as selected. After that, a tap
 * or a preSelect call sets both flags together and restyles both segments, so exactly one flag is
 * true at any time. Callers register one callback per side; a tap always fires it, while a
 * preSelect call fires it only on request.
 */
package au.com.prirevio.businessapp.ui.segment_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.prirevio.businessapp.R

class OFSegmentedView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Every writer in this class sets this flag and rightSegmentSelected to opposite values.
     */
    private var leftSegmentSelected = true
    private var rightSegmentSelected = false

    private var leftSegmentedClickListener: (() -> Unit)? = null
    private var rightSegmentedClickListener: (() -> Unit)? = null

    /**
     * observeClick runs before preSelectLeft, and no callback can be registered yet, so the
     * initial selection notifies nobody.
     */
    init {
        inflate(context, R.layout.segmented_custom_view, this)
        observeClick()
        preSelectLeft()
    }

    /**
     * With the default fireHandler of false the selection changes silently; passing true also runs
     * the left callback, if one is set, after both styles are applied.
     */
    fun preSelectLeft(fireHandler: Boolean = false) {
        leftSegmentSelected = true
        rightSegmentSelected = false
        findViewById<TextView>(R.id.left_segment).also { v ->
            setSelectedStyle(v)
        }

        findViewById<TextView>(R.id.right_segment).also { v ->
            setUnselectedStyle(v)
        }

        if (fireHandler)
            leftSegmentedClickListener?.invoke()
    }

    fun preSelectRight(fireHandler: Boolean = false) {
        leftSegmentSelected = false
        rightSegmentSelected = true
        findViewById<TextView>(R.id.right_segment).also { v ->
            setSelectedStyle(v)
        }

        findViewById<TextView>(R.id.left_segment).also { v ->
            setUnselectedStyle(v)
        }

        if (fireHandler)
            rightSegmentedClickListener?.invoke()
    }

    // Click listeners for the left and right segments
    private fun observeClick() {



        // A tap repeats the preSelectLeft steps and always notifies the callback, even when the
        // left side was already selected.
        findViewById<TextView>(R.id.left_segment).setOnClickListener {
            leftSegmentSelected = true
            rightSegmentSelected = false
            findViewById<TextView>(R.id.left_segment).also { v ->
                 setSelectedStyle(v)
            }

            findViewById<TextView>(R.id.right_segment).also { v ->
                setUnselectedStyle(v)
            }

            leftSegmentedClickListener?.invoke()
        }

        findViewById<TextView>(R.id.right_segment).setOnClickListener {
            leftSegmentSelected = false
            rightSegmentSelected = true

            findViewById<TextView>(R.id.right_segment).also { v ->
                 setSelectedStyle(v)
            }

            findViewById<TextView>(R.id.left_segment).also { v ->
                setUnselectedStyle(v)
            }

            rightSegmentedClickListener?.invoke()
        }
    }

    fun setOnRightSegmentClickListener(listener: () -> Unit) {
        rightSegmentedClickListener = listener
    }

    fun setOnLeftSegmentClickListener(listener: () -> Unit) {
        leftSegmentedClickListener = listener
    }

    fun isLeftSegmentSelected() = leftSegmentSelected

    fun isRightSegmentSelected() = rightSegmentSelected

    /**
     * The selected segment gets a transparent background, so only the unselected one shows the
     * side-specific drawable; a view matching neither id gets only its text color changed.
     */
    private fun setUnselectedStyle(view: TextView) {
        view.setTextColor(context.resources.getColor(R.color.new_dark_grey))
        if (view == findViewById<TextView>(R.id.left_segment)) {
            view.background = context.resources.getDrawable(R.drawable.segmented_left)
        } else if (view == findViewById<TextView>(R.id.right_segment)) {
            view.background = context.resources.getDrawable(R.drawable.segmented_right)
        }
    }

    private fun setSelectedStyle(view: TextView) {
        view.setTextColor(context.resources.getColor(R.color.white))
        view.setBackgroundColor(context.resources.getColor(R.color.transparent))
    }
}
