package au.com.prirevio.businessapp.ui.messages.modal

import android.os.Bundle
import android.view.View

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * Displays a modal introduction to direct messages, shown once.
 */
class DirectMessagesModalActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_direct_messages_modal)
        Prefs.INSTANCE.setHasSeenDirectMessage()

        findViewById<View>(R.id.ic_close).setOnClickListener { finish() }
        findViewById<View>(R.id.btn_right).setOnClickListener { finish() }
    }
}
