/*
 * Binds one list row in one of three ways. Plain and search rows show a suburb, service type or
 * service area, with the typed text coloured and bolded. Removable rows show a delete button whose
 * taps go to the handler given to setDeleteButtonHandler. Toggle rows from bindAQServiceType and
 * bindAQServiceArea show a tick button and an optional section header, and they store their own
 * tick listener. enableEditMode and enableItems adjust the same row views afterwards, sliding the
 * delete button in or out and dimming or disabling the row.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.profile.ServiceArea
import au.com.prirevio.businessapp.data.models.profile.ServiceType
import au.com.prirevio.businessapp.ui.settings.autoquoting.isAllOfAustralia

class ServiceItemViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    /**
     * Set only by bindAQServiceType and bindAQServiceArea, and tickButtonDidTap reports through
     * it, so a tap before either bind reports nothing.
     */
    private var tickButtonHandler : ((position: Int, selected: Boolean, id: String) -> (Unit))? = null
    /**
     * Stays null until setDeleteButtonHandler is called, so delete taps wired in bindServiceType
     * and bindServiceArea do nothing before then.
     */
    private var deleteButtonHandler : ((position: Int) -> (Unit))? = null

    fun bind(suburb: String, clickListener: ((position: Int) -> (Unit))) {
        // adapterPosition is read when the click happens, not at bind time, so it gives the row's
        // current position.
        root.setOnClickListener{clickListener.invoke(adapterPosition)}
        root.findViewById<TextView>(R.id.title).text = suburb
    }

    fun bindServiceTypeSearch(serviceType: ServiceType, highlightText: String?, clickListener: ((position: Int) -> (Unit))) {
        root.setOnClickListener{clickListener.invoke(adapterPosition)}
        // With no highlight the plain name is shown; otherwise createHighlightText is used, which
        // gives null when the name does not contain the text.
        highlightText?.let { highlight ->
            root.findViewById<TextView>(R.id.title).text = createHighlightText(highlight, serviceType.name)
        } ?: run {
            root.findViewById<TextView>(R.id.title).text = serviceType.name
        }
    }

    fun bindServiceAreaSearch(serviceArea: ServiceArea, highlightText: String?, clickListener: ((position: Int) -> (Unit))) {
        root.setOnClickListener{clickListener.invoke(adapterPosition)}
        // Both this check and createHighlightText ignore case, so the highlighted branch always
        // finds a match; for example "mel" in "Melbourne" spans characters 0 to 3.
        if (serviceArea.text.contains(highlightText!!, true)) {
            root.findViewById<TextView>(R.id.title).text = createHighlightText(highlightText, serviceArea.text)
        } else {
            root.findViewById<TextView>(R.id.title).text = serviceArea.text
        }
    }

    private fun createHighlightText(textToHighlight: String, mainText: String): SpannableString? {
        val newText = SpannableString(mainText)

        // Only the first occurrence is marked: "bou" in "Melbourne" gives start 3 and end 6, so
        // the characters "bou" are coloured and bolded.
        val startPosition = mainText.indexOf(textToHighlight, ignoreCase = true)
        val endPosition = startPosition + textToHighlight.length

        // With no match, null is returned and no span is applied, so endPosition goes unused.
        if (startPosition < 0) {
            return null
        }

        // Only the font's style flag reaches StyleSpan, so the highlight uses the bold style
        // rather than the font file itself.
        val boldTypeface = ResourcesCompat.getFont(root.context, R.font.latobold)!!
        newText.setSpan(ForegroundColorSpan(root.resources.getColor(R.color.colorPrimary)), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        newText.setSpan(StyleSpan(boldTypeface.style), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return newText
    }

    fun bindServiceType(serviceType: ServiceType) {
        root.findViewById<TextView>(R.id.title).text = serviceType.name

        root.findViewById<ImageView>(R.id.service_delete_button).setOnClickListener {
            deleteButtonHandler?.invoke(adapterPosition)
        }
    }

    fun bindServiceArea(serviceArea: ServiceArea) {
        when {
            // State entries show their full text, and all other entries show withoutState.
            serviceArea.isState -> root.findViewById<TextView>(R.id.title).text = serviceArea.text
            !serviceArea.isState -> root.findViewById<TextView>(R.id.title).text = serviceArea.withoutState
        }

        root.findViewById<ImageView>(R.id.service_delete_button).setOnClickListener {
            deleteButtonHandler?.invoke(adapterPosition)
        }
    }

    /** AutoQuoting section **/
    fun bindAQServiceType(service: GetAutoQuotingInfoQuery.ServiceType, headerPosition: List<Int>, position: Int, listener: ((position: Int, enabled: Boolean, id: String) -> Unit)) {
        // headerPosition holds the positions that start a cluster, and each such row shows
        // clusterName, or an empty header when it is null.
        if (headerPosition.contains(position)) {
            setHeaderText(service.clusterName() ?: "")
            hideHeader(View.VISIBLE)
        } else {
            hideHeader(View.GONE)
        }

        this.tickButtonHandler = listener
        root.findViewById<TextView>(R.id.title).text = service.name()
        // Resets a reused row: the delete button is hidden without animation and the tick button
        // is made visible.
        enableEditMode(false, false)
        showTickButton()

        // A missing flag shows as unselected.
        root.findViewById<Button>(R.id.tick_button).isSelected = service.autoQuotingEnabled() ?: false
        root.findViewById<Button>(R.id.tick_button).setOnClickListener {
            // This uses the position passed at bind time, not adapterPosition, and a null id is
            // sent as an empty string.
            tickButtonDidTap(it as Button, position, service.id() ?: "")
        }
        // Here `it` is the row itself, so a tap anywhere on the row toggles the same tick button
        // as a direct tap.
        root.setOnClickListener {
            tickButtonDidTap(it.findViewById<Button>(R.id.tick_button), position, service.id() ?: "")
        }
    }

    fun bindAQServiceArea(service: GetAutoQuotingInfoQuery.RootServiceArea, headerPosition: List<Int>, position: Int, duplicateName: Boolean, listener: ((position: Int, enabled: Boolean, id: String) -> Unit)) {
        // The all-of-Australia row never gets a header, even at a header position.
        if (headerPosition.contains(position) && !service.isAllOfAustralia()) {
            setHeaderText(service.state() ?: "")
            hideHeader(View.VISIBLE)
        } else {
            hideHeader(View.GONE)
        }


        this.tickButtonHandler = listener
        // All-of-Australia shows a fixed string resource, and a name shared with another entry
        // shows withoutState so the two can be told apart.
        root.findViewById<TextView>(R.id.title).text =
            if (service.isAllOfAustralia()) root.context.resources.getString(R.string.service_area_all)
            else if (duplicateName) service.withoutState() else service.name()

        enableEditMode(false, false)
        showTickButton()

        root.findViewById<Button>(R.id.tick_button).isSelected = service.autoQuotingEnabled() ?: false
        root.findViewById<Button>(R.id.tick_button).setOnClickListener {
            tickButtonDidTap(it as Button, position, service.id() ?: "")
        }
        root.setOnClickListener {
            tickButtonDidTap(it.findViewById<Button>(R.id.tick_button), position, service.id() ?: "")
        }
    }

    private fun tickButtonDidTap(button: Button, position: Int, id: String) {
        // The selection flips before the listener is called, so the listener gets the state after
        // the tap.
        button.isSelected = !button.isSelected
        tickButtonHandler?.invoke(position, button.isSelected, id)
    }

    private fun showTickButton() {
        root.findViewById<Button>(R.id.tick_button).visibility = View.VISIBLE
    }

    /**
     * Despite its name, this takes a View visibility constant: VISIBLE shows the header and GONE
     * removes it.
     */
    fun hideHeader(visibility: Int) {
        root.findViewById<TextView>(R.id.header).visibility = visibility
    }

    fun setHeaderText(text: String) {
        root.findViewById<TextView>(R.id.header).text = text
    }

    fun setHeaderTextColor(color: Int) {
        root.findViewById<TextView>(R.id.header).setTextColor(color)
    }

    /**
     * true shows the delete button and slides it in. false hides it at once, or slides it out
     * first when animateHide is set.
     */
    fun enableEditMode(enable: Boolean, animateHide: Boolean) {
        if (enable) {
            root.findViewById<ImageView>(R.id.service_delete_button).visibility = View.VISIBLE
            root.findViewById<ImageView>(R.id.service_delete_button).startAnimation(inFromRightAnimation())
        } else {
            if (animateHide) {
                val animation = outToRightAnimation()
                animation.setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        // Hiding waits for the animation to end, so the button stays visible while
                        // it slides out.
                        root.findViewById<ImageView>(R.id.service_delete_button).visibility = View.GONE
                    }

                    override fun onAnimationStart(p0: Animation?) {
                    }
                })

                root.findViewById<ImageView>(R.id.service_delete_button).startAnimation(animation)
            } else {
                root.findViewById<ImageView>(R.id.service_delete_button).visibility = View.GONE
            }
        }
    }

    fun enableItems(context: Context, enable: Boolean) {
        if (enable) {
            root.findViewById<TextView>(R.id.header).setTextColor(context.resources.getColor(R.color.give_a_shit))
            root.findViewById<TextView>(R.id.title).setTextColor(context.resources.getColor(R.color.darkgrey2))
        } else {
            root.findViewById<TextView>(R.id.header).setTextColor(context.resources.getColor(R.color.lightgrey5))
            root.findViewById<TextView>(R.id.title).setTextColor(context.resources.getColor(R.color.lightgrey5))
        }
        // Disabling both the root and the button blocks both tap paths into tickButtonDidTap, and
        // the button is dimmed to half opacity.
        root.isEnabled = enable
        root.findViewById<Button>(R.id.tick_button).isEnabled = enable
        root.findViewById<Button>(R.id.tick_button).alpha = if (enable) 1.0f else 0.5f
    }

    /**
     * Sets the selection without calling tickButtonHandler.
     */
    fun setGreenTickButton(isSelected: Boolean) {
        root.findViewById<Button>(R.id.tick_button).isSelected = isSelected
    }

    fun setDeleteButtonHandler(handler: ((position: Int) -> Unit)) {
        deleteButtonHandler = handler
    }

    private fun inFromRightAnimation(): Animation {
        // X moves from one parent width to the right (off screen) to its resting place, Y stays
        // fixed, over 350 ms.
        val inFromRight = TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, +1.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f)
        inFromRight.duration = 350
        return inFromRight
    }

    private fun outToRightAnimation(): Animation {
        // The reverse of inFromRightAnimation: X moves from rest to one parent width right over
        // 350 ms.
        val outToRight = TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, +1.0f,TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f)
        outToRight.duration = 350
        return outToRight
    }
}
