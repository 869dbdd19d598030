// Stand-in for the LuckyWheelView widget library (com.caneryilmaz.apps.luckywheel), which is not served here. The
// members the lucky wheel screen calls: the items (the tree's copy of the library's WheelData), the target index,
// the rotation-complete and rotation-status listeners (the tree's wheel.WheelListener and wheel.RotationListener)
// and rotateWheel. No drawing: a rotation reports ROTATING at once and, ROTATION_MILLIS later on the main looper,
// COMPLETED and the target's item, as the library's animation ends.
package com.caneryilmaz.apps.luckywheel.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.spin.wheel.WheelData;
import rotation.RotationStatus;
import wheel.RotationListener;
import wheel.WheelListener;

public class LuckyWheelView extends FrameLayout {
    /** How long a rotation takes before it stops on its target. */
    public static final long ROTATION_MILLIS = 3000L;

    private final List<WheelData> wheelData = new ArrayList<>();
    private int target;
    private boolean rotating;
    private WheelListener completeListener;
    private RotationListener statusListener;

    public LuckyWheelView(Context context) {
        super(context);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LuckyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWheelData(List<WheelData> data) {
        wheelData.clear();
        wheelData.addAll(data);
    }

    /** The index of the item the next rotation stops on (0 by default). */
    public void setTarget(int target) {
        this.target = target;
    }

    public void setRotationCompleteListener(WheelListener listener) {
        this.completeListener = listener;
    }

    public void setRotationStatusListener(RotationListener listener) {
        this.statusListener = listener;
    }

    /** Turns the wheel to its target; ignored while it turns or when it has no item there. */
    public void rotateWheel() {
        if (rotating || target < 0 || target >= wheelData.size()) return;
        rotating = true;
        if (statusListener != null) statusListener.onRotationStatus(RotationStatus.ROTATING);
        final WheelData winner = wheelData.get(target);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            rotating = false;
            if (statusListener != null) statusListener.onRotationStatus(RotationStatus.COMPLETED);
            if (completeListener != null) completeListener.onWheelData(winner);
        }, ROTATION_MILLIS);
    }
}
