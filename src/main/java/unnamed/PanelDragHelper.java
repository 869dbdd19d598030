/*
 * Drives touch dragging and settling of a SlidingUpPanelLayout's slideable view.
 * recordTouchPosition sizes per-pointer arrays and stores start positions and edges, and
 * saveLastMotion updates the latest positions. tryCaptureView captures the slideable view and
 * enters drag state 1. onRelease picks a resting top for smoothSlideTo, which starts an
 * OverScroller animation and enters state 2. setDragState feeds back into the layout, recomputing
 * its slide offset and panel state once the layout's helper is idle. resetState clears the shared
 * per-pointer arrays and velocity tracker between gestures.
 */
package unnamed;

import timber.log.Timber;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;

import java.util.Arrays;
import java.util.Map;

public final class PanelDragHelper {
    public static final DragInterpolator SCROLL_INTERPOLATOR = new DragInterpolator(3);
    public final MultiListener host;

    /**
     * -1 means no pointer is active; resetState puts it back to this value.
     */
    public int activePointerId = -1;
    /**
     * Set for the span of onRelease; the settle step checks this flag on the layout's helper and
     * throws when it is false.
     */
    public boolean settling;
    public final int edgeSize;
    public int touchSlop;
    public final float maxFlingVelocity;
    public float minFlingVelocity;
    public final SlidingUpPanelLayout panelLayout;
    public final DispatchRunnable13 settleRunnable = new DispatchRunnable13(this, 11);
    public View capturedChild;
    /**
     * 0 when idle, with the captured view cleared; 1 after tryCaptureView captures; 2 while a
     * scroll started by smoothSlideTo is in progress.
     */
    public int dragState;
    /**
     * The seven arrays below are indexed by pointer id and are grown together, to the same length,
     * by recordTouchPosition.
     */
    public float[] initialMotionX;
    public float[] initialMotionY;
    public float[] lastMotionX;
    public float[] lastMotionY;
    public int[] edgeFlags;
    public int[] dragEdges;
    public int[] lockedEdges;
    public VelocityTracker velocityTracker;
    /**
     * The OverScroller used for settling lives in this dispatcher's target field, and
     * smoothSlideTo reaches it through that field.
     */
    public final TaskDispatcher3 scroller;

    public PanelDragHelper(Context context, SlidingUpPanelLayout panelLayout, MultiListener callback) {
        this.panelLayout = panelLayout;
        this.host = callback;
        ViewConfiguration vc = ViewConfiguration.get(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Edge zone width in pixels is 20 dp rounded to the nearest pixel; e.g. density 2.0 gives
        // (int) 40.5 = 40, and density 1.5 gives 30.
        this.edgeSize = (int) (20.0F * density + 0.5F);
        this.touchSlop = vc.getScaledTouchSlop();
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        this.scroller = new TaskDispatcher3(23);
        this.scroller.target = new OverScroller(context, SCROLL_INTERPOLATOR);
    }

    public final void resetState() {
        activePointerId = -1;
        // The arrays exist only after the first recordTouchPosition, so a reset before any touch
        // clears only the pointer id and the tracker.
        if (initialMotionX != null) {
            Arrays.fill(initialMotionX, 0.0F);
            Arrays.fill(initialMotionY, 0.0F);
            Arrays.fill(lastMotionX, 0.0F);
            Arrays.fill(lastMotionY, 0.0F);
            Arrays.fill(edgeFlags, 0);
            Arrays.fill(dragEdges, 0);
            Arrays.fill(lockedEdges, 0);
        }

        if (velocityTracker != null) {
            // The tracker is recycled and dropped, so any code that reads velocities must run
            // before the next reset.
            velocityTracker.recycle();
            velocityTracker = null;
        }

    }

    public final void clearPointerState(int pointerId) {
        if (initialMotionX != null) {
            // pointerId must be below the array length; an id that was never recorded makes the
            // index throw.
            initialMotionX[pointerId] = 0.0F;
            initialMotionY[pointerId] = 0.0F;
            lastMotionX[pointerId] = 0.0F;
            lastMotionY[pointerId] = 0.0F;
            edgeFlags[pointerId] = 0;
            dragEdges[pointerId] = 0;
            lockedEdges[pointerId] = 0;
        }

    }

    public final int computeSettleDuration(int delta, int velocity, int motionRange) {
        // No movement needs no time, and returning here keeps the width-based easing below from
        // running for a zero delta.
        if (delta == 0) {
            return 0;
        } else {
            int width = this.panelLayout.getWidth();
            float halfWidth = width / 2;
            // The ratio is capped at 1 and shifted into -0.5 to 0.5, so the eased distance below
            // stays centred on half the panel width.
            double distanceRatio = Math.min(1.0F, (float) Math.abs(delta) / width) - 0.5F;
            float distance = (float) Math.sin((float) (distanceRatio * 0.4712389167638204)) * halfWidth + halfWidth;
            int absVelocity = Math.abs(velocity);
            // With a velocity, the time is four times the milliseconds needed to cover the eased
            // distance at that speed. Without one, it grows from 256 ms with the share of
            // motionRange covered; e.g. delta 250 over a range of 500 gives (0.5 + 1) * 256 = 384.
            // With motionRange 0 and no velocity, the division yields infinity and the result caps
            // at 600.
            int duration = absVelocity > 0 ? Math.round(Math.abs(distance / absVelocity) * 1000.0F) * 4 : (int) (((float) Math.abs(delta) / motionRange + 1.0F) * 256.0F);
            // Every settle is capped at 600 ms.
            return Math.min(duration, 600);
        }
    }

    public final void onRelease(float xvel) {
        settling = true;
        View releasedChild = capturedChild;

        SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) host.target;
        // The single velocity passed in is treated as vertical and flipped when the panel slides
        // up; after the flip, a positive value selects offset 1.0 and a negative one offset 0.0.
        float yvel = slidingUpPanelLayout.slidingUp ? -xvel : xvel;
        int top;
        if (yvel > 0.0F) {
            top = slidingUpPanelLayout.computePanelTopPosition(1.0F);
        } else if (yvel < 0.0F) {
            top = slidingUpPanelLayout.computePanelTopPosition(0.0F);
        } else {
            // Without velocity, the panel snaps by position. With anchor 0.7, offsets from 0.85 up
            // go to 1.0, offsets from 0.35 to below 0.85 go to the anchor, and offsets below 0.35
            // go to 0. With anchor 1.0, the split is at 0.5.
            float anchorPoint = slidingUpPanelLayout.anchorPoint;
            if (anchorPoint != 1.0F && slidingUpPanelLayout.slideOffset >= (anchorPoint + 1.0F) / 2.0F) {
                top = slidingUpPanelLayout.computePanelTopPosition(1.0F);
            } else if (anchorPoint == 1.0F && slidingUpPanelLayout.slideOffset >= 0.5F) {
                top = slidingUpPanelLayout.computePanelTopPosition(1.0F);
            } else if (anchorPoint != 1.0F && slidingUpPanelLayout.slideOffset >= anchorPoint) {
                top = slidingUpPanelLayout.computePanelTopPosition(anchorPoint);
            } else if (anchorPoint != 1.0F && slidingUpPanelLayout.slideOffset < anchorPoint / 2.0F) {
                top = slidingUpPanelLayout.computePanelTopPosition(0.0F);
            } else if (anchorPoint != 1.0F) {
                top = slidingUpPanelLayout.computePanelTopPosition(anchorPoint);
            } else {
                top = slidingUpPanelLayout.computePanelTopPosition(0.0F);
            }
        }

        PanelDragHelper panelDragHelper = slidingUpPanelLayout.dragHelper;
        int left = releasedChild.getLeft();
        // Relies on settling being set at the top of this method, so the check passes when the
        // layout's helper is this instance or is itself inside a release.
        if (panelDragHelper.settling) {
            VelocityTracker tracker = panelDragHelper.velocityTracker;
            int pointerId = panelDragHelper.activePointerId;
            Map fallbackTrackers = VelocityTrackerCompat.fallbackTrackers;
            // The left edge is kept and only the top changes; the tracker must still hold this
            // gesture, since both velocities of the active pointer are read from it.
            panelDragHelper.smoothSlideTo(left, top, (int) tracker.getXVelocity(pointerId), (int) panelDragHelper.velocityTracker.getYVelocity(panelDragHelper.activePointerId));
            slidingUpPanelLayout.invalidate();
            settling = false;
            if (dragState == 1) {
                setDragState(0);
            }
        } else {
            throw new IllegalStateException("Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
        }
    }

    public final View findTopChildUnder(int x, int y) {
        ViewGroup viewGroup = panelLayout;
        int childCount = viewGroup.getChildCount();

        // Children are scanned from last to first, so the view drawn on top wins. Bounds include
        // left and top but exclude right and bottom, and null means no child is hit.
        for (int i = childCount - 1; i >= 0; --i) {
            View child = viewGroup.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }

        return null;
    }

    public final boolean smoothSlideTo(int finalLeft, int finalTop, int xvel, int yvel) {
        int startLeft = capturedChild.getLeft();
        int startTop = capturedChild.getTop();
        int dx = finalLeft - startLeft;
        int dy = finalTop - startTop;
        TaskDispatcher3 scroller = this.scroller;
        // Already at the target: any running scroll is stopped, the state goes idle, and false
        // tells the caller that nothing will animate.
        if (dx == 0 && dy == 0) {
            ((OverScroller) scroller.target).abortAnimation();
            setDragState(0);
            return false;
        } else {
            // Clamp both velocities into the fling range
            int minVelocity = (int) minFlingVelocity;
            int maxVelocity = (int) maxFlingVelocity;
            int absXvel = Math.abs(xvel);
            // Speeds below the minimum fling count as zero, and speeds above the maximum are
            // clamped with their sign kept; e.g. -9000 with a maximum of 8000 becomes -8000.
            if (absXvel < minVelocity) {
                xvel = 0;
            } else if (absXvel > maxVelocity) {
                xvel = xvel > 0 ? maxVelocity : -maxVelocity;
            }

            minVelocity = (int) minFlingVelocity;
            int absYvel = Math.abs(yvel);
            if (absYvel < minVelocity) {
                yvel = 0;
            } else if (absYvel > maxVelocity) {
                yvel = yvel > 0 ? maxVelocity : -maxVelocity;
            }

            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            absXvel = Math.abs(xvel);
            absYvel = Math.abs(yvel);
            int velocitySum = absXvel + absYvel;
            int distanceSum = absDx + absDy;

            // Each axis weighs its duration by its share of the total speed, or by its share of
            // the total distance when that axis has no speed; e.g. dx 0 and dy 300 with no speed
            // give weights 0 and 1.
            float widthWeight = xvel != 0 ? (float) absXvel / (float) velocitySum : (float) absDx / (float) distanceSum;
            float heightWeight = yvel != 0 ? (float) absYvel / (float) velocitySum : (float) absDy / (float) distanceSum;
            float widthDuration = computeSettleDuration(dx, xvel, 0) * widthWeight;
            // Only the vertical axis passes the panel's slideRange as its motion range; the
            // horizontal axis passes 0.
            int duration = (int) (computeSettleDuration(dy, yvel, ((SlidingUpPanelLayout) host.target).slideRange) * heightWeight + widthDuration);
            ((OverScroller) scroller.target).startScroll(startLeft, startTop, dx, dy, duration);
            // The true result tells the caller that an animation was started and the helper is now
            // settling.
            setDragState(2);
            return true;
        }
    }

    public final void recordTouchPosition(float x, float y, int pointerId) {
        int edges = 0;
        // Arrays grow to pointerId + 1 and keep their old entries, so a new, higher pointer id
        // does not lose the data of pointers already down.
        if (initialMotionX == null || initialMotionX.length <= pointerId) {
            int pointerCount = pointerId + 1;
            float[] imx = new float[pointerCount];
            float[] imy = new float[pointerCount];
            float[] lmx = new float[pointerCount];
            float[] lmy = new float[pointerCount];
            int[] ef = new int[pointerCount];
            int[] df = new int[pointerCount];
            int[] lef = new int[pointerCount];
            if (initialMotionX != null) {
                System.arraycopy(initialMotionX, 0, imx, 0, initialMotionX.length);
                System.arraycopy(initialMotionY, 0, imy, 0, initialMotionY.length);
                System.arraycopy(lastMotionX, 0, lmx, 0, lastMotionX.length);
                System.arraycopy(lastMotionY, 0, lmy, 0, lastMotionY.length);

                System.arraycopy(edgeFlags, 0, ef, 0, edgeFlags.length);
                System.arraycopy(this.dragEdges, 0, df, 0, this.dragEdges.length);
                System.arraycopy(lockedEdges, 0, lef, 0, lockedEdges.length);
            }

            initialMotionX = imx;
            initialMotionY = imy;
            lastMotionX = lmx;
            lastMotionY = lmy;
            edgeFlags = ef;
            this.dragEdges = df;
            lockedEdges = lef;
        }

        // Start and last positions begin equal, so movement is measured from this touch.
        initialMotionX[pointerId] = lastMotionX[pointerId] = x;
        initialMotionY[pointerId] = lastMotionY[pointerId] = y;
        int[] touchedEdges = this.edgeFlags;
        int touchX = (int) x;
        int touchY = (int) y;
        ViewGroup viewGroup = panelLayout;
        // Edge bits: 1 left, 4 top, 2 right, 8 bottom
        if (touchX < viewGroup.getLeft() + edgeSize) {
            edges = 1;
        }

        if (touchY < viewGroup.getTop() + edgeSize) {
            edges |= 4;
        }

        if (touchX > viewGroup.getRight() - edgeSize) {
            edges |= 2;
        }

        if (touchY > viewGroup.getBottom() - edgeSize) {
            edges |= 8;
        }

        touchedEdges[pointerId] = edges;
    }

    public final void saveLastMotion(MotionEvent ev) {
        int pointerCount = ev.getPointerCount();

        for (int i = 0; i < pointerCount; ++i) {
            int pointerId = ev.getPointerId(i);
            float x = ev.getX(i);
            float y = ev.getY(i);
            // Positions are written only once recordTouchPosition has created the arrays, and
            // every pointer id in the event must already fit in them.
            if (lastMotionX != null) {
                float[] motionResults = lastMotionX;
                if (lastMotionY != null) {
                    motionResults[pointerId] = x;
                    lastMotionY[pointerId] = y;
                }
            }
        }

    }

    public final void setDragState(int state) {
        // Repeating the current state does nothing, so the panel callbacks below fire only on a
        // real change.
        if (dragState != state) {
            dragState = state;
            SlidingUpPanelLayout panelLayout = ((SlidingUpPanelLayout) host.target);
            // Panel state is recomputed, from the slideable view's current top, only when the
            // layout's helper is idle.
            if (panelLayout.dragHelper.dragState == 0) {
                float slideOffset = panelLayout.computeSlideOffset(panelLayout.slideableView.getTop());
                panelLayout.slideOffset = slideOffset;
                // Offsets map exactly: 1.0 is expanded, 0.0 collapsed, below 0 hidden, and any
                // other value anchored. Each branch except hidden fires its listener only when the
                // stored state actually changes.
                if (slideOffset == 1.0F) {
                    PanelState current = panelLayout.slideState;
                    PanelState expanded = PanelState.EXPANDED;
                    if (current != expanded) {
                        panelLayout.updateObscuredViewVisibility();
                        panelLayout.slideState = expanded;
                        String listenerText = String.valueOf(panelLayout.panelSlideListener);
                        Timber.Forest tree = Timber.Forest;
                        tree.tag("SlidingUpPanelLayout");
                        tree.d("*** dispatchOnPanelExpanded: mPanelSlideListener = " + listenerText);
                        PanelSlideListener listener = panelLayout.panelSlideListener;
                        if (listener != null) {
                            listener.onPanelExpanded();
                        }
                        panelLayout.sendAccessibilityEvent(32);
                    }
                } else if (slideOffset == 0.0F) {
                    PanelState current = panelLayout.slideState;
                    PanelState collapsed = PanelState.COLLAPSED;
                    if (current != collapsed) {
                        panelLayout.slideState = collapsed;
                        String listenerText = String.valueOf(panelLayout.panelSlideListener);
                        Timber.Forest tree = Timber.Forest;
                        tree.tag("SlidingUpPanelLayout");
                        tree.d("*** dispatchOnPanelCollapsed: mPanelSlideListener = " + listenerText);
                        PanelSlideListener listener = panelLayout.panelSlideListener;
                        if (listener != null) {
                            listener.onPanelCollapsed();
                        }
                        panelLayout.sendAccessibilityEvent(32);
                    }
                } else if (slideOffset < 0.0F) {
                    // Unlike the other branches, hidden is set and reported every time this point
                    // is reached, and the view is made invisible.
                    panelLayout.slideState = PanelState.HIDDEN;
                    panelLayout.slideableView.setVisibility(View.INVISIBLE);
                    PanelSlideListener listener = panelLayout.panelSlideListener;
                    if (listener != null) {
                        listener.onPanelHidden();
                    }
                    panelLayout.sendAccessibilityEvent(32);
                } else {
                    PanelState current = panelLayout.slideState;
                    PanelState anchored = PanelState.ANCHORED;
                    if (current != anchored) {
                        panelLayout.updateObscuredViewVisibility();
                        panelLayout.slideState = anchored;
                        String listenerText = String.valueOf(panelLayout.panelSlideListener);
                        Timber.Forest tree = Timber.Forest;
                        tree.tag("SlidingUpPanelLayout");
                        tree.d("*** dispatchOnPanelAnchored: mPanelSlideListener = " + listenerText);
                        PanelSlideListener listener = panelLayout.panelSlideListener;
                        if (listener != null) {
                            listener.onPanelAnchored();
                        }
                        panelLayout.sendAccessibilityEvent(32);
                    }
                }
            }

            // Going idle releases the captured view, but only after the panel state above has been
            // updated.
            if (state == 0) {
                capturedChild = null;
            }

        }
    }

    public final void tryCaptureView(int pointerId, View childView) {
        SlidingUpPanelLayout panelLayout = ((SlidingUpPanelLayout) host.target);
        // Capturing the same view with the same pointer again is skipped.
        if (childView != capturedChild || activePointerId != pointerId) {
            // Only the layout's slideable view can be captured, and not while the layout is unable
            // to drag; other views are ignored without error.
            if (childView != null && !panelLayout.unableToDrag && childView == panelLayout.slideableView) {
                activePointerId = pointerId;
                ViewParent parent = childView.getParent();
                SlidingUpPanelLayout panel = this.panelLayout;
                // The slideable view must be a direct child of the layout this helper was built
                // for; otherwise this throws.
                if (parent != panel) {
                    throw new IllegalArgumentException("captureChildView: parameter must be a descendant of the ViewDragHelper's tracked parent view (" + panel + ")");
                }

                capturedChild = childView;
                activePointerId = pointerId;
                int count = panelLayout.getChildCount();
                for (int i = 0; i < count; ++i) {
                    View child = panelLayout.getChildAt(i);
                    // Invisible children, such as a panel hidden by setDragState, are shown again
                    // before dragging starts.
                    if (child.getVisibility() == View.INVISIBLE) {
                        child.setVisibility(View.VISIBLE);
                    }
                }

                setDragState(1);
            }
        }
    }
}
