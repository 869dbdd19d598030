package com.evvotec.englisheveryday.features.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoTopicItemView extends LinearLayout {
    public VideoTopicItemView(Context context) {
        this(context, null, 2, null);
    }

    public VideoTopicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When bit 2 of mask is set, attrs is dropped and null is used. The one-argument constructor
     * sets it, so that view is built with no attributes.
     */
    public VideoTopicItemView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) == 0 ? attrs : null);
    }
}
