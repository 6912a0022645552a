// Stands in for MPAndroidChart's DataSet (com.github.mikephil.charting.data), which no registry serves.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** Entries drawn alike: their colours (taken in turn) and whether their values are written. */
public abstract class DataSet<T extends Entry> {

    private final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** A missing colour (null) draws as transparent. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor() {
        return getColor(0);
    }

    public int getColor(int index) {
        // An empty list or a null entry gives transparent here, whereas MPAndroidChart's getColor
        // throws.
        Integer color = colors.isEmpty() ? null : colors.get(index % colors.size());
        return color == null ? Color.TRANSPARENT : color;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
