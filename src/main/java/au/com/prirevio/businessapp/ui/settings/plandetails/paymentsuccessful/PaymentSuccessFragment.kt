/*
 * Shows a payment confirmation screen that animates in each time the fragment resumes. onResume
 * hides the close icon, title, subtitle and done button, then after half a second plays the green
 * tick animation. When the tick ends, the title and subtitle are filled from Prefs with the plan
 * fee and email, and the views are made visible and faded in. Both the done button and the close
 * icon finish the hosting activity.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails.paymentsuccessful

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseFragment

import com.airbnb.lottie.LottieAnimationView

class PaymentSuccessFragment: BaseFragment(){

    lateinit var planFee: String
    lateinit var userEmail: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_success, container, false)
    }

    override fun onResume() {
        super.onResume()

        setupAllUI()

        Handler().postDelayed({
            // The fragment may have lost its view during the delay, and startAnimation would then
            // throw from requireView.
            if (view != null) startAnimation()
        }, 500) //Determines the delay before animation begins.





        requireView().findViewById<Button>(R.id.payment_done_button).setOnClickListener {
            dismissActivity()
        }

        requireView().findViewById<ImageView>(R.id.payment_cross_button).setOnClickListener {
            dismissActivity()
        }
    }

    private fun dismissActivity() {
        requireActivity().finish()
    }

    private fun startAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.green_tick_animation_view).addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Text and visibility are set only here, so the content stays hidden for the whole
            // tick animation.
            override fun onAnimationEnd(animation: Animator) {
                showAllUI()
                animationUIIn()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        requireView().findViewById<LottieAnimationView>(R.id.green_tick_animation_view).playAnimation()
    }

    private fun setupAllUI() {
        // INVISIBLE rather than GONE keeps each view's space reserved, so the layout does not
        // reflow when they appear later.
        requireView().findViewById<ImageView>(R.id.payment_cross_button).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.payment_successful_title).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.payment_subtitle).visibility = View.INVISIBLE
        requireView().findViewById<Button>(R.id.payment_done_button).visibility = View.INVISIBLE
    }

    private fun showAllUI() {
        // The string resource is used as a format pattern whose argument is the plan fee, read
        // from Prefs at the moment the animation ends.
        requireView().findViewById<TextView>(R.id.payment_successful_title)
        .text = String.format(requireContext().resources.getString(R.string.payment_successful), Prefs.INSTANCE.plan.fee)

        requireView().findViewById<TextView>(R.id.payment_subtitle)
            .text = String.format(requireContext().resources.getString(R.string.invoice_has_been_sent), Prefs.INSTANCE.email)

        requireView().findViewById<ImageView>(R.id.payment_cross_button).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.payment_successful_title).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.payment_subtitle).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.payment_done_button).visibility = View.VISIBLE
    }

    private fun animationUIIn() {
        animateIn(requireView().findViewById<ImageView>(R.id.payment_cross_button))
        animateIn(requireView().findViewById<TextView>(R.id.payment_successful_title))
        animateIn(requireView().findViewById<TextView>(R.id.payment_subtitle))
        requireView().findViewById<Button>(R.id.payment_done_button).alpha = 0f
        // Resetting translation first makes the relative move below always end at -200 pixels,
        // instead of adding to an offset left by an earlier resume.
        requireView().findViewById<Button>(R.id.payment_done_button).translationY = 0f
        // The button rises 200 pixels while fading in over 750 ms, starting 500 ms after the call,
        // which is later than the other views.
        requireView().findViewById<Button>(R.id.payment_done_button).animate().alpha(1f).translationYBy(-200f).setDuration(750).setStartDelay(500).start()
    }

    private fun animateIn(view: View) {
        view.apply{
            alpha = 0f
            // Alpha is zeroed first so the fade always starts from transparent; each view fades in
            // over one second after a quarter-second delay.
            animate().alpha(1f).setDuration(1000).setStartDelay(250).start()
        }
    }
}
