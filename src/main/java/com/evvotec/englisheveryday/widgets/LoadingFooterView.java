/*
 * A FrameLayout that adds no behavior of its own, only the constructor used for XML inflation.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LoadingFooterView extends FrameLayout {
    public LoadingFooterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
