/*
 * Binds a list of contact verifications to rows that show a name, a coloured state badge and a
 * value, and lets the user reveal, dial or email a mobile number or email address.
 * setVerifications supplies the quote, context, list, listener and clickable flag.
 * onBindViewHolder then sends each row through bind and initVerification, which choose the mobile,
 * email or plain path by comparing the verification name with string resources. Two flags shared
 * by all rows decide whether mobile and email values are masked. A tap on a masked value sets its
 * flag and shows the value in full; a tap on a revealed value dials or opens an email chooser, and
 * either tap reports to the listener.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote
import au.com.prirevio.businessapp.data.models.verification.Verification
import au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications.ContactVerificationsView.ContactVerificationsViewListener
import au.com.prirevio.businessapp.ui.views.hide
import au.com.prirevio.businessapp.ui.views.show
import au.com.prirevio.businessapp.util.PhoneUtils
import javax.inject.Inject

class ContactVerificationsAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable list backing the rows; getItemCount treats null as zero rows, and bind reads the
     * item at the adapter position.
     */
    private var mVerifications: List<Verification>? = ArrayList()

    /**
     * Set only by setVerifications; while it is null, bind skips the row's colour and content, and
     * the colour and drawable helpers return null.
     */
    private var mContext: Context? = null
    /**
     * initVerification returns without filling a row while this is null.
     */
    private var quote: Quote? = null

    private var mListener: ContactVerificationsViewListener? = null
    /**
     * When false, mobile values render masked until tapped. It starts true, so values show in full
     * unless setMobileRevealed(false) is called. It is shared by every row, so one reveal tap
     * affects later bindings of any mobile row.
     */
    private var mMobileIsRevealed: Boolean = true
    /**
     * Same rule as the mobile flag, applied to email values.
     */
    private var mEmailIsRevealed: Boolean = true
    /**
     * Together with the quote being in the dm_active state, decides whether values get the info2
     * colour and a tap handler.
     */
    private var mClickable = false

    /**
     * Each view is looked up as nullable and used through safe calls, so a missing id leaves only
     * that part of the row unset.
     */
    class VerificationsViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        var mTxtVerificationName: TextView? = itemView.findViewById(R.id.txt_verification_name)
        var mTxtVerificationState: TextView? = itemView.findViewById(R.id.txt_verification_state)
        var mTxtVerificationValue: TextView? = itemView.findViewById(R.id.txt_verification_value)
        var mBottomDivider: View? = itemView.findViewById(R.id.bottom_divider)
    }

    /**
     * Replaces all adapter state at once. It does not notify the RecyclerView, so existing rows
     * keep their old content until they are rebound.
     */
    fun setVerifications(
            data: Quote?,
            context: Context,
            verifications: List<Verification>,
            listener: ContactVerificationsViewListener,
            clickable: Boolean
    ) {
        quote = data
        mContext = context
        mVerifications = verifications
        mListener = listener
        this.mClickable = clickable
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bind(position, viewHolder)
    }

    override fun getItemCount(): Int {
        return mVerifications?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.contact_verification_item, viewGroup, false)

        return VerificationsViewHolder(itemView)
    }


    private fun bind(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // The cast holds because onCreateViewHolder only creates VerificationsViewHolder.
        val viewHolderType = viewHolder as VerificationsViewHolder
        val context = mContext

        if (context != null) {
            // Default value colour; mobileVerified and emailVerified later overwrite it with info2
            // or lightgrey5.
            viewHolderType.mTxtVerificationValue?.setTextColor(ContextCompat.getColor(context, R.color.verification))

            initVerification(mVerifications?.get(position), viewHolderType, context)
        }
        // The last item has no bottom divider
        if (mVerifications != null && position == mVerifications!!.size - 1) {
            viewHolderType.mBottomDivider?.setVisibility(View.GONE)
        } else {
            // Set explicitly because holders are recycled; a holder last used for the final row
            // would otherwise keep its divider hidden.
            viewHolderType.mBottomDivider?.setVisibility(View.VISIBLE)
        }
    }

    private fun initVerification(
            verification: Verification?,
            viewHolder: VerificationsViewHolder,
            context: Context
    ) {
        if (verification == null || quote == null) {
            return
        }

        // Example: a "supplied" verification on a quote that is an invitation, or is not in the
        // dm_active state, hides both state and value. Any other state shows them whatever the
        // quote.
        val showDetails = (quote!!.getCurrentState() == context.getString(R.string.dm_active) && !quote!!
                .isQuoteInvitation) || (verification.state != "supplied")
        if (showDetails) {
            viewHolder.mTxtVerificationState?.show()
            viewHolder.mTxtVerificationValue?.show()
        } else {
            viewHolder.mTxtVerificationState?.hide()
            viewHolder.mTxtVerificationValue?.hide()
        }

        viewHolder.mTxtVerificationState?.text = verification.stateDescription

        val state = verification.state
        // Colour and background use the same raw state: "verified", "supplied" and every other
        // value map to three styles.
        returnRightColour(state)?.let { colour ->
            viewHolder.mTxtVerificationState?.setTextColor(colour)
        }
        viewHolder.mTxtVerificationState?.background = returnRightBackground(verification.state)

        // Rows without a verified value hide the value view. Name text is set only on the mobile
        // and email paths.
        if (!verification.verifiedValue?.takeIf { it.isNotEmpty() }.isNullOrEmpty()) {
            val valueName = verification.name
            if (isMobilePhone(valueName, context)) {
                viewHolder.mTxtVerificationName?.text =
                        context.getString(R.string.contact_verification_mobile_number)
                mobileVerified(verification.verifiedValue, viewHolder, context)
            } else if (isEmailAddress(valueName, context)) {
                viewHolder.mTxtVerificationName?.text =
                        context.getString(R.string.contact_verification_email_address)
                emailVerified(verification.verifiedValue, viewHolder, context)
            } else {
                viewHolder.mTxtVerificationValue?.text = verification.verifiedValue
            }
            // Shows the value view again after the helpers set its text, but only when showDetails
            // allowed it above.
            if (showDetails) viewHolder.mTxtVerificationValue?.show()
        } else {
            viewHolder.mTxtVerificationValue?.hide()
        }
    }

    /* Helper methods */

    private fun isMobilePhone(value: String, context: Context): Boolean {
        // Exact match against a localised string, so a name in another case or wording falls to
        // the plain path.
        return value == context.getString(R.string.mobile_phone)
    }

    private fun mobileVerified(
            mobileNumber: String,
            viewHolder: VerificationsViewHolder,
            context: Context
    ) {
        // The masked or formatted text depends only on the shared flag as it stands at bind time.
        if (!mMobileIsRevealed) {
            mobileValidation(
                    mobileNumber,
                    viewHolder,
                    context,
                    context.getString(R.string.hidden_mobile_suffix)
            )
        } else {
            viewHolder.mTxtVerificationValue?.text = formatMobileNumber(mobileNumber)
        }

        // Taps are wired only for dm_active quotes when clickable; otherwise the value turns grey
        // and no listener is set here.
        if (quote?.getCurrentState() == mContext?.getString(R.string.dm_active) && mClickable) {
            viewHolder.mTxtVerificationValue?.setTextColor(
                    ContextCompat.getColor(
                            context,
                            R.color.info2
                    )
            )
            // The listener captures the unmasked number, so reveal and dial work from the full
            // value even while the row shows the masked one.
            viewHolder.mTxtVerificationValue
                    ?.setOnClickListener { revealMobile(viewHolder.mTxtVerificationValue, mobileNumber) }
        } else {
            viewHolder.mTxtVerificationValue?.setTextColor(
                    ContextCompat.getColor(
                            context,
                            R.color.lightgrey5
                    )
            )
        }
    }

    private fun mobileValidation(
            mobileNumber: String,
            viewHolder: VerificationsViewHolder,
            context: Context,
            hiddenMobileSuffix: String
    ) {
        if (mobileNumber.length > 0 &&
                mobileNumber.length >= hiddenMobileSuffix.length
        ) {
            // Example: for a 10-character number and a 3-character suffix, the first 6 characters
            // are kept (10 - 3 - 1) and the suffix resource is appended. Shorter numbers fall back
            // to formatMobileNumber.
            val mobileSubstring = mobileNumber.substring(
                    0,
                    mobileNumber.length - hiddenMobileSuffix.length - 1
            )
            val mobileValue =
                    StringBuilder().append(mobileSubstring).append(context.getString(R.string.hidden_mobile_suffix))
            viewHolder.mTxtVerificationValue?.text = mobileValue.toString()
        } else {
            viewHolder.mTxtVerificationValue?.text = formatMobileNumber(mobileNumber)
        }
    }

    private fun formatMobileNumber(mobileNumber: String): String {
        // Example: "0412345678" becomes "0412 345 678": four characters, the middle, then the last
        // three. Numbers of nine characters or fewer are returned unchanged.
        return if (mobileNumber.length > 9 && !mobileNumber.isBlank()) {
            val firstPart = mobileNumber.substring(0, 4)
            val secondPart = mobileNumber.substring(4, mobileNumber.length - 3)
            val lastPart = mobileNumber.substring(mobileNumber.length - 3, mobileNumber.length)
            "$firstPart $secondPart $lastPart"
        } else mobileNumber
    }

    private fun revealMobile(textView: TextView?, mobile: String) {
        // A first tap on a masked value only reveals it; once revealed, a tap dials through
        // PhoneUtils. The cast throws if the context given to setVerifications is neither an
        // Activity nor null.
        if (mMobileIsRevealed && !mobile.contains("...")) {
            PhoneUtils.dialAction(mContext as Activity?, mobile)
        } else {
            // Updates only this TextView; other rows reflect the flag on their next bind.
            mMobileIsRevealed = true
            textView?.text = formatMobileNumber(mobile)
        }

        // Reports true for the mobile path; revealEmail reports false.
        mListener?.onContactDetailsRevealed(true)
    }

    private fun isEmailAddress(value: String, context: Context): Boolean {
        return value == context.getString(R.string.step4_email)
    }

    private fun emailVerified(
            emailAddress: String,
            viewHolder: VerificationsViewHolder,
            context: Context
    ) {
        // Masked when the shared flag is false, otherwise shown as given.
        if (!mEmailIsRevealed) {
            emailValidation(emailAddress, viewHolder, context)
        } else {
            viewHolder.mTxtVerificationValue?.text = emailAddress
        }

        if (quote?.getCurrentState() == mContext?.getString(R.string.dm_active) && mClickable) {
            viewHolder.mTxtVerificationValue?.setTextColor(
                    ContextCompat.getColor(
                            context,
                            R.color.info2
                    )
            )
            // Captures the full address, as the mobile path does with the number.
            viewHolder.mTxtVerificationValue?.setOnClickListener {
                revealEmail(
                        viewHolder.mTxtVerificationValue,
                        emailAddress
                )
            }
        } else {
            viewHolder.mTxtVerificationValue?.setTextColor(
                    ContextCompat.getColor(context, R.color.lightgrey5)
            )
        }
    }

    private fun emailValidation(
            emailAddress: String,
            viewHolder: VerificationsViewHolder,
            context: Context
    ) {
        // An address without "@" is shown as is. Example: for a six-character local part, the view
        // shows its first three characters, then the hidden_email_prefix text, then "@" and the
        // domain. If nothing precedes "@", no text is set here and the view keeps its previous
        // text.
        if (emailAddress.count() > 0 && emailAddress.contains("@")) {
            // Keep the first three characters and the domain, mask the rest of the local part
            val emailValue = StringBuilder()
                    .append(emailAddress.substring(0, 3))
            if (emailAddress.substring(0, emailAddress.indexOf("@")).isNotEmpty()) {
                emailValue.append(context.getString(R.string.hidden_email_prefix))
                        .append(emailAddress.substring(emailAddress.indexOf("@")))

                viewHolder.mTxtVerificationValue?.text = emailValue.toString()
            }
        } else {
            viewHolder.mTxtVerificationValue?.text = emailAddress
        }
    }

    private fun revealEmail(textView: TextView?, emailAddress: String) {
        // Once revealed, a tap opens a chooser for an ACTION_SENDTO intent with a mailto URI,
        // titled by email_intent_title.
        if (mEmailIsRevealed && !emailAddress.contains("...@")) {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            val emailData = Uri.fromParts("mailto", emailAddress, null)
            emailIntent.data = emailData
            mContext?.startActivity(Intent.createChooser(emailIntent, mContext?.getString(R.string.email_intent_title)))
        } else {
            mEmailIsRevealed = true
            textView?.text = emailAddress
        }

        mListener?.onContactDetailsRevealed(false)
    }

    /**
     * Resolves the colour through mContext. It returns null when there is no context, and
     * initVerification then leaves the text colour unchanged.
     */
    private fun returnRightColour(state: String): Int? {
        if (state == "verified") {
            return mContext?.resources?.getColor(R.color.verification_verified)
        } else {
            return if (state == "supplied") {
                mContext?.resources?.getColor(R.color.verification_supplied)
            } else {
                mContext?.resources?.getColor(R.color.verification_default)
            }
        }
    }

    /**
     * Returns null when there is no context, which clears the state view's background.
     */
    private fun returnRightBackground(state: String): Drawable? {
        return if (state == "verified") {
            mContext?.resources?.getDrawable(
                    R.drawable.verification_verified_bg
            )
        } else {
            if (state == "supplied") {
                mContext?.resources?.getDrawable(
                        R.drawable.verification_supplied_bg
                )
            } else {
                mContext?.resources?.getDrawable(
                        R.drawable.verification_default_bg
                )
            }
        }
    }

    /**
     * Changes only what later bindings show, since nothing is rebound here.
     */
    fun setMobileRevealed(mobileIsRevealed: Boolean) {
        mMobileIsRevealed = mobileIsRevealed
    }

    fun setEmailRevealed(emailRevealed: Boolean) {
        mEmailIsRevealed = emailRevealed
    }
}
