// Stands in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data), which no registry serves.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }
}
