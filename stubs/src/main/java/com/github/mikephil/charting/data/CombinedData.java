// Stands in for MPAndroidChart's CombinedData (com.github.mikephil.charting.data), which no registry serves.
package com.github.mikephil.charting.data;

/** The data of a CombinedChart; of its kinds only lines are drawn here. */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {

    private LineData lineData;

    /**
     * getDataSets stays empty here, whereas MPAndroidChart's setData also lists the line sets
     * there.
     */
    public void setData(LineData data) {
        lineData = data;
    }

    public LineData getLineData() {
        return lineData;
    }
}
