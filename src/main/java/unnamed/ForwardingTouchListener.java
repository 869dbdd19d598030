/*
 * Turns a drag that starts on a host view into touch input for a popup's list. Before forwarding
 * starts, touches on the host arm two delayed runnables. A move that leaves the view's bounds plus
 * the touch slop cancels those runnables and asks the subclass to start forwarding. While
 * forwarding, each event is mapped into the list's coordinates and passed to it. Forwarding stops
 * once the list stops consuming events or on up or cancel, and the popup is then dismissed. The
 * forwarding flag and the pointer id carry state between calls, and detaching from the window
 * resets them.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public int activePointerId;
    public boolean forwarding;
    public final View hostView;
    /**
     * The midpoint of the tap and long-press timeouts: for example, with a 100 ms tap timeout and
     * a 500 ms long-press timeout it is (500 + 100) / 2 = 300 ms.
     */
    public final int longPressTimeout;
    public final int tapTimeout;
    public final float touchSlop;
    /**
     * Reused for both screen-location lookups so no array is allocated on each touch event.
     */
    public final int[] locationBuffer = new int[2];
    public TouchRunnable pendingLongPressRunnable;
    public TouchRunnable pendingTapRunnable;

    public ForwardingTouchListener(View view) {
        this.hostView = view;
        // The listener also registers itself for attach events here, so it can drop its state when
        // the view leaves the window.
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    /**
     * Removes either delayed runnable if it was ever created, so a tap or long press armed on
     * ACTION_DOWN does not fire after the gesture ends or turns into forwarding.
     */
    public final void cancelPendingPresses() {
        TouchRunnable touchRunnable = this.pendingLongPressRunnable;
        View view = this.hostView;
        if (touchRunnable != null) {
            view.removeCallbacks(touchRunnable);
        }
        TouchRunnable touchRunnable2 = this.pendingTapRunnable;
        if (touchRunnable2 != null) {
            view.removeCallbacks(touchRunnable2);
        }
    }

    public abstract ShowablePopup getPopup();

    public abstract boolean onForwardingStarted();

    /**
     * Returns true even when no popup is showing, so in onTouch a forwarded event the list did not
     * handle always ends forwarding unless a subclass returns false here.
     */
    public boolean dismissPopup() {
        ShowablePopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = this.forwarding;
        View view = this.hostView;
        boolean forwarding;
        if (wasForwarding) {
            boolean handled = false;
            ShowablePopup popup = getPopup();
            if (popup != null && popup.isShowing()) {
                PopupListView listView = popup.getListView();
                if (listView != null && listView.isShown()) {
                    // Translate the event into the list view's coordinate space
                    MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(event);
                    // Adding the host's screen position and then subtracting the list's screen
                    // position turns host-local coordinates into list-local ones.
                    int[] location = this.locationBuffer;
                    view.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(location[0], location[1]);
                    listView.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(-location[0], -location[1]);
                    boolean consumed = listView.onForwardedEvent(forwardedEvent, this.activePointerId);
                    forwardedEvent.recycle();
                    int actionMasked = event.getActionMasked();
                    // Up and cancel always end forwarding here, even when the list consumed them.
                    handled = consumed && actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL;
                }
            }
            forwarding = handled || !dismissPopup();
        } else {
            boolean startForwarding = false;
            if (view.isEnabled()) {
                int actionMasked = event.getActionMasked();
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    this.activePointerId = event.getPointerId(0);
                    // The runnables are created once and reused, and each ACTION_DOWN posts them
                    // again with its own delay.
                    if (this.pendingTapRunnable == null) {
                        this.pendingTapRunnable = new TouchRunnable(this, 0);
                    }
                    view.postDelayed(this.pendingTapRunnable, this.tapTimeout);
                    if (this.pendingLongPressRunnable == null) {
                        this.pendingLongPressRunnable = new TouchRunnable(this, 1);
                    }
                    view.postDelayed(this.pendingLongPressRunnable, this.longPressTimeout);
                } else if (actionMasked == MotionEvent.ACTION_UP) {
                    cancelPendingPresses();
                } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                    // A negative index means the pointer that went down is no longer in this
                    // event, so the move is ignored.
                    int pointerIndex = event.findPointerIndex(this.activePointerId);
                    if (pointerIndex >= 0) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        float slop = this.touchSlop;
                        float negativeSlop = -slop;
                        // Pointer left the view (plus slop): try to start forwarding
                        if (!(x >= negativeSlop) || !(y >= negativeSlop)
                                || !(x < (view.getRight() - view.getLeft()) + slop)
                                || !(y < (view.getBottom() - view.getTop()) + slop)) {
                            cancelPendingPresses();
                            // Stops ancestors from stealing the gesture as a scroll while the
                            // popup takes over.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            if (onForwardingStarted()) {
                                startForwarding = true;
                            }
                        }
                    }
                } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
                    cancelPendingPresses();
                }
            }
            forwarding = startForwarding;
            if (forwarding) {
                // Cancel the host view's own gesture once forwarding begins
                long now = SystemClock.uptimeMillis();
                // The host gets a synthetic cancel so it drops its own pressed or long-press
                // handling once the touch belongs to the popup.
                MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        this.forwarding = forwarding;
        // Also returns true on the event that ends forwarding, so the host never sees the tail of
        // a forwarded gesture.
        return forwarding || wasForwarding;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        this.forwarding = false;
        // Only the tap runnable is removed here; the pointer id goes back to -1, which matches no
        // pointer.
        this.activePointerId = -1;
        TouchRunnable touchRunnable = this.pendingTapRunnable;
        if (touchRunnable != null) {
            this.hostView.removeCallbacks(touchRunnable);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
    }
}
