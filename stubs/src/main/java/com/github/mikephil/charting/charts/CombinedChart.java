// Stands in for MPAndroidChart's CombinedChart (com.github.mikephil.charting.charts), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * A chart on x and y axes; of the kinds of data it can combine, it draws the line data: each data
 * set's points joined by straight lines or a smooth curve, with a circle on each point. The axes'
 * ranges are their fixed minimum and maximum, or the data's; at most the visible x range is shown,
 * from the x axis' start.
 */
public class CombinedChart extends Chart<CombinedData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is never drawn here, so its settings change nothing; MPAndroidChart draws a
     * right axis too, by default.
     */
    private final YAxis axisRight = new YAxis();
    private boolean scaleEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The flag is only stored, because pinch zoom isn't handled here, unlike in MPAndroidChart.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * The chart doesn't scroll here, so x values past the visible range are never shown;
     * MPAndroidChart lets the user drag to them.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        LineData lines = getData().getLineData();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (lines != null) {
            for (LineDataSet set : lines.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (xMin > xMax) {
            return;
        }
        xMin = xAxis.minimumOr(xMin);
        xMax = Math.min(xAxis.maximumOr(xMax), xMin + visibleXRangeMaximum);
        yMin = axisLeft.minimumOr(yMin);
        // The y range is exactly the data's here, while MPAndroidChart's y axis by default adds
        // ten percent of the range above and below.
        yMax = axisLeft.maximumOr(yMax);
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        RectF plot = new RectF(content);
        textPaint.setTypeface(xAxis.getTypeface());
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float room = dp(xAxis.getTextSize()) + dp(xAxis.getYOffset());
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                plot.bottom -= room;
            } else {
                plot.top += room;
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            plot.left += textPaint.measureText(axisLeft.label(yMax)) + dp(5);
        }

        drawXAxis(canvas, plot, xMin, xMax);
        drawYAxis(canvas, plot, yMin, yMax);
        canvas.save();
        canvas.clipRect(plot.left - dp(10), plot.top - dp(10), plot.right + dp(10), plot.bottom + dp(10));
        if (lines != null) {
            for (LineDataSet set : lines.getDataSets()) {
                drawLine(canvas, set, plot, xMin, xMax, yMin, yMax);
            }
        }
        canvas.restore();
    }

    private void drawXAxis(Canvas canvas, RectF plot, float min, float max) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float step = Math.max(xAxis.getGranularity(), (max - min) / 20f);
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(xAxis.getGridColor());
        linePaint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
        for (float x = min; x <= max + step / 1000f; x += step) {
            float px = plot.left + (x - min) / (max - min) * plot.width();
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px, plot.top, px, plot.bottom, linePaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float y = bottom ? plot.bottom + dp(xAxis.getYOffset()) + dp(xAxis.getTextSize()) : plot.top - dp(xAxis.getYOffset());
                canvas.drawText(xAxis.label(x), px, y, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? plot.bottom : plot.top;
            canvas.drawLine(plot.left, y, plot.right, y, linePaint);
        }
    }

    private void drawYAxis(Canvas canvas, RectF plot, float min, float max) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        float step = Math.max(axisLeft.getGranularity(), (max - min) / 10f);
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        textPaint.setColor(axisLeft.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(axisLeft.getGridColor());
        linePaint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
        for (float y = min; y <= max + step / 1000f; y += step) {
            float py = plot.bottom - (y - min) / (max - min) * plot.height();
            if (axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(plot.left, py, plot.right, py, linePaint);
            }
            if (axisLeft.isDrawLabelsEnabled()) {
                canvas.drawText(axisLeft.label(y), plot.left - dp(5), py + dp(axisLeft.getTextSize()) / 3f, textPaint);
            }
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, linePaint);
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set, RectF plot, float xMin, float xMax, float yMin, float yMax) {
        int n = set.getEntries().size();
        if (n == 0) {
            return;
        }
        float[] px = new float[n];
        float[] py = new float[n];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntries().get(i);
            px[i] = plot.left + (e.getX() - xMin) / (xMax - xMin) * plot.width();
            py[i] = plot.bottom - (e.getY() * phaseY - yMin) / (yMax - yMin) * plot.height();
        }
        Path path = new Path();
        path.moveTo(px[0], py[0]);
        for (int i = 1; i < n; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // control points a fifth of the way along the neighbours' slopes
                int prev = Math.max(0, i - 2);
                int next = Math.min(n - 1, i + 1);
                float c1x = px[i - 1] + (px[i] - px[prev]) * 0.2f;
                float c1y = py[i - 1] + (py[i] - py[prev]) * 0.2f;
                float c2x = px[i] - (px[next] - px[i - 1]) * 0.2f;
                float c2y = py[i] - (py[next] - py[i - 1]) * 0.2f;
                path.cubicTo(c1x, c1y, c2x, c2y, px[i], py[i]);
            } else {
                path.lineTo(px[i], py[i]);
            }
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, linePaint);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(set.getCircleColor());
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(px[i], py[i], dp(set.getCircleRadius()), linePaint);
        }
        if (set.isDrawValuesEnabled() && getData().getValueTextSize() > 0f) {
            textPaint.setTextSize(dp(getData().getValueTextSize()));
            textPaint.setColor(getData().getValueTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                canvas.drawText(String.valueOf(set.getEntries().get(i).getY()), px[i], py[i] - dp(set.getCircleRadius()) - dp(2), textPaint);
            }
        }
    }
}
