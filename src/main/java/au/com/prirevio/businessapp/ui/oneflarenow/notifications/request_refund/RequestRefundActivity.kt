/*
 * Lets the user pick a refund reason for a call and send it. The call id and phone number come
 * from the launching intent. The radio button labels are filled in from the reasons JSON that the
 * ViewModel loads. The send button is enabled only when a reason is chosen, and for rb_reason3
 * only when free text has also been entered. Sending posts the checked button's child index. Any
 * refundState value then sets RESULT_OK and closes the screen, putting "success" plus the phone
 * number, or the error message, in the "result" extra.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.notifications.request_refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.util.KeyboardUtils

import kotlinx.android.synthetic.main.activity_request_refund.*

import org.json.JSONObject

class RequestRefundActivity : BaseActivity() {

    private lateinit var viewModel: RefundRequestViewModel
    private var callId: Int = 0
    private var phoneNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_refund)


        // Missing extras give a callId of 0 and an empty phone number.
        callId = intent?.extras?.getInt("callId") ?: 0
        phoneNumber = intent?.extras?.getString("phone") ?: ""

        KeyboardUtils.addKeyboardToggleListener(this) { isShown ->
            if (!isShown) { window.decorView.clearFocus() }
        }

        initViewModel()
        subscribeToViewModel()

        close.setOnClickListener {
            exitWithAnimation()
        }

        // The checkedId argument is ignored, and the group's current checked id is read instead. A
        // value of -1 means no button is checked.
        radio_group_reasons.setOnCheckedChangeListener { _, checkedId ->
            val checkedButton = radio_group_reasons.checkedRadioButtonId
            when (checkedButton) {
                R.id.rb_reason3 -> {
                    layout_other_reason.visibility = View.VISIBLE
                    btn_send_request.isEnabled = edit_text_reason.text.isNotEmpty()
                }
                -1 -> btn_send_request.isEnabled = false
                else -> {
                    layout_other_reason.visibility = View.GONE
                    // Clearing the text fires onTextChanged with empty text, which disables the
                    // button. The enable on the next line must come after it.
                    edit_text_reason.text.clear()
                    btn_send_request.isEnabled = true
                }
            }
        }

        edit_text_reason.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This runs while any reason is selected, but text can only be typed while the
                // field is visible.
                btn_send_request.isEnabled = s.isNotEmpty()
            }

        })

        btn_send_request.setOnClickListener {

            val radioGroup = findViewById<RadioGroup>(R.id.radio_group_reasons)
            // The index counts every child of the group in order, so the third child gives "2".
            val checkedRadioIdx = radioGroup.indexOfChild(findViewById(radioGroup.checkedRadioButtonId))

            viewModel.postReason(callId.toString(), checkedRadioIdx.toString(), edit_text_reason.text.toString())
        }


        // Returning false leaves the touch unconsumed, so other handling still receives it.
        parentLayout.setOnTouchListener { v, event ->
            KeyboardUtils.forceCloseKeyboard(v)
            return@setOnTouchListener false
        }





    }

    override fun onBackPressed() {
        exitWithAnimation()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(RefundRequestViewModel::class.java)
    }

    private fun subscribeToViewModel() {
        viewModel.reasons.observe(this, Observer<String>{
            // Expects a "reasons" object whose keys are child indices written as numbers, so the
            // key "1" relabels the second child.
            val reasonsJsonobj = JSONObject(it).getJSONObject("reasons")

            for (key in reasonsJsonobj.keys()) {
                val index = key.toInt()
                val rb = radio_group_reasons.getChildAt(index) as RadioButton
                rb.text = reasonsJsonobj.optString(key)
            }

        })

        viewModel.refundState.observe(this, Observer {
            val data = Intent()
            if (it == "success") {
                data.putExtra("result", "success")
                data.putExtra("phone", phoneNumber)
                setResult(Activity.RESULT_OK, data)
                exitWithAnimation()
            } else {
                // error state
                data.putExtra("result", it)
                // Errors also return RESULT_OK, so the caller tells them apart only by the
                // "result" extra.
                setResult(Activity.RESULT_OK, data)
                exitWithAnimation()


            }
        })
    }

    /**
     * Used by the close button, by back, and after any result. The slide-out runs after finish.
     */
    fun exitWithAnimation() {
        this.finish()
        this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_bottom)
    }
}
