/*
 * A composite input row with an editable text field between left and right description views. Each
 * edit to the field is forwarded to one optional callback, which is registered through
 * onTextInputTextDidChange. The other methods set the hint, the text, the input type and the right
 * description's width, or read back the current text and that width.
 */
package au.com.prirevio.businessapp.ui.costestimate

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.prirevio.businessapp.R
import kotlinx.android.synthetic.main.cost_estimate_input_view.view.*

class OFCostEstimateInputView(context: Context, attributeSet: AttributeSet): ConstraintLayout(context, attributeSet) {

    // Stays null until onTextInputTextDidChange is called. Passing null later stops the
    // forwarding.
    private var textInputTextDidChangeListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.cost_estimate_input_view, this)

        // Only afterTextChanged forwards. The callback gets no arguments, so callers read
        // inputText() themselves.
        input_text.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                textInputTextDidChangeListener?.invoke()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
    }

    fun onTextInputTextDidChange(listener: (() -> Unit)?) {
        textInputTextDidChangeListener = listener
    }

    fun setLeftAsClock() {
        left_custom_view.visibility = View.VISIBLE
        // Shows the left custom view and clears the left description text.
        left_desc_text_view.text = null
    }

    fun setRightTextDesc(text: String) {
        right_desc_text_view.text = text
    }

    fun setInputTextHint(hint: String) {
        input_text.hint = hint
    }

    fun setInputText(text: String) {
        // setText fires the TextWatcher, so text set from code also invokes the change listener.
        input_text.setText(text)
    }

    fun inputText(): String {
        return input_text.text.toString()
    }

    // Returns 0 until the view has been laid out.
    fun rightDescWidth(): Int {
        return right_desc_text_view.width
    }

    // TYPE_CLASS_NUMBER without flags limits entry to digits, with no decimal point or sign.
    fun setInputTextAsNumber() {
        input_text.inputType = InputType.TYPE_CLASS_NUMBER
    }

    fun setRightDescWidth(width: Int) {
        right_desc_text_view.width = width
    }

    // Checks only this view's own visibility flag, not whether its parents are shown.
    fun isVisible(): Boolean {
        return visibility == View.VISIBLE
    }
}
