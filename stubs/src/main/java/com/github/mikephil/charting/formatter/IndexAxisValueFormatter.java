// Stands in for MPAndroidChart's IndexAxisValueFormatter (com.github.mikephil.charting.formatter), which no registry serves.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Axis labels from a list, by the position's index; positions outside the list get no label. */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // Only whole positions get a label here, so 2.4 gives "", whereas MPAndroidChart gives
        // index 2's label.
        return index < 0 || index >= values.size() || index != value ? "" : values.get(index);
    }
}
