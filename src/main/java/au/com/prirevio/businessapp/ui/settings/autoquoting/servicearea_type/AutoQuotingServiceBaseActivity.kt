/*
 * Hosts the auto-quoting screen for either service areas or service types, picking the section
 * from the intent extra under TYPE and using its title for the toolbar. Other code registers back
 * and save callbacks through the two setters. The toolbar save action disables itself and then
 * runs the save callback, while both the home button and the back key only run the back callback.
 * goBack later returns a result whose key depends on the section, then finishes the activity.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.servicearea_type

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingSettingsSection

class AutoQuotingServiceBaseActivity : BaseActivity() {

    companion object {
        const val TYPE = "AutoQuotingServiceBaseActivityType"
    }

    private var backClickListener: (() -> Unit)? = null
    private var saveClickListener: (() -> Unit)? = null
    var type: AutoQuotingSettingsSection = AutoQuotingSettingsSection.UNKNOWN
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_quoting_service_base)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))

        // Requires the launching intent to carry an AutoQuotingSettingsSection under TYPE, since
        // the result is cast without a check.
        type = intent.getSerializableExtra(TYPE) as AutoQuotingSettingsSection
        setToolbarTitle(type.title(this))

        showSaveToolBar {
            disableSaveToolBar()
            saveClickListener?.invoke()
        }

        // Save starts disabled, and each tap disables it again until something re-enables it.
        disableSaveToolBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                backClickListener?.invoke()
                // Only runs the callback and returns false, so leaving the screen is left to that
                // callback.
                false
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * super is not called, so with no listener set the back key does nothing.
     */
    override fun onBackPressed() {
        backClickListener?.invoke()
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        backClickListener = listener
    }

    fun setOnSaveClickListener(listener: () -> Unit) {
        saveClickListener = listener
    }

    fun goBack(success: Boolean) {
        val intent = Intent()
        // SERVICE_AREA and SERVICE_TYPE each get their own result key; any other section stores
        // the flag under an empty key.
        val successTag = when (type) {
            AutoQuotingSettingsSection.SERVICE_AREA -> { "SERVICE_AREA_SUCCESS" }
            AutoQuotingSettingsSection.SERVICE_TYPE -> { "SERVICE_TYPE_SUCCESS" }
            else -> { "" }
        }
        intent.putExtra(successTag, success)

        setResult(1234, intent)
        this.finish()
        super.goBack()
    }
}
