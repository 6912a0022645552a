/*
 * Shows the do-not-disturb screen, where the user picks a mute period from a radio list or turns
 * muting off, and hands the outcome back to the screen that opened it. onCreate first lays out the
 * banner and turn-off row from the stored flag, then creates DndViewModel, dims the screen and
 * attaches observers. The periods observer fills the radio group, and the buttons send requests
 * through the view model. The mute and unmute observers finish with RESULT_OK and a "schedule"
 * extra, while the error observer re-enables the controls. Prefs.INSTANCE's isDndEnabled and
 * dspMutePeriodMsg are the state this screen and its callers share.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.dnd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseActivity

import kotlinx.android.synthetic.main.activity_do_not_disturb.*

class DoNotDisturbActivity : BaseActivity() {
    companion object {
        val LAUNCH_DND = 1234
    }

    lateinit var dndSched: String
    private lateinit var viewModel: DndViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_do_not_disturb)

        toggleDndElementVisibility(Prefs.INSTANCE.isDndEnabled)
        // This must run before subscribeToViewModel because the observers use the lateinit
        // viewModel; it also dims and disables the screen until the periods arrive.
        initViewModel()
        subscribeToViewModel()

        // Send is enabled only while a radio button is checked, and -1 means nothing is checked.
        rg_schedule.setOnCheckedChangeListener { _, _ ->
            if (rg_schedule.checkedRadioButtonId == -1) {
                btn_send_request.isEnabled = false
            } else {
                btn_send_request.isEnabled = true
            }
        }

        btn_send_request.setOnClickListener {
            disableInteractionWhenLoading()
            // The checked view id is the period key given to that button when the periods were
            // inflated, so its string form is the period that gets sent.
            viewModel.postMutePeriod(rg_schedule.checkedRadioButtonId.toString())
        }

        layout_turn_off.setOnClickListener {
            disableInteractionWhenLoading()
            viewModel.unMuteCalls()
        }

        img_close.setOnClickListener {
            exitWithAnimation()
        }
    }

    // Back uses the same finish and slide-down exit as the close icon.
    override fun onBackPressed() {
        exitWithAnimation()
    }

    private fun exitWithAnimation() {
        finish()
        // This runs right after finish so this transition replaces the default exit animation.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_bottom)
    }

    private fun initViewModel() {
        disableInteractionWhenLoading()
        viewModel = ViewModelProviders.of(this).get(DndViewModel::class.java)
    }

    private fun subscribeToViewModel() {
        // Each emission adds buttons to the group and does not remove any that are already there;
        // interaction is re-enabled before the new buttons are added.
        viewModel.periods.observe(this, Observer {
            enableInteraction()
            val inflater = layoutInflater
            // Each period becomes a radio button whose view id is the period key
            for ((period, name) in it.entries) {
                val itemView = inflater.inflate(R.layout.item_dnd_rb, null, false)
                val radioButton = itemView.findViewById<RadioButton>(R.id.radio_button)
                radioButton.text = name
                // The key must parse as an Int. For example, key "30" gives view id 30, which
                // comes back later through checkedRadioButtonId.
                itemView.id = period.toInt()
                rg_schedule.addView(itemView)
            }

        })

        // A successful mute stores the server's message for the banner, marks DND as on and
        // returns that message to the caller.
        viewModel.mutePeriod.observe(this, Observer {
            loading_view.visibility = View.GONE
            Prefs.INSTANCE.dspMutePeriodMsg = it
            Prefs.INSTANCE.isDndEnabled = true
            returnDndResponse(it)
        })


        viewModel.muteSuccess.observe(this, Observer {
            // Only true counts as success; false or null just hides the spinner and leaves the
            // screen open.
            if (it == true) {
                val message = getString(R.string.dbd_turn_off_success_msg)
                returnDndResponse(message)
            }
            loading_view.visibility = View.GONE
        })

        viewModel.errorMsg.observe(this, Observer {
            enableInteraction()
            // disableInteractionWhenLoading turned Send off, so it is turned back on only if a
            // period is still checked.
            btn_send_request.isEnabled = rg_schedule.checkedRadioButtonId != -1
            // On error the banner is hidden, and turn-off and the radio group are usable again.
            tv_banner.visibility = View.GONE
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        })
    }

    // Alpha and enabled state are reset here because disableInteractionWhenLoading dims and
    // disables these views; when muting is off, both views are simply hidden.
    private fun toggleDndElementVisibility(isMuted: Boolean) {
        if (isMuted) {
            tv_banner.alpha = 1.0f
            layout_turn_off.alpha = 1.0f
            layout_turn_off.isEnabled = true

            tv_banner.visibility = View.VISIBLE
            tv_banner.text = Prefs.INSTANCE.dspMutePeriodMsg
            layout_turn_off.visibility = View.VISIBLE
        } else {
            tv_banner.visibility = View.GONE
            layout_turn_off.visibility = View.GONE
        }
    }

    // Returns the message under the key "schedule" with RESULT_OK, then closes the screen.
    private fun returnDndResponse(schedule: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("schedule", schedule)
        setResult(Activity.RESULT_OK, resultIntent)
        exitWithAnimation()
    }

    // Dims and disables each control while a request is in flight; the observers undo this when a
    // response or error arrives.
    private fun disableInteractionWhenLoading() {
        loading_view.visibility = View.VISIBLE
        tv_banner.alpha = 0.5f
        layout_turn_off.alpha = 0.5f
        rg_schedule.alpha = 0.5f

        layout_turn_off.isEnabled = false
        btn_send_request.isEnabled = false

        enableRadioGroup(false)
    }

    private fun enableInteraction() {
        loading_view.visibility = View.GONE
        rg_schedule.alpha = 1.0f

        // The banner and turn-off row are rebuilt from Prefs instead of being re-enabled directly,
        // so they come back only when DND is on.
        toggleDndElementVisibility(Prefs.INSTANCE.isDndEnabled)

        enableRadioGroup(true)
    }

    // Each child is enabled one by one because setting enabled on the RadioGroup does not pass
    // down to its radio items.
    private fun enableRadioGroup(enable: Boolean) {
        for (i in 0 until rg_schedule.childCount) {
            rg_schedule.getChildAt(i).isEnabled = enable
        }
    }
}
