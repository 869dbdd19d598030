/*
 * Smooth scroller whose behaviour depends on mode, which is fixed at construction. Mode 2, which
 * the CarouselLayoutManager constructor always sets, makes both distance methods return 0 and the
 * scroll vector null. Modes 0 and 1 change only the vertical snap preference, and any other mode
 * keeps every LinearSmoothScroller default.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public CarouselSmoothScroller(Context context, int i) {
        super(context);
        mode = i;
    }

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        mode = 2;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            case 2:
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            case 2:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (mode) {
            case 2:
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public int getVerticalSnapPreference() {
        // Mode 0 returns 1, LinearSmoothScroller's SNAP_TO_END, and mode 1 returns -1,
        // SNAP_TO_START; mode 2 and every other mode use the default.
        switch (mode) {
            case 0:
                return 1;
            case 1:
                return -1;
            default:
                return super.getVerticalSnapPreference();
        }
    }
}
