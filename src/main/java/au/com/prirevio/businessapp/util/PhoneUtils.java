/*
 * Opens the phone dialler for a number, and turns that number inside shown text into a link that
 * does the same.
 */
package au.com.prirevio.businessapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class PhoneUtils {

    /**
     * Opens the dialler with the number filled in; the user still places the call.
     */
    public static void dialAction(Context context, String phoneNumber) {
        // fromParts encodes the number as the scheme-specific part, so characters such as # or
        // spaces do not break the tel URI.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
        context.startActivity(intent);
    }

    /**
     * Shows the text with the phone number in it as a link that opens the dialler. A "%1$s" in the
     * text is replaced by the number first.
     */
    public static void setCallerNumber(final Activity activity, TextView textView,
                                       final String phoneNumber, String text) {
        // Text containing % is treated as a format string: "Call %1$s now" with 0400000000 becomes
        // "Call 0400000000 now".
        String display = text.contains("%") ? String.format(text, phoneNumber) : text;
        SpannableString spannable = new SpannableString(display);
        // Only the first place the number appears becomes a link; if the text does not contain the
        // number, it is shown with no link.
        int start = display.indexOf(phoneNumber);
        if (start >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    dialAction(activity, phoneNumber);
                }
            }, start, start + phoneNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
