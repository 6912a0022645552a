/*
 * Hosts the timeframe fragment below a toolbar with a back arrow, and controls how the user leaves
 * the screen. The toolbar home button and the system back button both go through
 * checkIfNeedToShowDialog. That method reads the saved schedule from Prefs. If the stored window
 * is exactly the whole day and scheduling is ticked, it shows a confirmation dialog. Otherwise, or
 * once the user confirms, the activity finishes with a slide-out animation.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.timeframe

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.util.StringUtil

class PrirevioNowTimeframeActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prirevio_now_timeframe)
        setTitle(getString(R.string.title_prirevio_now_timeframe), ResourcesCompat.getFont(this, R.font.robotomedium))
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))
        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing one, so adding it again would put a second copy in R.id.container
        // under the same tag.
        if (savedInstanceState == null) {
            val fragment = PrirevioNowTimeframeFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, PrirevioNowTimeframeFragment.TAG)
                .commit()
        }
    }

    companion object {
        /**
         * No extras are put on the intent, so the fragment builds all of its state from Prefs.
         */
        fun getIntent(context: Context) = Intent(context, PrirevioNowTimeframeActivity::class.java)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the home event, so super never handles it as well.
        if (item.itemId == android.R.id.home) {
            checkIfNeedToShowDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through
        // goBackToPreviousScreen.
        checkIfNeedToShowDialog()
    }

    private fun showResetScheduleConfirmation() {
        val robotoBoldFont: Typeface? = ResourcesCompat.getFont(this, R.font.robotobold)
        val builder = AlertDialog.Builder(this)
            .setTitle(StringUtil.getTypefaceSpan(resources.getString(R.string.sched_discard_title), robotoBoldFont))
            .setMessage(resources.getString(R.string.sched_discard_copy))
            .setPositiveButton(resources.getString(R.string.confirm)) { dialogPos, _ ->
                dialogPos.dismiss()
                goBackToPreviousScreen()

            }.setNegativeButton(resources.getString(R.string.cancel)) { dialogNeg, _ ->
                dialogNeg.dismiss()
            }
        // The dialog can't be dismissed by tapping outside it or by pressing back, so the user
        // must choose Confirm or Cancel.
        builder.setCancelable(false)
        builder.create()
        builder.show()
    }

    private fun goBackToPreviousScreen() {
        finish()
        // This runs right after finish(), so the closing transition uses the slide-right pair.
        overridePendingTransition(R.anim.slide_enter_right, R.anim.slide_leave_right)
    }

    private fun checkIfNeedToShowDialog() {
        // The dialog needs all three conditions, compared as exact strings. For example, a start
        // of "09:00 AM" skips the dialog and leaves at once. The text must match the uppercase
        // "hh:mm a" form the fragment saves.
        if (Prefs.INSTANCE.directLeadsStartTime == "12:00 AM" && Prefs.INSTANCE.directLeadsEndTime == "11:59 PM" && Prefs.INSTANCE.dspSchedIsChecked) {
            showResetScheduleConfirmation()
        } else {
            goBackToPreviousScreen()
        }
    }
}
