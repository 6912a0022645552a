/*
 * Runs the auto-quoting pricing screen. It sets up a toolbar with a back arrow and a save action
 * that starts disabled. Save, up and back presses go to listeners that other code registers
 * through the setters. Back never closes the screen by itself; only goBack finishes it, returning
 * a success flag to the caller.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.pricing

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingSettingsSection

class AutoQuotingPricingActivity : BaseActivity() {

    /**
     * Both listeners are null until they are registered, and while null the matching press does
     * nothing.
     */
    private var saveClickListener: (() -> Unit)? = null
    private var backClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_quoting_pricing)
        // Setup the Toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))
        setToolbarTitle(AutoQuotingSettingsSection.PRICING.title(this))
        showSaveToolBar { saveClickListener?.invoke() }
        disableSaveToolBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Do on back clicked specific tasks
            backClickListener?.invoke()
            // Returning false reports the up press as not consumed.
            false
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Super is not called, so back only runs the listener and the screen stays open until goBack.
     */
    override fun onBackPressed() {
        backClickListener?.invoke()
    }

    fun setOnBackClickListener(listener: (() -> Unit)?) {
        this.backClickListener = listener
    }

    fun setOnSaveClickListener(listener: (() -> Unit)?) {
        this.saveClickListener = listener
    }

    fun goBack(success: Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra("PRICING_SUCCESS", success)
        // The calling screen must match result code 1234 and read the PRICING_SUCCESS extra to get
        // the outcome.
        setResult(1234, resultIntent)
        finish()
        super.goBack()
    }
}
