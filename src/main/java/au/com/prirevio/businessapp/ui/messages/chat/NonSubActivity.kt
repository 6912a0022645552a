/*
 * Shows the non-subscriber screen, attaching the injected presenter in onCreate and detaching it
 * in onDestroy. Registering interest calls the presenter and puts a confirmation string into the
 * launching Intent under RESULT_NON_SUB. It then returns that Intent with RESULT_OK.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

import javax.inject.Inject

class NonSubActivity : BaseActivity(), ChatActivityMvpView {
  @set:Inject
  var nonSubActivityPresenter: ChatActivityPresenter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_non_sub)

    // Injection must come before attachView, which dereferences the presenter with !!.
    activityComponent().inject(this)

    nonSubActivityPresenter!!.attachView(this)

    findViewById<ImageView>(R.id.toolbar_close_button).setOnClickListener { finish() }
    findViewById<Button>(R.id.reg_interest_button).setOnClickListener {
      nonSubActivityPresenter?.registerInterest()
      intent.putExtra("RESULT_NON_SUB", getString(R.string.a_member_of_our_team))
      setResult(RESULT_OK, intent)
      finish()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    nonSubActivityPresenter!!.detachView()
  }
}
