// Stands in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A pie (or, with the hole enabled, a ring) of slices, one per entry, each as large as its share of
 * the total and drawn in the data set's colours in turn, clockwise from the top.
 */
public class PieChart extends Chart<PieData> {

    private static final float START_ANGLE = 270f;

    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawEntryLabels = true;
    /**
     * The flag is only stored, so slices never turn here; MPAndroidChart's pie rotates with a drag
     * when it is on, and it also highlights a slice that is tapped.
     */
    private boolean rotationEnabled = true;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Values are written as their percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** In percent of the pie's radius: a half-transparent white ring around the hole out to here. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        PieDataSet set = getData().getDataSet();
        float total = 0f;
        for (PieEntry entry : set.getEntries()) {
            total += Math.abs(entry.getValue());
        }
        if (total <= 0f) {
            return;
        }
        float radius = Math.min(content.width(), content.height()) / 2f;
        float cx = content.centerX();
        float cy = content.centerY();
        RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        RectF innerRect = new RectF(cx - inner, cy - inner, cx + inner, cy + inner);

        float angle = START_ANGLE;
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry entry = set.getEntries().get(i);
            float sweep = Math.abs(entry.getValue()) / total * 360f * phaseY;
            slicePaint.setStyle(Paint.Style.FILL);
            slicePaint.setColor(set.getColor(i));
            Path slice = new Path();
            if (sweep >= 360f) {
                slice.addOval(outer, Path.Direction.CW);
                if (inner > 0f) {
                    slice.addOval(innerRect, Path.Direction.CCW);
                }
            } else {
                slice.arcTo(outer, angle, sweep);
                if (inner > 0f) {
                    slice.arcTo(innerRect, angle + sweep, -sweep);
                } else {
                    slice.lineTo(cx, cy);
                }
                slice.close();
            }
            canvas.drawPath(slice, slicePaint);
            angle += sweep;
        }

        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                slicePaint.setColor(Color.argb(100, 255, 255, 255));
                Path ring = new Path();
                ring.setFillType(Path.FillType.EVEN_ODD);
                ring.addCircle(cx, cy, radius * transparentCircleRadius / 100f, Path.Direction.CW);
                ring.addCircle(cx, cy, inner, Path.Direction.CW);
                canvas.drawPath(ring, slicePaint);
            }
            if (Color.alpha(holeColor) > 0) {
                slicePaint.setColor(holeColor);
                canvas.drawCircle(cx, cy, inner, slicePaint);
            }
        }
        drawValues(canvas, set, total, cx, cy, (radius + inner) / 2f);
    }

    /** Each slice's value (and label) written at its middle, when the data set and text size allow. */
    private void drawValues(Canvas canvas, PieDataSet set, float total, float cx, float cy, float at) {
        float textSize = dp(getData().getValueTextSize());
        if (!set.isDrawValuesEnabled() || textSize <= 0f) {
            return;
        }
        ValueFormatter formatter = getData().getValueFormatter();
        textPaint.setTextSize(textSize);
        textPaint.setColor(getData().getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float angle = START_ANGLE;
        for (PieEntry entry : set.getEntries()) {
            float sweep = Math.abs(entry.getValue()) / total * 360f * phaseY;
            double middle = Math.toRadians(angle + sweep / 2f);
            float value = usePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
            String text = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
            if (drawEntryLabels && entry.getLabel() != null && !entry.getLabel().isEmpty()) {
                text = entry.getLabel() + " " + text;
            }
            canvas.drawText(text, cx + (float) (at * Math.cos(middle)), cy + (float) (at * Math.sin(middle)) + textSize / 3f, textPaint);
            angle += sweep;
        }
    }
}
