// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the points of one chart line
// with its label.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {

    private final List<Entry> entries;
    private final String label;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }
}
