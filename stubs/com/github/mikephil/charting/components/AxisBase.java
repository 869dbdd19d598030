// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here. Written from the
// app's calls: an axis, its range and how its labels read.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * setSpaceMin and setSpaceMax ignore their argument here, unlike MPAndroidChart, which keeps them
 * as extra room past the data range; the other settings are only stored.
 */
public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true;
    protected float mAxisMinimum = Float.NaN;
    protected float mAxisMaximum = Float.NaN;
    protected float mGranularity = 1f;
    protected int mGridColor = 0xFFCCCCCC;
    protected int mAxisLineColor = 0xFFCCCCCC;
    protected int mLabelCount = 6;
    protected ValueFormatter mFormatter;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mFormatter = formatter;
    }

    public void setSpaceMin(float space) {
    }

    public void setSpaceMax(float space) {
    }
}
