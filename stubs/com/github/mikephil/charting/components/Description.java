// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here. Written from the
// app's calls: the description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
