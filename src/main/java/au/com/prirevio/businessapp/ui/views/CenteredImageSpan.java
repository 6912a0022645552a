/*
 * Replaces ImageSpan's baseline placement with vertical centring. getSize widens the line's font
 * metrics just enough to fit the image around the text's middle, and draw uses the same middle to
 * place it. Both read the paint's own metrics, so the image centres on whatever text size is in
 * force where the span sits.
 */
package au.com.prirevio.businessapp.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * An image span drawn centred on the line's text rather than sitting on its baseline.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, @DrawableRes int drawableRes) {
        super(context, drawableRes);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            // Ascent is negative, so this is the offset of the text's middle from the baseline;
            // for example, ascent −30 and descent 10 give −10.
            int textCentre = (textMetrics.ascent + textMetrics.descent) / 2;
            // The line grows only when the image is taller than the text around it.
            fm.ascent = Math.min(textMetrics.ascent, textCentre - height / 2);
            // height - height / 2 puts any odd pixel below the middle, so an image of height 21
            // spans 10 above and 11 below.
            fm.descent = Math.max(textMetrics.descent, textCentre + height - height / 2);
            fm.top = Math.min(textMetrics.top, fm.ascent);
            fm.bottom = Math.max(textMetrics.bottom, fm.descent);
        }
        return drawable.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
        // Uses the same middle as getSize, relative to the baseline y, then moves up by half the
        // image. With y 100, middle −10 and height 20, the image top lands at 80.
        int transY = y + (textMetrics.ascent + textMetrics.descent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
