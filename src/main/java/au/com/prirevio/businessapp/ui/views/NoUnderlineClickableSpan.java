/*
 * Keeps ClickableSpan's link colour from the paint but turns off its underline, and by default
 * dials the given number.
 */
package au.com.prirevio.businessapp.ui.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A link-coloured clickable span without the underline. By default a tap dials the given phone
 * number; the screens override onClick for their own action.
 */
public class NoUnderlineClickableSpan extends ClickableSpan {

    private final Context mContext;

    private final String mPhoneNumber;

    public NoUnderlineClickableSpan(Context context, String phoneNumber) {
        mContext = context;
        mPhoneNumber = phoneNumber;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // An empty or null number makes the tap do nothing.
        if (!TextUtils.isEmpty(mPhoneNumber)) {
            // ACTION_DIAL opens the dialer with the number filled in; it places no call and needs
            // no call permission.
            mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNumber)));
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
