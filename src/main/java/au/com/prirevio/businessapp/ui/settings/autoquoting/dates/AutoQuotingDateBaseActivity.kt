/*
 * Hosts the date settings screen for one auto-quoting section, chosen by the section passed in the
 * intent under TYPE. Like the daily budget screen, it shows a disabled save toolbar and forwards
 * save, toolbar home and system back to callbacks set from outside. goBack reports the outcome to
 * the caller under a key picked from the section, plus a separate cleared flag.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.dates

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingSettingsSection

class AutoQuotingDateBaseActivity : BaseActivity() {

  companion object {
    const val TYPE = "AutoQuotingDateBaseActivityType"
  }

  private var backClickListener: (() -> Unit)? = null
  private var saveClickListener: (() -> Unit)? = null

  /**
   * Stays UNKNOWN until onCreate reads the intent, and only this activity can change it.
   */
  var type: AutoQuotingSettingsSection = AutoQuotingSettingsSection.UNKNOWN
  private set

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_auto_quoting_date_base)

    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))

    // The cast throws if the extra is missing or has the wrong type, so every caller must pass
    // TYPE.
    type = intent.getSerializableExtra(TYPE) as AutoQuotingSettingsSection
    setToolbarTitle(type.title(this))

    showSaveToolBar { saveClickListener?.invoke() }
    disableSaveToolBar()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    backClickListener.apply {
      if (item.itemId == android.R.id.home) {
        this?.invoke()
        return false
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed() {
    backClickListener?.invoke()
  }

  fun setOnBackClickListener(listener: (() -> Unit)?) {
    this.backClickListener = listener
  }

  fun setOnSaveClickListener(listener: (() -> Unit)?) {
    this.saveClickListener = listener
  }

  fun goBack(success: Boolean, cleared: Boolean = false) {
    val intent = Intent()
    // For example, PAUSE stores success under PAUSE_DATES_SUCCESS; any other section besides the
    // two listed falls back to the else key.
    val reqString = when (type) {
      AutoQuotingSettingsSection.BLOCK_DATES -> "BLOCK_DATES_SUCCESS"
      AutoQuotingSettingsSection.PAUSE -> "PAUSE_DATES_SUCCESS"
      else -> ""
    }
    intent.putExtra(reqString, success)
    // cleared defaults to false, so this flag is always present in the result, even when no dates
    // were cleared.
    intent.putExtra("CLEAR_DATES_SUCCESS", cleared)
    setResult(1234, intent)
    finish()
    super.goBack()
  }

}
