// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here. Written from the
// app's calls: the data a chart shows.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class ChartData {
    protected float mValueTextSize = 9f;
    protected int mValueTextColor = 0xFF000000;
    protected Typeface mValueTypeface;
    protected ValueFormatter mValueFormatter;

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
