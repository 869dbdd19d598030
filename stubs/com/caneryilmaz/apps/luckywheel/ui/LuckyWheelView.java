// Stand-in for the LuckyWheelView widget library (com.caneryilmaz.apps.luckywheel), which is not served here. The
// app's lucky wheel screen binds this view and calls none of its members, so it is a plain view here.
package com.caneryilmaz.apps.luckywheel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LuckyWheelView extends FrameLayout {
    public LuckyWheelView(Context context) {
        super(context);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LuckyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
