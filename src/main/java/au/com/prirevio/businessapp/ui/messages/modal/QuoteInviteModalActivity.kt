/*
 * Walks the user through the two QuoteInviteIntroStep pages. The current page is kept in
 * currentStep, and setupUI redraws every view from it after each change. Opening the screen
 * records in Prefs that the intro has been seen, even if the user closes it straight away.
 */
package au.com.prirevio.businessapp.ui.messages.modal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show
import kotlinx.android.synthetic.main.activity_quote_invite_modal.*

/**
 * Displays a modal introduction to Quote Invites
 */
class QuoteInviteModalActivity : BaseActivity() {
    // This value is not saved to the bundle, so a recreated activity starts again at FIRST.
    private var currentStep = QuoteInviteIntroStep.FIRST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_invite_modal)
        Prefs.INSTANCE.setHasSeenQuoteInvite()

        initViews()
        setupUI()
    }

    private fun initViews() {
        ic_close.setOnClickListener { finish() }
        // On FIRST, this button advances to SECOND and redraws; on SECOND it closes the screen.
        btn_right.setOnClickListener {
            if (currentStep == QuoteInviteIntroStep.SECOND) {
                finish()
                return@setOnClickListener
            }
            currentStep = QuoteInviteIntroStep.SECOND
            setupUI()
        }
        // The left button is only visible on SECOND, so it always returns to FIRST.
        btn_left.setOnClickListener {
            currentStep = QuoteInviteIntroStep.FIRST
            setupUI()
        }
        learnMoreLabel.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.quote_invite_learn_more_url))))
        }
    }

    private fun setupUI() {
        titleLabel.text = currentStep.title(this)
        bodyLabel.text = currentStep.body(this)
        learnMoreLabel.visibility = if (currentStep.learnMoreVisiblility()) View.VISIBLE else View.GONE
        btn_right.text = currentStep.rightButtonTitle(this)
        btn_left.text = currentStep.leftButtonTitle(this)

        // The views persist across steps, so when returning to SECOND from FIRST, the button and
        // spacing removed on FIRST must be shown again.
        if (btn_left.text.isNullOrEmpty()) {
            btn_left.remove()
            btn_spacing.remove()
        } else {
            btn_left.show()
            btn_spacing.show()
        }

        imgview.setImageDrawable(currentStep.mainImage(this))
    }
}
