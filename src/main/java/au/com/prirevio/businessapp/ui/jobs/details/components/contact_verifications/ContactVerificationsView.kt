/*
 * Shows a contact's verifications in a vertical RecyclerView whose adapter is field-injected from
 * the hosting BaseActivity's activity component when the view is built. A caller uses
 * setHiddenVerifications to store the listener and quote and keep only the mobile phone and email
 * entries. It then hands those entries to the adapter through setVerifications and sets both
 * reveal flags on the adapter to false. setVerifications gives data to the adapter only once
 * mListener is set, so calling it before setHiddenVerifications only triggers a refresh with no
 * new list.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote
import au.com.prirevio.businessapp.data.models.verification.Verification
import au.com.prirevio.businessapp.ui.BaseActivity

import javax.inject.Inject

class ContactVerificationsView : LinearLayout {
    @set:Inject
    var mContactVerificationsAdapter: ContactVerificationsAdapter? = null
    /**
     * Set by setHiddenVerifications; while this is null, setVerifications skips the adapter's
     * setVerifications call.
     */
    var mListener: ContactVerificationsViewListener? = null
    var quote: Quote? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Injection must run before the adapter is assigned, because the adapter field stays null
     * until inject fills it; the cast throws ClassCastException unless the view's context is a
     * BaseActivity.
     */
    fun init() {
        val inflator = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflator.inflate(R.layout.view_contact_verifications, this, true)
        (context as BaseActivity).activityComponent().inject(this)

        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mContactVerificationsAdapter
    }

    fun setHiddenVerifications(
        quoteData: Quote?,
        verifications: List<Verification>,
        listener: ContactVerificationsViewListener,
        clickable: Boolean
    ) {
        this.mListener = listener
        this.quote = quoteData
        // Only the mobile phone and email verifications are kept
        val filteredVerifications: MutableList<Verification> = ArrayList()
        for (verification in verifications) {
            // Names are compared with the two string resources ignoring case, so a verification
            // named in upper or lower case is still kept, input order is preserved, and any other
            // verification is dropped.
            if (verification.name.equals(context?.getString(R.string.mobile_phone), ignoreCase = true)
                || verification.name.equals(context?.getString(R.string.step4_email), ignoreCase = true)
            ) {
                filteredVerifications.add(verification)
            }
        }
        setVerifications(this.quote, filteredVerifications, clickable)
        mContactVerificationsAdapter?.setMobileRevealed(false)
        mContactVerificationsAdapter?.setEmailRevealed(false)
    }

    fun setVerifications(
        quoteData: Quote?,
        verifications: List<Verification>,
        clickable: Boolean
    ) {
        val listener = mListener
        if (listener != null) mContactVerificationsAdapter?.setVerifications(
            quoteData,
            context,
            verifications,
            listener,
            clickable
        )
        mContactVerificationsAdapter?.notifyDataSetChanged()
    }

    interface ContactVerificationsViewListener {
        fun onContactDetailsRevealed(isMobile: Boolean)
    }
}
