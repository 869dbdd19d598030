// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here. Written from the
// app's calls: a pie chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Keeps its hole settings but sets no renderer of its own, so it draws no slices, unlike
 * MPAndroidChart's pie chart.
 */
public class PieChart extends Chart<Object> {
    private float holeRadius = 50f;
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }
}
