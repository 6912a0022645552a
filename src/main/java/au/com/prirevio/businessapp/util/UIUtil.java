/*
 * Static Android UI helpers: colouring the status bar, adding an attachment icon and count to
 * spannable text, hiding the soft keyboard, setting fonts on text input layouts and detecting
 * ellipsized text. Each method works only on the objects passed to it, and the class keeps no
 * state of its own.
 */
package au.com.prirevio.businessapp.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.CenteredImageSpan;
import au.com.prirevio.businessapp.ui.views.CustomTextInputLayout;

import com.google.android.material.textfield.TextInputLayout;

import timber.log.Timber;

public class UIUtil {
    public static void setToolbarColour() {

    }

    public static void setStatusBarColour(Context context, Window window, int colourId) {
        // setStatusBarColor exists only from Lollipop. The window must draw system bar
        // backgrounds, with translucent status cleared, for the colour to show. colourId is a
        // colour resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window1 = window;
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window1.setStatusBarColor(ContextCompat.getColor(context, colourId));
        }
    }

    public static SpannableStringBuilder addAttachmentIcon(Context context, int noOfAttachments,
                                                           SpannableStringBuilder value, boolean isStartOfString) {

        CenteredImageSpan centeredImageSpan;

        if (isStartOfString) {
            // insert changes the caller's builder before it is copied, so the caller's builder
            // gains the two spaces even though a new builder is returned.
            value.insert(0, "  ");
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(value);
            centeredImageSpan = new CenteredImageSpan(context, R.drawable.ic_hollow_image_attachment);
            // The icon replaces the first of the two inserted spaces, and the second space
            // separates it from the text.
            spanBuilder.setSpan(centeredImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            value = spanBuilder;
        } else {
            value.insert(value.length(), "  ");
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(value);
            centeredImageSpan = new CenteredImageSpan(context, R.drawable.ic_hollow_image_attachment);
            // The icon sits on the last character, the second inserted space. For example, "Note"
            // becomes "Note  " with the icon at index 5.
            spanBuilder.setSpan(centeredImageSpan, value.length() - 1, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            value = spanBuilder;
        }

        // A zero count adds no number. A count of 3 appends " (3)" in dark grey at 87.5% of the
        // text size.
        if (noOfAttachments != 0) {
            String attachmentNumber = " (" + noOfAttachments + ")";

            SpannableStringBuilder count = new SpannableStringBuilder(attachmentNumber);
            count.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.darkgrey1)), 0, attachmentNumber.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            count.setSpan(new RelativeSizeSpan(0.875f), 0, attachmentNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // TextUtils.concat keeps the spans from both parts, so the icon and the count styling
            // both survive.
            value = new SpannableStringBuilder(TextUtils.concat(value, count));
        }

        return value;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            if (currentFocusedView != null) {
                // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED. Focus
                // is cleared afterwards so the view no longer holds input focus.
                inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                currentFocusedView.clearFocus();
            }
        }
    }

    public static void setupFontsForInputs(Context context, CustomTextInputLayout textInputLayout) {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.montserrat);
        Typeface expandedTypeface = ResourcesCompat.getFont(context, R.font.lato);
        // Lato is used while the label sits expanded inside the field, and Montserrat once it
        // collapses above it.
        textInputLayout.setExpandedTypeface(expandedTypeface);
        textInputLayout.setCollapsedTypeface(typeface);
    }

    public static void setupFontsForInputs(Context context, TextInputLayout textInputLayout) {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.montserrat);
        Typeface expandedTypeface = ResourcesCompat.getFont(context, R.font.lato);
    }
    
    public static boolean isTextViewEllipsized(TextView textView) {
        // Marquee is excluded because it scrolls text rather than truncating it.
        if (textView != null && textView.getEllipsize() != null && !TextUtils.TruncateAt.MARQUEE.equals(textView.getEllipsize())) {
            Layout textViewLayout = textView.getLayout();
            Timber.d("Is layout null? %s", textViewLayout);
            // getLayout is null until the view has been laid out, so before layout the method
            // returns false.
            if (textViewLayout != null) {
                Timber.d("Layout is not null");
                boolean isEllipsized = false;
                // The scan stops at the first line whose ellipsis count is non-zero.
                for (int line = 0; line < textViewLayout.getLineCount(); line++) {
                    Timber.d("Checking line count: %s", line);
                    isEllipsized = textViewLayout.getEllipsisCount(line) > 0;
                    Timber.d("This is the result: %s", isEllipsized);
                    if (isEllipsized) {
                        break;
                    }
                }
                return isEllipsized;
            }
        }
        return false;
    }
}
