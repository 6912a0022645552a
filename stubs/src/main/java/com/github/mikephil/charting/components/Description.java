// Stands in for MPAndroidChart's Description (com.github.mikephil.charting.components), which no registry serves.
package com.github.mikephil.charting.components;

/** A text written in the chart's bottom right corner. */
public class Description extends ComponentBase {

    /**
     * Text size stays ComponentBase's 10, whereas MPAndroidChart's Description starts at 8 dp.
     */
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
