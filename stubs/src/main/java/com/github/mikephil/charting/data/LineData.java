// Stands in for MPAndroidChart's LineData (com.github.mikephil.charting.data), which no registry serves.
package com.github.mikephil.charting.data;

/**
 * Only a no-argument constructor, whereas MPAndroidChart's LineData also takes its data sets.
 */
public class LineData extends ChartData<LineDataSet> {
}
