package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Outline;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.tabbar.FloatingTabBarView;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

/**
 * One provider serves three views: mode 1 casts target to CalloutBubbleView, mode 0 to
 * FloatingTabBarView, and any other mode to OnboardingD1Activity. A target of the wrong type
 * throws ClassCastException.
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
                outline.setRoundRect(0, 0, width, KotlinChecks.roundToInt(height - calloutBubbleView.bottomInset), calloutBubbleView.density * 16.0f);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                OnboardingD1Activity activity = (OnboardingD1Activity) target;
                TypefaceSet typefaceSet = activity.kit;
                // kit must be set before the outline is requested, or throwUninitialized is
                // reached.
                if (typefaceSet != null) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), typefaceSet.dpToPx(22.0f));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("kit");
                    throw null;
                }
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
