// Stands in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components), which no registry serves.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range (fixed, or from the data), label step, labels, grid lines and line. */
public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    /**
     * The granularity always sets the least label step here, 1 by default; in MPAndroidChart it
     * counts only once setGranularity is called.
     */
    private float granularity = 1f;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private ValueFormatter valueFormatter;
    private Float axisMinimum;
    private Float axisMaximum;

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /** In dp. */
    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Without a fixed minimum this gives 0, while MPAndroidChart's axis gives the minimum it
     * computed from the data; the same holds for getAxisMaximum.
     */
    public float getAxisMinimum() {
        return axisMinimum == null ? 0f : axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum == null ? 0f : axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The fixed start, or the data's when none is set. */
    public float minimumOr(float dataMin) {
        return axisMinimum == null ? dataMin : axisMinimum;
    }

    /** The fixed end, or the data's when none is set. */
    public float maximumOr(float dataMax) {
        return axisMaximum == null ? dataMax : axisMaximum;
    }

    /** The label at a position: the formatter's text, or the value itself. */
    public String label(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        // Without a formatter, a fraction is written in full here, while MPAndroidChart rounds
        // labels to a number of decimals that fits the axis step.
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
