// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a chart's horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
