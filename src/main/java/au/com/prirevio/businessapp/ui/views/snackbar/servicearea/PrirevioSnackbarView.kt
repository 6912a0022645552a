/*
 * The content view for PrirevioSnackbar. setMessage and setState fill in the text, background
 * colour and check mark before the bar shows. The bar calls animateContentIn and animateContentOut
 * as it enters and leaves, and only the message fades; the background and check do not.
 */
package au.com.prirevio.businessapp.ui.views.snackbar.servicearea

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import au.com.prirevio.businessapp.databinding.LayoutPrirevioSnackbarViewBinding
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The content of a PrirevioSnackbar (layout_prirevio_snackbar): a check mark and the message over a
 * background view coloured by the state. The message fades in and out as the bar slides.
 */
class PrirevioSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * The two-argument inflate adds the layout's views straight into this FrameLayout rather than
     * nesting another root inside it.
     */
    private val binding = LayoutPrirevioSnackbarViewBinding.inflate(LayoutInflater.from(context), this)

    fun setMessage(text: CharSequence) {
        binding.message.text = text
    }

    fun setState(state: PrirevioSnackBarState) {
        // backgroundColor is a colour resource, resolved against this view's context.
        binding.toastieBgView.setBackgroundColor(ContextCompat.getColor(context, state.backgroundColor))
        // GONE rather than INVISIBLE, so a state without the check frees the check's space for the
        // message.
        binding.checkImage.visibility = if (state.showCheck) View.VISIBLE else View.GONE
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        // Setting the alpha first makes every run start from the same point, even when an earlier
        // fade was cut short; the same holds for the fade out.
        binding.message.alpha = 0f
        binding.message.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        binding.message.alpha = 1f
        binding.message.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }
}
