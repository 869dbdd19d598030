package com.evvotec.englisheveryday.view.slidinguppanel;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.PanelState;
import unnamed.PanelStateListener;

/**
 * The screens' sliding dictionary panel (a copy of a sliding-panel library whose layout class the tree lacks),
 * written from its callers: the last child is the panel, moved below the bottom at slide offset 0 and fully
 * shown at 1; the listener hears each change and the state it ends in. No dragging.
 */
public class SlidingUpPanelLayout extends FrameLayout {
    public float slideOffset;
    public PanelState slideState = PanelState.COLLAPSED;
    public PanelStateListener panelSlideListener;

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getSlideOffset() {
        return slideOffset;
    }

    public void setPanelSlideListener(PanelStateListener listener) {
        panelSlideListener = listener;
    }

    public void collapsePanel() {
        slideTo(0f, 0);
    }

    public void slideTo(float offset, int velocity) {
        slideOffset = offset;
        slideState = offset >= 1f ? PanelState.EXPANDED : offset <= 0f ? PanelState.COLLAPSED : PanelState.ANCHORED;
        placePanel();
        PanelStateListener listener = panelSlideListener;
        if (listener == null) {
            return;
        }
        listener.onPanelSlide(offset);
        if (slideState == PanelState.EXPANDED) {
            listener.onPanelExpanded();
        } else if (slideState == PanelState.COLLAPSED) {
            listener.onPanelCollapsed();
        } else {
            listener.onPanelOpened();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placePanel();
    }

    private void placePanel() {
        View panel = getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
        if (panel != null) {
            panel.setTranslationY((1f - slideOffset) * getHeight());
        }
    }

    public static class SavedState extends View.BaseSavedState {
        public PanelState mSlideState;

        public SavedState(Parcel in) {
            super(in);
        }
    }
}
