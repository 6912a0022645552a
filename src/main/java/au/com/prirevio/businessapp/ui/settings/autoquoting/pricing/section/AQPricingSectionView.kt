/*
 * A pricing option row with a tick button, title, optional description, additional comments text
 * and a bottom divider. Tapping the tick or the title toggles the tick's selection and reports the
 * new state to the single registered listener. selectTickButton sets the state in code and
 * notifies only when asked. Comment text and hint get their own colours.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.section

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.extension.wordsCount
import kotlinx.android.synthetic.main.aq_pricing_section_view.view.*

class AQPricingSectionView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    // Only one listener is held; registering again replaces it, and until one is set, toggles
    // notify no one.
    private var buttonTickListener: ((Boolean) -> Unit)? = null

    init {
        // The layout is inflated into this view first so the synthetic view references used below
        // resolve.
        inflate(context, R.layout.aq_pricing_section_view, this)

        tick_button.setOnClickListener { clickListener() }
        title_text_view.setOnClickListener { clickListener() }
    }

    // fireHandler defaults to false so callers can restore a state without triggering the
    // listener.
    fun selectTickButton(selected: Boolean, fireHandler: Boolean = false){

        tick_button.isSelected = selected

        if(fireHandler)
            buttonTickListener?.invoke(selected)
    }

    private fun clickListener(){
        // The listener receives the state after toggling: an unselected tick becomes selected and
        // the listener gets true.
        tick_button.isSelected = !tick_button.isSelected
        buttonTickListener?.invoke(tick_button.isSelected)
    }

    fun isTickButtonSelected(): Boolean{
        return tick_button.isSelected
    }

    fun onButtonTickListener(listener: (Boolean) -> Unit){
        this.buttonTickListener = listener
    }

    fun setTitleText(text: String){
        title_text_view.text = text
    }

    fun setDescText(text: String){
        desc_text_view.text = text
    }

    fun hideDescText(){
        desc_text_view.visibility = View.GONE
    }

    fun showDescText(){
        desc_text_view.visibility = View.VISIBLE
    }

    fun hideAdditionalCommentsText(){
        additional_comment_text_view.visibility = View.GONE
    }

    fun showAdditionalCommentsText(){
        additional_comment_text_view.visibility = View.VISIBLE
    }

    fun setAdditionalCommentsHint(text: String){
        additional_comment_text_view.hint = text
        additional_comment_text_view.setHintTextColor(context.resources.getColor(R.color.filters_job_title))
    }

    fun setAdditionalCommentsText(text: String){
        additional_comment_text_view.text = text
        additional_comment_text_view.setTextColor(context.resources.getColor(R.color.darkgrey2))
    }

    fun additionalCommentsWordCount(): Int{
        // Text exactly equal to the aq_additional_comments_hint string counts as zero words; any
        // other text goes through the wordsCount extension.
        return if(additional_comment_text_view.text.toString() == context.resources.getString(R.string.aq_additional_comments_hint))
            0
        else
            additional_comment_text_view.text.toString().wordsCount()
    }

    fun additionalComments(): String{
        // Returns the raw text without the hint check done in additionalCommentsWordCount.
        return additional_comment_text_view.text.toString()
    }

    fun hideBottomDivider(){
        bottom_divider.visibility = View.GONE
    }

    fun showBottomDivider(){
        bottom_divider.visibility = View.VISIBLE
    }

}
