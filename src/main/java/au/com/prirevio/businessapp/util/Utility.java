/*
 * Static helpers for turning timestamps into dates and dp or sp into pixels, drawing a drawable
 * into a bitmap, collecting device details, checking form input, building a fade transition and
 * opening an invoice in a browser.
 */
package au.com.prirevio.businessapp.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.Transition;
import android.util.Patterns;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import au.com.prirevio.businessapp.BuildConfig;

public class Utility {

    /**
     * The day of a server timestamp, e.g. "08/08/2018"; empty when it cannot be read.
     */
    public static String convertDateTimeToDate(String dateTime) {
        Date date = DateUtil.getDateFromISOString(dateTime);
        return date == null ? "" : DateUtil.getShortFormattedDateString(date);
    }

    public static int convertDpToPx(Context context, int dp) {
        // applyDimension scales dp by the screen density, and the result is rounded: 10 dp at
        // density 2.625 is 26.25 px, returned as 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int convertSpToPx(Context context, int sp) {
        // sp also follows the user's font scale: 14 sp at density 2.0 with font scale 1.3 is 36.4
        // px, returned as 36.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as it is, not copied.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, such as a colour drawable that reports -1, gets a 1
        // by 1 bitmap, because createBitmap rejects zero or negative sizes.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable is given the bitmap's size as its bounds before drawing, and it keeps those
        // bounds afterwards.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Android version, app version and device model, in that order.
     */
    public static List<String> getDeviceInfo() {
        List<String> info = new ArrayList<>();
        info.add(Build.VERSION.RELEASE);
        info.add(BuildConfig.VERSION_NAME);
        info.add(Build.MODEL);
        return info;
    }

    /**
     * A whole or decimal number such as "120" or "99.50".
     */
    public static boolean isNumeric(String text) {
        // Digits only, with an optional dot that must be followed by at least one digit: "12." and
        // ".5" fail, as do signs and commas.
        return text != null && text.matches("\\d+(\\.\\d+)?");
    }

    public static boolean isValidEmail(CharSequence email) {
        // TextUtils.isEmpty covers null, so a null email is simply invalid.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * An Australian mobile number, "0412345678" or "+61412345678"; spaces are ignored.
     */
    public static boolean isValidMobile(String mobile) {
        // Whitespace is removed before matching, so "+61 412 345 678" passes, as does
        // "61412345678" without the plus. After the prefix, a 4 must be followed by exactly eight
        // digits.
        return mobile != null && mobile.replaceAll("\\s", "").matches("(\\+?61|0)4\\d{8}");
    }

    public static boolean isValidWebsite(String website) {
        // The whole text must match the URL pattern, not just contain a URL.
        return !TextUtils.isEmpty(website) && Patterns.WEB_URL.matcher(website).matches();
    }

    /**
     * A fade that leaves the status and navigation bars out.
     */
    public static Transition makeEnterTransition() {
        Transition fade = new Fade();
        // Leaving the bar backgrounds out keeps them from fading with the content during the
        // activity transition.
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        return fade;
    }

    /**
     * Opens the invoice in the browser, sending the session token as the API's session header.
     */
    public static void openInvoice(String url, String token, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle headers = new Bundle();
        headers.putString("X_SESSION_KEY", token);
        // The headers go as a Bundle of header name to value under Browser.EXTRA_HEADERS.
        intent.putExtra(Browser.EXTRA_HEADERS, headers);
        // Throws ActivityNotFoundException if no app can view the URL.
        context.startActivity(intent);
    }
}
