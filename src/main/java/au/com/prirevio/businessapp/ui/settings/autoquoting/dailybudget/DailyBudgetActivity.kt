/*
 * Hosts the daily budget screen as a toolbar shell whose save and back behaviour is supplied from
 * outside through two settable callbacks. The save toolbar is shown but starts disabled, and both
 * the toolbar home button and the system back key are routed to the back callback. goBack ends the
 * screen with a result that carries a success flag.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class DailyBudgetActivity : BaseActivity() {

  private var backClickListener: (() -> Unit)? = null
  private var saveButtonClickListener: (() -> Unit)? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_daily_budget)

    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    configSaveButton()

    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))
    setToolbarTitle(resources.getString(R.string.aq_daily_budget))
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    backClickListener.apply {
      if (item.itemId == android.R.id.home) {
        this?.invoke()
        // Returns before calling super, so the home press is handled only by the callback and does
        // nothing when none is set.
        return false
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed() {
    // super is not called, so back never closes the screen on its own; the callback must do that,
    // for example through goBack.
    backClickListener?.invoke()
  }

  private fun configSaveButton() {
    showSaveToolBar { saveButtonClickListener?.invoke() }
    // Saving stays disabled until something else enables it.
    disableSaveToolBar()
  }

  fun setOnSaveButtonClickListener(listener: (() -> Unit)?) {
    this.saveButtonClickListener = listener
  }

  fun setOnBackClickListener(listener: (() -> Unit)?) {
    this.backClickListener = listener
  }

  fun goBack(success: Boolean) {
    val intent = Intent()
    intent.putExtra("DAILY_BUDGE_SUCCESS", success)
    // The caller receives result code 1234 and must read the flag under this exact key.
    setResult(1234, intent)
    finish()
    super.goBack()
  }

}
