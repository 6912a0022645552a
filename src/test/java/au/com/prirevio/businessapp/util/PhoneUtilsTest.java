/*
 * Checks PhoneUtils against a Robolectric activity, whose shadow records each started Intent so
 * that getNextStartedActivity can take it off. dialAction must start an ACTION_DIAL Intent with a
 * tel URI carrying the number as given. setCallerNumber must fill the %1$s template with the
 * number and cover exactly the number with one ClickableSpan, whose click starts the same dial
 * Intent.
 */
package au.com.prirevio.businessapp.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneUtilsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void dialActionOpensTheDiallerWithTheNumber() {
        PhoneUtils.dialAction(activity, "1300 000 000");

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel", intent.getData().getScheme());
        // The spaces survive in the scheme-specific part, so the number reaches the dialler
        // unnormalised.
        assertEquals("1300 000 000", intent.getData().getSchemeSpecificPart());
    }

    @Test
    public void setCallerNumberMakesTheNumberInTheTextDialIt() {
        TextView textView = new TextView(activity);
        PhoneUtils.setCallerNumber(activity, textView, "1300 000 000", "Questions? Call us on %1$s");

        assertEquals("Questions? Call us on 1300 000 000", textView.getText().toString());
        Spanned text = (Spanned) textView.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // The span's start and end must enclose the number alone, not the surrounding template
        // text.
        assertEquals("1300 000 000", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());

        spans[0].onClick(textView);
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
