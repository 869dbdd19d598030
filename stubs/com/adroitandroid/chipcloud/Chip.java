// Stand-in for the ChipCloud widget library (com.adroitandroid:chipcloud), which is not served here. Written from
// the app's calls: one chip, a text that a tap selects or deselects. The app reads the selected flag under this
// shortened name (c).
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class Chip extends TextView {
    /** Whether the chip is selected. */
    public boolean c;
    final ChipCloud cloud;
    final int index;

    Chip(Context context, ChipCloud cloud, int index, String label) {
        super(context);
        this.cloud = cloud;
        this.index = index;
        setText(label);
        setTag(label);
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(2 * pad, pad, 2 * pad, pad);
        setOnClickListener(v -> cloud.chipClicked(this));
        paint();
    }

    void select() {
        c = true;
        paint();
    }

    /** Deselects the chip. */
    public void deselect() {
        c = false;
        paint();
    }

    void paint() {
        setAllCaps(cloud.allCaps);
        if (cloud.textSize > 0) setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cloud.textSize);
        setTextColor(c ? cloud.selectedFontColor : cloud.unselectedFontColor);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(1000f);
        background.setColor(c ? cloud.selectedColor : cloud.unselectedColor);
        setBackground(background);
    }
}
