/*
 * A cost-estimate form made of a two-segment toggle, a price input, an hour input and a tick
 * toggle for materials cost. Choosing the left segment gives flat pricing: the hour input is
 * hidden and the price is labelled as including GST. Choosing the right segment gives hourly
 * pricing: the hour input is shown and the price is labelled per hour. Edits in each input go to
 * separate optional listeners, which are set through onPriceInputTextChange and
 * onHourInputTextChange. onLayout lines the price description's width up with the hour
 * description's while the hour input is visible.
 */
package au.com.prirevio.businessapp.ui.costestimate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.prirevio.businessapp.R
import kotlinx.android.synthetic.main.cost_estimate_view.view.*

class OFCostEstimateView(context: Context, attributeSet: AttributeSet): ConstraintLayout(context, attributeSet) {

    // Price description width captured in the first layout with a nonzero width while the hour
    // input is hidden. A value of 0 means it has not been captured yet.
    private var oldWidth = 0
    private var newWidth = 0

    private var priceInputTextDidChangeListener: (() -> Unit)? = null
    private var hourInputTextDidChangeListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.cost_estimate_view, this)

        configUI()
    }

    private fun configUI() {

        // The right segment switches to hourly mode. It reveals the hour input and relabels the
        // price as a rate, with its own hint.
        segmented_view.setOnRightSegmentClickListener {
            hour_input.visibility = View.VISIBLE
            price_input.setRightTextDesc(context.resources.getString(R.string.per_hour_inc_gst))
            price_input.setInputTextHint("40.00")
        }

        segmented_view.setOnLeftSegmentClickListener {
            hour_input.visibility = View.GONE
            price_input.setRightTextDesc(context.resources.getString(R.string.inc_gst))
            price_input.setInputTextHint("500.00")
        }

        // The starting state matches the left segment's click handler: the same description and
        // hint, with the hour input hidden below.
        price_input.setRightTextDesc(context.resources.getString(R.string.inc_gst))
        price_input.setInputTextHint("500.00")
        // The inner lambda reads the field each time it runs, so a listener set later through
        // onPriceInputTextChange still receives the events.
        price_input.onTextInputTextDidChange {
            priceInputTextDidChangeListener?.invoke()
        }

        hour_input.setRightTextDesc(context.resources.getString(R.string.hours_estimated))
        hour_input.setInputTextHint("2")
        hour_input.setLeftAsClock()
        hour_input.visibility = View.GONE
        hour_input.onTextInputTextDidChange {
            hourInputTextDidChangeListener?.invoke()
        }

        // Tapping either the tick button or its description text flips the same selected state.
        tick_button.setOnClickListener {
            toggleTickButton()
        }

        desc_text_view.setOnClickListener {
            toggleTickButton()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Match the price input's right description width to the hour input's when it is shown,
        // otherwise restore the original width
        if (!hour_input.isVisible()) {
            // For example, a first hidden layout measuring 120 stores 120. Showing the hour input
            // with a 180-wide description then sets the price description to 180. Hiding the hour
            // input again restores 120. If the width reads 0, capture is retried on the next
            // layout.
            if (oldWidth == 0) oldWidth = price_input.rightDescWidth()
            price_input.setRightDescWidth(oldWidth)
        } else {
            newWidth = hour_input.rightDescWidth()
            price_input.setRightDescWidth(newWidth)
        }
    }

    private fun toggleTickButton() {
        tick_button.isSelected = !tick_button.isSelected
    }

    /**
     * Whether the left segment (flat price) is selected
     */
    fun isFlatSelected(): Boolean {
        return segmented_view.isLeftSegmentSelected()
    }

    /**
     * Whether the right segment (hourly rate) is selected
     */
    fun isHourlySelected(): Boolean {
        return segmented_view.isRightSegmentSelected()
    }

    fun isMaterialsCostIncluded(): Boolean {
        return tick_button.isSelected
    }

    fun selectMaterialsCostIncluded(included: Boolean) {
        tick_button.isSelected = included
    }

    // Setting the text fires the price listener before the segment is selected.
    fun setFlatPrice(text: String) {
        price_input.setInputText(text)
        segmented_view.preSelectLeft(true)
    }

    // text fills the price input and hourly fills the hour input, then the right segment is
    // selected.
    fun setHourlyPrice(text: String, hourly: String) {
        price_input.setInputText(text)
        hour_input.setInputText(hourly)
        segmented_view.preSelectRight(true)
    }

    // Returns the raw text, which may be empty. Parsing is left to the caller.
    fun priceInputValue(): String {
        return price_input.inputText()
    }

    fun hourInputValue(): String {
        return hour_input.inputText()
    }

    fun onPriceInputTextChange(listener: (() -> Unit)?) {
        priceInputTextDidChangeListener = listener
    }

    fun onHourInputTextChange(listener: (() -> Unit)?) {
        hourInputTextDidChangeListener = listener
    }
}
