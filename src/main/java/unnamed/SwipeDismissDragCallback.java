/*
 * Drag callback for a SwipeDismissBehavior that moves a captured view only horizontally and fades
 * it with distance. On release it either returns the view to where it was captured or sends it off
 * one side. The pointer id and left edge are recorded on capture, and the pointer is cleared on
 * release. Every horizontal calculation is measured from that captured left. The behavior's field
 * e sets the allowed direction, and f and g set the fade distances as fractions of width.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends ing {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is held, so any pointer may be captured.
     */
    public int activePointerId = -1;
    public int capturedLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        super(0);
        this.behavior = behavior;
    }

    /**
     * Capture is allowed while no pointer is held, or for the pointer already held, and only if
     * behavior.x accepts the child.
     */
    @Override
    public final boolean g1(int pointerId, View child) {
        int currentPointerId = this.activePointerId;
        return (currentPointerId == -1 || currentPointerId == pointerId) && behavior.x(child);
    }

    @Override
    public final void L0(int pointerId, View view) {
        activePointerId = pointerId;
        capturedLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    @Override
    public final void M0(int state) {
        db9 objectHolder = behavior.b;
        if (objectHolder != null) {
            in0 trackingUrl = ((ln0) objectHolder.b).t;
            // State 0 goes to y, and states 1 and 2 go to w, each with field t of the ln0 in
            // behavior.b. Other states, or a null behavior.b, do nothing.
            if (state != 0) {
                if (state == 1 || state == 2) {
                    dec.m().w(trackingUrl);
                    return;
                }
                return;
            }
            dec.m().y(trackingUrl);
        }
    }

    @Override
    public final void N0(View view, int left, int top, int dx, int dy) {
        float width = (float) view.getWidth();
        float startAlphaSwipeDistance = behavior.f * width;
        float endAlphaSwipeDistance = width * behavior.g;
        float abs = (float) Math.abs(left - capturedLeft);
        // Alpha is 1 up to f * width of travel, 0 from g * width, and linear in between. Example:
        // width 200, f 0.1 and g 0.6 give 20 and 120; a 70 px move gives 1 - 50 / 100 = 0.5.
        if (abs <= startAlphaSwipeDistance) {
            view.setAlpha(1.0f);
        } else if (abs >= endAlphaSwipeDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0f));
        }
    }

    @Override
    public final void O0(View view, float xvel, float yvel) {
        boolean isRtl;
        boolean dismiss;
        int targetLeft;
        int distancePx;
        int originalCapturedViewLeft = capturedLeft;
        activePointerId = -1;
        int childWidth = view.getWidth();
        int currentLeft = view.getLeft();
        // A fling decides by direction. e == 2 dismisses on any fling. e == 0 dismisses rightward
        // flings in left-to-right layouts and leftward ones in right-to-left layouts, and e == 1
        // does the reverse. Other values never dismiss on a fling.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = ene.a;
            isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = behavior.e;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection != 0) {
                if (swipeDirection != 1) {
                    dismiss = false;
                } else if (isRtl) {
                    dismiss = xvel > 0.0f;
                } else {
                    dismiss = xvel < 0.0f;
                }
            } else if (isRtl) {
                dismiss = xvel < 0.0f;
            } else {
                dismiss = xvel > 0.0f;
            }
        } else {
            // Without velocity, dismissal needs travel of at least half the width, rounded; a 300
            // px view must move 150 px.
            int offset = currentLeft - originalCapturedViewLeft;
            dismiss = Math.abs(offset) >= Math.round(((float) view.getWidth()) * 0.5f);
        }
        if (dismiss) {
            // A dismissed view leaves by one full width from the captured left. It goes leftward
            // for negative velocity; otherwise it goes toward the side it has moved to, and
            // rightward when it hasn't moved.
            if (xvel < 0.0f) {
                distancePx = originalCapturedViewLeft - childWidth;
            } else if (currentLeft >= originalCapturedViewLeft) {
                distancePx = originalCapturedViewLeft + childWidth;
            } else {
                distancePx = originalCapturedViewLeft - childWidth;
            }
            targetLeft = distancePx;
        } else {
            targetLeft = originalCapturedViewLeft;
        }
        // If a.q returns true, an owb built with the dismiss flag is posted for the next animation
        // frame. Otherwise a dismissed view is handed straight to B on behavior.b.
        if (behavior.a.q(targetLeft, view.getTop())) {
            owb settleTask = new owb(behavior, view, dismiss);
            WeakHashMap weakHashMap = ene.a;
            view.postOnAnimation(settleTask);
        } else if (dismiss) {
            db9 objectHolder = behavior.b;
            if (objectHolder != null) {
                objectHolder.B(view);
            }
        }
    }

    /**
     * Clamps the proposed left to a one-width window from the captured left. In left-to-right
     * layouts e == 0 allows only rightward travel and e == 1 only leftward; right-to-left layouts
     * swap these two. Other values allow both directions.
     */
    @Override
    public final int v(int left, View view) {
        int right;
        int childLeft;
        WeakHashMap weakHashMap = ene.a;
        boolean isRtl = view.getLayoutDirection() == 1;
        int swipeDirection = behavior.e;
        if (swipeDirection == 0) {
            if (isRtl) {
                childLeft = capturedLeft - view.getWidth();
                right = capturedLeft;
            } else {
                childLeft = capturedLeft;
                right = view.getWidth() + capturedLeft;
            }
        } else if (swipeDirection != 1) {
            right = capturedLeft + view.getWidth();
            childLeft = capturedLeft - view.getWidth();
        } else if (isRtl) {
            childLeft = capturedLeft;
            right = view.getWidth() + capturedLeft;
        } else {
            childLeft = capturedLeft - view.getWidth();
            right = capturedLeft;
        }
        return Math.min(Math.max(childLeft, left), right);
    }

    /**
     * Returning the current top keeps the view from moving vertically.
     */
    @Override
    public final int x(View child, int left, int dx) {
        return child.getTop();
    }

    @Override
    public final int a0(View child) {
        return child.getWidth();
    }
}
