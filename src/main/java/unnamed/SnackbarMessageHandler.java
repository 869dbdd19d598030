/*
 * Shows and hides a snackbar view in response to Handler messages, with the ClickDelegate carried
 * in message.obj. What 0 shows the view and what 1 hides it, passing arg1 on to the animation
 * listener as the dismiss event. Any other code returns false, so the handler treats it as
 * unhandled. Showing attaches the view to its container if needed, then animates it in or defers
 * until layout. Hiding skips animation when spoken-feedback accessibility services are on or the
 * view is not visible. Otherwise it fades or slides depending on the view's animation mode.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;
import java.util.WeakHashMap;

public final class SnackbarMessageHandler implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList;
        int i = message.what;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ClickDelegate clickDelegate = (ClickDelegate) message.obj;
            int event = message.arg1;
            SnackbarView snackbarView = clickDelegate.view;
            AccessibilityManager accessibilityManager = clickDelegate.accessibilityManager;
            // The argument 1 is AccessibilityServiceInfo.FEEDBACK_SPOKEN. A null list is treated
            // like a non-empty one, so both dismiss at once. A null manager falls through to the
            // animations.
            if (accessibilityManager != null && ((enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1)) == null || !enabledAccessibilityServiceList.isEmpty())) {
                clickDelegate.dismissWithoutAnimation();
                return true;
            }
            int visibility = snackbarView.getVisibility();
            // Zero is View.VISIBLE, so an INVISIBLE or GONE view is dismissed without any
            // animation.
            if (visibility != 0) {
                clickDelegate.dismissWithoutAnimation();
                return true;
            }
            // Mode 1 runs a float animation from 1.0 to 0.0 over fadeDuration. The
            // AnimationListener receives the event from arg1.
            if (snackbarView.getAnimationMode() == 1) {
                ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                ofFloat.setInterpolator(clickDelegate.fadeInterpolator);
                ofFloat.addUpdateListener(new AnimationUpdateListener(clickDelegate, 0, (byte) 0));
                ofFloat.setDuration(clickDelegate.fadeDuration);
                ofFloat.addListener(new AnimationListener(clickDelegate, event, 0));
                ofFloat.start();
                return true;
            }
            ValueAnimator valueAnimator = new ValueAnimator();
            int height = clickDelegate.view.getHeight();
            ViewGroup.LayoutParams layoutParams = clickDelegate.view.getLayoutParams();
            // The slide distance is the view height plus its bottom margin when the params carry
            // margins. For example, height 120 and bottomMargin 16 give a range of 0 to 136.
            valueAnimator.setIntValues(0, layoutParams instanceof ViewGroup.MarginLayoutParams ? height + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin : height);
            valueAnimator.setInterpolator(clickDelegate.slideInterpolator);
            valueAnimator.setDuration(clickDelegate.slideDuration);
            valueAnimator.addListener(new AnimationListener(clickDelegate, event, 2));
            valueAnimator.addUpdateListener(new AnimationUpdateListener(clickDelegate, 3, (byte) 0));
            valueAnimator.start();
            return true;
        }
        ClickDelegate clickDelegate2 = (ClickDelegate) message.obj;
        SnackbarView snackbarView2 = clickDelegate2.view;
        // The view is attached only while it has no parent, so a repeated show message does not
        // add it twice.
        if (snackbarView2.getParent() == null) {
            ViewGroup.LayoutParams layoutParams2 = snackbarView2.getLayoutParams();
            if (layoutParams2 instanceof CoordinatorParams) {
                CoordinatorParams coordinatorParams = (CoordinatorParams) layoutParams2;
                BaseTransientBottomBar$Behavior baseTransientBottomBar$Behavior = new BaseTransientBottomBar$Behavior();
                ProxyHolder proxyHolder = baseTransientBottomBar$Behavior.i;
                proxyHolder.getClass();
                proxyHolder.target = clickDelegate2.anchorView;
                baseTransientBottomBar$Behavior.b = new ObjectHolder(clickDelegate2, 16);
                coordinatorParams.setBehavior(baseTransientBottomBar$Behavior);
                // Gravity 80 is Gravity.BOTTOM, which pins the view to the bottom of the
                // coordinator layout.
                coordinatorParams.gravity = 80;
            }
            ViewGroup viewGroup = clickDelegate2.container;
            // addingToParent is true only for the duration of addView and is cleared straight
            // after.
            snackbarView2.addingToParent = true;
            viewGroup.addView(snackbarView2);
            snackbarView2.addingToParent = false;
            clickDelegate2.onViewAdded();
            // Four is View.INVISIBLE: the view takes part in layout but stays hidden until
            // animateIn runs.
            snackbarView2.setVisibility(4);
        }
        WeakHashMap weakHashMap = ViewTags.tagMap;
        if (snackbarView2.isLaidOut()) {
            clickDelegate2.animateIn();
            return true;
        }
        // When the view has not been laid out yet, the animation is not started here;
        // waitingForLayout is set instead, and the message still counts as handled.
        clickDelegate2.waitingForLayout = true;
        return true;
    }
}
