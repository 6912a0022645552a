/*
 * Drives the sign-in screen: it checks the email and password fields and passes them to the
 * hosting activity's login. It also moves the form above the soft keyboard. onCreateView binds the
 * views, styles the register link, sets up the window and registers a global layout listener. That
 * listener compares the visible window frame with the root height to decide whether the keyboard
 * is open, then shifts the container and calls animateScreen. The shared fields isKeyBoardVisible
 * and increment pair each upward shift with its undo. The validation methods write error text into
 * the TextInputLayouts and clear isValidated, which callLogin reads.
 */
package au.com.prirevio.businessapp.ui.login

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.transition.TransitionManager

import au.com.prirevio.businessapp.BuildConfig
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.util.UIUtil
import au.com.prirevio.businessapp.util.Utility

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnFocusChange

import com.google.android.material.textfield.TextInputLayout
import com.transitionseverywhere.ChangeText

import timber.log.Timber

class LoginFragment : BaseFragment() {

    @JvmField
    @BindView(R.id.input_email_address)
    var mInputEmailAddress : TextInputLayout? = null
    @JvmField
    @BindView(R.id.input_password)
    var mInputPassword: TextInputLayout? = null
    @JvmField
    @BindView(R.id.register_text)
    var mRegisterText : TextView? = null

    @JvmField
    @BindView(R.id.prirevio_image)
    var mPrirevioImage : ImageView? = null
    @JvmField
    @BindView(R.id.login_button)
    var mLoginButton : Button? = null
    @JvmField
    @BindView(R.id.business_account_text)
    var mBusinessAccountText : TextView? = null

    @JvmField
    @BindView(R.id.login_container)
    var mLoginContainer: LinearLayout? = null
    @JvmField
    @BindView(R.id.root_view)
    var mRootView: RelativeLayout? = null

    /**
     * The keyboard state last acted on, so each show or hide moves the form only once even though
     * layout callbacks repeat.
     */
    private var isKeyBoardVisible = false
    private var isValidated = false
    private var email = ""
    private var password = ""
    /**
     * yPos and increment are computed when the keyboard appears, and increment is reused to undo
     * the shift when it closes.
     */
    var yPos = 0
    var yPosOriginal = 0
    var increment = 0
    /**
     * Buffer reused by getLocationOnScreen; index 1 receives the container's on-screen y.
     */
    var coords = intArrayOf(0, 0)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.login_fragment, container, false)
        // Must run before any bound view is touched below, since they are null until bound.
        ButterKnife.bind(this, view)
        UIUtil.setupFontsForInputs(context,mInputEmailAddress)
        UIUtil.setupFontsForInputs(context,mInputPassword)

        val part1 = resources.getString(R.string.register_part1)
        val part2 = resources.getString(R.string.register_part2)
        // Only part1 is coloured and bolded: the spans cover 0 until part1.length, so with an
        // 8-character part1 that is indices 0 to 7. EXCLUSIVE_EXCLUSIVE keeps text typed at either
        // edge unstyled.
        val spannableString = SpannableString("$part1$part2")
        spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), 0,
                part1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 0,
                part1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mRegisterText?.text = spannableString
        lActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        lActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (lActivity.toolbar != null) {
            lActivity.toolbar.visibility = View.GONE
        }

        val parentLayout = view.rootView
        // Hooks the keyboard detection onto the root of the whole hierarchy, whose height is
        // compared with the visible frame.
        checkKeyboardHeight(parentLayout)

        if (lActivity.ofApp.snowPlowTracker != null) {
            lActivity.ofApp.snowPlowTracker?.fireScreenView("/users/sign_in", null)
        }

        // The resting top margin, used as the reset y in the touch listener; the cast throws if
        // the container's params are not margin params.
        yPosOriginal = ((mLoginContainer?.layoutParams) as ViewGroup.MarginLayoutParams).topMargin

        // A touch anywhere on the root snaps the form back and closes the keyboard; returning
        // false leaves the event unconsumed.
        mRootView?.setOnTouchListener { v, event ->
            mLoginContainer?.animate()?.y(yPosOriginal.toFloat())
            hideKeyboard()
            false
        }

        // The long press on the image is wired only when the build type is beta and the boolean
        // resource is true.
        if (BuildConfig.BUILD_TYPE == "beta" && resources.getBoolean(R.bool.login_hack)) {
            mPrirevioImage!!.setOnLongClickListener {
                lActivity.onLoginHack()
                false
            }
        }

        mInputPassword?.typeface = context?.let { ResourcesCompat.getFont(it,R.font.lato) }

        return view
    }

    /**
     * Runs when the field gains focus, not when it loses it.
     */
    @OnFocusChange(R.id.input_email_address)
    fun callEmailValidation(hasFocus: Boolean) {
        if (hasFocus)
            checkEmailValidation()
    }

    @OnFocusChange(R.id.input_password)
    fun callPasswordValidation(hasFocus: Boolean) {
        if (hasFocus)
            checkPasswordValidation()
    }

    override fun onResume() {
        (activity as LoginActivity?)?.changeToolbar("", R.color.lightgrey1,false);
        super.onResume()
    }

    @OnClick(R.id.login_button)
    fun callLogin() {
        email = mInputEmailAddress?.editText?.text.toString()
        password = mInputPassword?.editText?.text.toString()
        // Validation runs after the keyboard is hidden, and it checks the current field text, not
        // the copied email and password.
        alternativeHideKeyboard()
        checkEmailValidation()
        checkPasswordValidation()
        // Each check clears isValidated on failure, so after both run this leaves it true exactly
        // when neither field has an error.
        if (mInputEmailAddress?.error == null && mInputPassword?.error == null) isValidated = true
        if (isValidated) {
            lActivity.login(email, password)
            // Errors are cleared only after the credentials are handed to the activity.
            mInputEmailAddress?.error = null
            mInputPassword?.error = null
        }
    }

    @OnClick(R.id.register_text)
    fun callRegister() {
        lActivity.onRegister()
    }

    @OnClick(R.id.forgot_password_text)
    fun callForgotPassword() {
        alternativeHideKeyboard()
        lActivity.onForgotPassword()
    }

    /**
     * An empty value is reported before the format is checked. On success only the error text is
     * cleared; isErrorEnabled is left as it was.
     */
    private fun checkEmailValidation() {
        if (mInputEmailAddress?.editText?.text.toString().isEmpty()) {
            mInputEmailAddress?.isErrorEnabled = true
            mInputEmailAddress?.error = "What is your email address?"
            isValidated = false
        } else {
            if (!Utility.isValidEmail(mInputEmailAddress?.editText?.text.toString())) {
                mInputEmailAddress?.isErrorEnabled = true
                mInputEmailAddress?.error = "Please enter a valid email address"
                isValidated = false
            } else {
                mInputEmailAddress?.error = null
            }
        }
    }

    /**
     * The only password rule here is non-empty.
     */
    private fun checkPasswordValidation() {
        if (mInputPassword?.editText?.text.toString().isEmpty()) {
            mInputPassword?.isErrorEnabled = true
            mInputPassword?.error = "Please enter a valid password"
            isValidated = false
        } else {
            mInputPassword?.error = null
        }
    }

    private fun checkKeyboardHeight(parentLayout: View) {

        // Runs on every layout pass of the tree, including the passes caused by animateScreen's
        // layout-param changes; isKeyBoardVisible stops those from shifting the form again.
        parentLayout.viewTreeObserver.addOnGlobalLayoutListener {

            val r = Rect()

            parentLayout.getWindowVisibleDisplayFrame(r)

            val screenHeight = parentLayout.rootView.height

            // The screen height hidden below the visible frame. For example, a 1920 px root with a
            // visible bottom of 1100 gives 820.
            val diff = screenHeight - r.bottom

            Timber.d("KEYBOARD HEIGHT: %s", diff)

            if (diff >= 0) {
                // A fixed 500 px threshold separates the keyboard from smaller insets such as a
                // navigation bar.
                if (diff > 500) { // if more than 500 pixels, its probably a keyboard...
                    Timber.d("Keyboard is showing")

                    if (!isKeyBoardVisible) {

                        mLoginContainer?.getLocationOnScreen(coords)
                        // The container's bottom edge on screen. With a top of 900 and a height of
                        // 400, yPos is 1300.
                        yPos = coords.get(1) + (mLoginContainer?.getHeight() ?: 0)
                        // With r.bottom 1100 and yPos 1300, increment is -200 and the branch below
                        // moves the form up 200. A positive increment also moves it up, by its own
                        // size.
                        increment = r.bottom - yPos
                        if (increment < 0) {
                            mLoginContainer?.animate()?.yBy(increment.toFloat())
                        } else {
                            mLoginContainer?.animate()?.yBy(-increment.toFloat())
                        }
                        animateScreen(true)

                        isKeyBoardVisible = true
                    }

                } else {
                    Timber.d("Keyboard is not showing")
                    if (isKeyBoardVisible) {
                        // Moves the form back down by the same amount it was lifted, using the
                        // increment stored when the keyboard appeared.
                        if (increment < 0)
                            mLoginContainer?.animate()?.yBy(-increment.toFloat())
                        else
                            mLoginContainer?.animate()?.yBy(increment.toFloat())
                        animateScreen(false)
                        isKeyBoardVisible = false
                    }
                }
            }

        }
    }

    /**
     * Compacts the form while the keyboard is open and restores it afterwards. It starts
     * transitions on the container before changing the layout so that the changes animate.
     */
    private fun animateScreen(animate: Boolean) {

        // A fresh 56 dp high, full-width params object is built on every call and assigned to the
        // login button in both branches.
        val params =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utility.convertDpToPx(lActivity, 56)
            )
        val marginsInPx: Int = Utility.convertDpToPx(lActivity, 30)

        if (animate) {

            mLoginContainer?.let {
                TransitionManager.beginDelayedTransition(it,
                    ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN))
            }

            mLoginContainer?.let {
                TransitionManager.beginDelayedTransition(it)
            }

            // INVISIBLE hides the logo but keeps the space it takes in the layout.
            mPrirevioImage?.visibility = View.INVISIBLE
            params.setMargins(0, 0, 0, 0)
            mLoginButton?.layoutParams = params

        } else {
            mLoginContainer?.let {
                TransitionManager.beginDelayedTransition(it,
                    ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN))
            }
            mLoginContainer?.let {
                TransitionManager.beginDelayedTransition(it)
            }

            mPrirevioImage?.visibility = View.VISIBLE
            // Restores 30 dp side margins around the button once the keyboard is gone.
            params.setMargins(marginsInPx, 0, marginsInPx, 0)
            mLoginButton?.layoutParams = params
        }

    }
}
