// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here. Written from the
// app's calls: a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
