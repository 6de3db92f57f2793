// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the lines a line chart shows.
package com.github.mikephil.charting.data;

public class LineData {

    private final LineDataSet dataSet;

    public LineData(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }
}
