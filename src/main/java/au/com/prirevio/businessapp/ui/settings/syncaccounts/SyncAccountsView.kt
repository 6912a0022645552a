/*
 * A compound card that inflates its own layout and exposes setters the screen calls to move it
 * between states. setPlatform fills the label and logo and then applies the connected state;
 * showAsConnected swaps the button text and hides any error; showAsError reveals the error block;
 * showAsSynced toggles the sync details. The error block starts hidden, and any later
 * showAsConnected hides it again, so an error must be shown after the connected state is set.
 * enable and disable gate the button tap through the card's own isEnabled and dim the whole card.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.SyncAccountViewBinding

/**
 * One account card of the sync screen: platform, connected page, last sync, error state and the
 * connect/disconnect button.
 */
class SyncAccountsView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with attach set to true, so the card's children are added directly under this
     * ConstraintLayout.
     */
    private val binding = SyncAccountViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The one listener the button calls; a later onCTAButtonDidTap replaces it, and while it is
     * null taps do nothing.
     */
    private var ctaListener: (() -> Unit)? = null

    init {
        // isEnabled is checked at tap time, so disable() stops taps without removing the listener.
        binding.ctaTextView.setOnClickListener { if (isEnabled) ctaListener?.invoke() }
        binding.errorLayout.visibility = View.GONE
        binding.errorUpdateButton.visibility = View.GONE
    }

    fun setPlatform(platform: MissionControlPlatform, isSignedIn: Boolean) {
        binding.platformTextView.text = platform.toString()
        binding.platformImageView.setImageResource(
            if (platform == MissionControlPlatform.FACEBOOK) R.drawable.ic_facebook else R.drawable.review_google_logo
        )
        showAsConnected(isSignedIn)
    }

    fun onCTAButtonDidTap(listener: () -> Unit) {
        ctaListener = listener
    }

    fun setOnErrorUpdateButtonClickListener(listener: () -> Unit) {
        // Unlike the main button, this click is not gated by isEnabled.
        binding.errorUpdateButton.setOnClickListener { listener() }
    }

    fun showAsConnected(isConnected: Boolean) {
        binding.ctaTextView.text =
            context.getString(if (isConnected) R.string.sync_disconnect else R.string.sync_now)
        binding.pageNameLayout.visibility = if (isConnected) View.VISIBLE else View.GONE
        binding.pageNameTextView.visibility = if (isConnected) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.errorTitleTextView.visibility = View.GONE
        binding.errorSubTitleTextView.visibility = View.GONE
        binding.errorUpdateButton.visibility = View.GONE
        // A disconnected card drops its subtitle, while a connected one keeps whatever setSubTitle
        // last set.
        if (!isConnected) binding.subTitle1.text = null
    }

    fun setPageName(pageName: String?) {
        binding.pageNameTextView.text = pageName
    }

    fun setSubTitle(subTitle: String) {
        binding.subTitle1.text = subTitle
    }

    fun showAsSynced(isSynced: Boolean) {
        binding.syncDetailLayout.visibility = if (isSynced) View.VISIBLE else View.GONE
        binding.tickButton.visibility = if (isSynced) View.VISIBLE else View.GONE
    }

    fun showAsError(title: String, message: String) {
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorTitleTextView.visibility = View.VISIBLE
        binding.errorSubTitleTextView.visibility = View.VISIBLE
        binding.errorUpdateButton.visibility = View.VISIBLE
        binding.errorTitleTextView.text = title
        binding.errorSubTitleTextView.text = message
    }

    fun enable() {
        isEnabled = true
        binding.ctaTextView.isEnabled = true
        alpha = 1f
    }

    fun disable() {
        isEnabled = false
        binding.ctaTextView.isEnabled = false
        // Half alpha marks the card as disabled, and enable restores full opacity.
        alpha = 0.5f
    }
}
