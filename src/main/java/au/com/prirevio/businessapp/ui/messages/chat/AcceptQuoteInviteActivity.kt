/*
 * Shows a confirmation screen for accepting a quote invite in a conversation, launched through
 * getIntent with the conversation id and quote cost as extras. onCreate first reads the extras and
 * renders the cost, then subscribes to ChatViewModel, then wires the buttons. The confirm button
 * asks the view model to accept the invite for the stored conversation id. A true acceptance value
 * returns RESULT_OK and closes the screen. An error string is mapped to a full-screen modal type
 * by title, and the screen closes and opens that modal.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.messages.chat.modal.FullScreenModalBaseActivity

class AcceptQuoteInviteActivity : AppCompatActivity() {

    private var convoId: String? = null
    private var quoteCost: Double = 0.0
    private var chatViewModel: ChatViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accept_quote_invite)

        window.decorView.systemUiVisibility = 8192
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        // initData and initViewModel run before setupUI, so convoId and chatViewModel are already
        // set when confirm can be tapped; a null view model would make the tap do nothing.
        initData()
        initViewModel()
        setupUI()
    }

    private fun initData() {
        convoId = intent.getStringExtra(ARG_CONVERSATION_ID)
        quoteCost = intent.getDoubleExtra(ARG_QUOTE_COST, 0.0)

        // Zero or any negative cost falls to the free text.
        if (quoteCost > 0) {
            // The plural form is chosen from the truncated integer, so a cost of 1.5 selects the
            // form for quantity 1 while the full Double is passed to the format string.
            val costQuantityString = resources.getQuantityString(R.plurals.charge_cost_value, quoteCost.toInt())
            val quoteCostString = String.format(costQuantityString,
                    quoteCost)
            // The resource string may contain markup, so it is rendered as styled text rather than
            // set raw.
            val styledString = Html.fromHtml(quoteCostString)
            findViewById<TextView>(R.id.text_quote_cost_value_confirm).text = styledString
        } else {
            findViewById<TextView>(R.id.text_quote_cost_value_confirm).text =
                    Html.fromHtml(getString(R.string.quote_cost_free))
        }
    }

    private fun initViewModel() {
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)

        chatViewModel?.run {
            isQuoteAccepted()?.observe(this@AcceptQuoteInviteActivity, Observer<Boolean> { isAccepted ->
                if (isAccepted) {
                    setResult(Activity.RESULT_OK)
                    finish()
                    // Writing false back means a later observer of the same LiveData does not
                    // receive the old true again; the false value itself passes through this
                    // observer and is ignored by the if.
                    chatViewModel?.isQuoteAccepted()?.value = false
                }

            })

            isQuoteAcceptedError()?.observe(this@AcceptQuoteInviteActivity, Observer<String> {
                it?.let {
                    // The error string is compared with each modal type's title and the first
                    // equal one wins; an unknown or differently worded message falls back below.
                    var type = FullScreenModalBaseActivity.ScreenModalType.values().firstOrNull { type ->
                        type.title == it
                    }

                    if (type == null) {
                        type = FullScreenModalBaseActivity.ScreenModalType.SOMETHING_WENT_WRONG
                    }

                    // No result is set on this path, so the caller gets the default cancelled
                    // result while the modal opens in this screen's place.
                    finish()
                    startActivity(FullScreenModalBaseActivity.getIntent(this@AcceptQuoteInviteActivity, type))
                }
            })
        }
    }

    private fun setupUI() {
        findViewById<ImageView>(R.id.toolbar_close_button).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.confirm_button).setOnClickListener {
            chatViewModel?.acceptQuoteInvite(convoId)
        }
    }

    companion object {

        const val ARG_CONVERSATION_ID: String = "convoId"
        const val ARG_QUOTE_COST: String = "quoteCost"

        /**
         * Builds the launch intent whose extra keys match the ones initData reads.
         */
        fun getIntent(context: Context, conversationId: String, quoteCostValue: Double) : Intent {
            val intent = Intent(context, AcceptQuoteInviteActivity::class.java).apply {
                putExtra(ARG_CONVERSATION_ID, conversationId)
                putExtra(ARG_QUOTE_COST, quoteCostValue)
            }

            return intent
        }
    }
}
