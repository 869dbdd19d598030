package unnamed;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Outline;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.tabbar.FloatingTabBarView;

/**
 * One provider serves two views: mode 1 casts target to CalloutBubbleView, mode 0 to
 * FloatingTabBarView (any other mode's onboarding screen is in RoundOutlineProviderCases). A target
 * of the wrong type throws ClassCastException.
 */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final KeyEvent.Callback target;
    public final int mode;

    public RoundOutlineProvider(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void getOutline(View view, android.graphics.Outline outline) {
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                int width = view.getWidth();
                float height = (float) view.getHeight();
                CalloutBubbleView calloutBubbleView = (CalloutBubbleView) target;
                // The outline height leaves out bottomInset. The radius is 16 dp, so density 2.0
                // gives a 32 px radius.
                outline.setRoundRect(0, 0, width, MathKt.roundToInt(height - calloutBubbleView.bottomInset), calloutBubbleView.density * 16.0f);
                return;
            // The default branch (an onboarding screen of another version) moved to RoundOutlineProviderCases: the tree builds
            // modes 0 and 1 only.
            default:
                return;
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                int viewHeight = view.getHeight();
                FloatingTabBarView floatingTabBarView = (FloatingTabBarView) target;
                int barTop = floatingTabBarView.barTopOffset;
                // The outline starts at barTop, so nothing above the bar casts a shadow. A radius
                // of half the remaining height gives pill ends: height 80 with barTop 20 gives
                // radius 30.
                outline.setRoundRect(0, barTop, view.getWidth(), view.getHeight(), (viewHeight - barTop) / 2.0f);
                outline.setAlpha(1.0f);
                return;
        }
    }
}
