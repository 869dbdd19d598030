// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here. Written from the
// app's calls: the legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
