// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here. Written from the
// app's calls: the animation phase, always complete here.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
