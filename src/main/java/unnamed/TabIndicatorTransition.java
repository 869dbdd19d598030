/*
 * Positions a TabLayout's indicator drawable while it moves between two tabs, chosen by mode: mode
 * 0 slides the two edges at different speeds, any other mode jumps to the nearer tab and fades.
 * Only the horizontal bounds change; top and bottom are copied from the drawable's current bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorTransition extends NavigationHelper {
    /**
     * 0 selects the stretching slide; every other value selects the fade.
     */
    public final int mode;

    public TabIndicatorTransition(int mode) {
        super(28);
        this.mode = mode;
    }

    @Override
    public final void setIndicatorBounds(TabLayout layout, View startTab, View endTab,
                                         float fraction, Drawable indicator) {
        switch (this.mode) {
            case 0: {
                RectF startRect = NavigationHelper.tabRect(layout, startTab);
                RectF endRect = NavigationHelper.tabRect(layout, endTab);

                float leftFraction;
                float rightFraction;

                // The edge nearest the destination gets the sine curve, which moves fast early,
                // while the trailing edge gets 1 − cos, which starts slowly; at fraction 0.5 these
                // are about 0.707 and 0.293, so the indicator widens mid-way, and at fraction 1
                // both reach 1 and the indicator sits on the end tab.
                if (startRect.left < endRect.left) {
                    double angle = fraction * 3.141592653589793 / 2.0;
                    leftFraction = (float) (1.0 - Math.cos(angle));
                    rightFraction = (float) Math.sin(angle);
                } else {
                    double angle = fraction * 3.141592653589793 / 2.0;
                    leftFraction = (float) Math.sin(angle);
                    rightFraction = (float) (1.0 - Math.cos(angle));
                }

                // Rect edges are truncated to int before they are interpolated.
                int left = AnimationUtils2.lerp(
                        leftFraction,
                        (int) startRect.left,
                        (int) endRect.left
                );

                int right = AnimationUtils2.lerp(
                        rightFraction,
                        (int) startRect.right,
                        (int) endRect.right
                );

                indicator.setBounds(
                        left,
                        indicator.getBounds().top,
                        right,
                        indicator.getBounds().bottom
                );
                break;
            }

            default: {
                // Below fraction 0.5 the indicator sits on the start tab, and from 0.5 on it sits
                // on the end tab.
                RectF targetRect = NavigationHelper.tabRect(
                        layout,
                        fraction < 0.5F ? startTab : endTab
                );

                float alpha = fraction < 0.5F
                        ? AnimationUtils2.lerpBetween(1.0F, 0.0F, 0.0F, 0.5F, fraction)
                        : AnimationUtils2.lerpBetween(0.0F, 1.0F, 0.5F, 1.0F, fraction);

                indicator.setBounds(
                        (int) targetRect.left,
                        indicator.getBounds().top,
                        (int) targetRect.right,
                        indicator.getBounds().bottom
                );
                // Alpha is scaled to 0–255 and truncated, so 1.0 gives 255 and 0.5 gives 127.
                indicator.setAlpha((int) (alpha * 255.0F));
                break;
            }
        }
    }
}
