/*
 * Touch and scroll events feed one set of per-gesture fields. A down seen in onInterceptTouchEvent
 * sets touchActive and scrollStarting. Each onScrollChanged then records currentScrollY, reports
 * it with those flags, and derives scrollDirection against lastScrollY. On up or cancel,
 * onTouchEvent reports that direction and resets the gesture. While hasNoCallbacks is true, every
 * override except the ScrollListener's onTouchStart falls straight through to WebView. With
 * callbacks present, a drag at the top edge is offered to a parent view group, and the limitScroll
 * flag caps scrolling at half the content height.
 */
package com.evvotec.englisheveryday.widgets.WebWiewScrollHide;

import util.EventTracker;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

/**
 * WebView that reports scroll position, first-scroll and drag state, and release direction to
 * ObservableScrollViewCallbacks, and can hand drags at the top edge to a parent view.
 */
public class ObservableWebViewAutoScroll extends WebView {
    /**
     * When true, onScrollChanged clamps the position to half the content height, and onTouchEvent
     * refuses upward drags beyond half.
     */
    private boolean limitScroll = false;
    private ObservableScrollViewCallbacks scrollCallbacks;
    private List<ObservableScrollViewCallbacks> scrollCallbacksList;
    /**
     * Set only in onScrollChanged. It stays null until the first scroll change, so a release
     * before any scroll reports null.
     */
    private ScrollState scrollDirection;
    /**
     * True from a down until the next scroll report, so firstScroll is true on only one report per
     * gesture.
     */
    private boolean scrollStarting;
    /**
     * True between a down and an up or cancel, and passed to callbacks as the dragging flag.
     */
    private boolean touchActive;
    private int lastScrollY;
    private int currentScrollY;
    /**
     * Set once the parent has taken a top-edge drag. Later moves are then dropped until up or
     * cancel clears it.
     */
    private boolean interceptedByParent;
    /**
     * Copy of the previous move event, used to compute the vertical finger delta.
     */
    private MotionEvent lastTouchEvent;
    /**
     * Parent to offer top-edge drags to; when null, the direct parent is used.
     */
    private ViewGroup touchInterceptionViewGroup;
    private ScrollListener touchListener;

    public ObservableWebViewAutoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Transparent, so whatever lies behind the view shows through where the page draws no
        // background.
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void notifyDown() {
        if (scrollCallbacks != null) {
            scrollCallbacks.onDownMotionEvent();
        }
        if (scrollCallbacksList != null) {
            for (int i = 0; i < scrollCallbacksList.size(); i++) {
                scrollCallbacksList.get(i).onDownMotionEvent();
            }
        }
    }

    private void notifyScrolled(int currentScrollY, boolean firstScroll, boolean dragging) {
        if(this.scrollCallbacks != null) {
            this.scrollCallbacks.onScrollChanged(currentScrollY, firstScroll, dragging);
        }

        if(this.scrollCallbacksList != null) {
            for(int i = 0; i < this.scrollCallbacksList.size(); ++i) {
                (this.scrollCallbacksList.get(i)).onScrollChanged(currentScrollY, firstScroll, dragging);
            }
        }
    }

    private void notifyDirection(ScrollState scrollDirection) {
        if(this.scrollCallbacks != null) {
            this.scrollCallbacks.onUpOrCancelMotionEvent(scrollDirection);
        }

        if(this.scrollCallbacksList != null) {
            for(int i = 0; i < this.scrollCallbacksList.size(); ++i) {
                (this.scrollCallbacksList.get(i)).onUpOrCancelMotionEvent(scrollDirection);
            }
        }
    }

    /**
     * Gate used by the intercept, scroll and touch overrides; without callbacks they skip all
     * custom handling.
     */
    private boolean hasNoCallbacks() {
        return scrollCallbacks == null && scrollCallbacksList == null;
    }

    @Override
    public void destroy() {
        super.destroy();
        scrollCallbacks = null;
        scrollCallbacksList = null;
        lastTouchEvent = null;
        touchInterceptionViewGroup = null;
    }

    /**
     * Only vertical position is set; horizontal scroll is always reset to 0.
     */
    public void scrollVertically(int offset) {
        scrollTo(0, offset);
    }

    public int getCurrentScrollY() {
        return currentScrollY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (hasNoCallbacks()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            // The down marks a new gesture, so the next scroll report is flagged as both first and
            // dragging.
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                scrollStarting = true;
                notifyDown();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast relies on the state having come from onSaveInstanceState below.
        SavedState ss = (SavedState) state;
        lastScrollY = ss.lastScrollY;
        currentScrollY = ss.currentScrollY;
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.lastScrollY = lastScrollY;
        ss.currentScrollY = currentScrollY;
        return ss;
    }

    /**
     * Runs for both finger scrolls and programmatic ones such as scrollVertically.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        if (hasNoCallbacks()) {
            return;
        }
        if (limitScroll) {
            // Example: content height 2000 gives a limit of 1000. Scrolling to 1200 is pushed back
            // to 1000, which calls this method again with t=1000, and that position is the one
            // reported.
            int limit = getContentHeight() / 2;
            if (t > limit) {
               scrollVertically(limit);
                return;
            }
        }
        currentScrollY = t;
        notifyScrolled(currentScrollY, scrollStarting, touchActive);
        // Clears the first-scroll flag after the first report, so later reports in the gesture
        // pass false.
        if (scrollStarting) {
            scrollStarting = false;
        }
        // Growing scrollY counts as UP. For example, lastScrollY 300 and t 350 gives UP, and equal
        // values give STOP.
        if (lastScrollY < currentScrollY) {
            scrollDirection = ScrollState.UP;
        } else if (currentScrollY < lastScrollY) {
            scrollDirection = ScrollState.DOWN;
        } else {
            scrollDirection = ScrollState.STOP;
        }
        lastScrollY = currentScrollY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Fires on every touch event of any action, even when no scroll callbacks are set.
        if(touchListener != null) {
            touchListener.onTouchStart();
        }
        if (hasNoCallbacks()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // On the first move of a gesture there is no previous event, so the delta comes
                // out 0.
                if (lastTouchEvent == null) {
                    lastTouchEvent = ev;
                }
                // A negative delta means the finger moved up, which scrolls further into the page.
                float deltaY = ev.getY() - lastTouchEvent.getY();
                // A copy is kept because the framework may recycle ev after dispatch.
                lastTouchEvent = MotionEvent.obtainNoHistory(ev);
                if (limitScroll) {
                    int height = getContentHeight();
                    // Content heights under 10 are replaced by 600 before halving.
                    int screenHeight = height < 10 ? 600 :height;

                    // Example: content 3000 gives a threshold of 1500. An upward drag while
                    // scrolled to 1600 notifies the listener and returns false, so WebView never
                    // receives the move.
                    if (deltaY < 0 && getCurrentScrollY() > screenHeight / 2) {
                        EventTracker.trackEvent("ALOOO", "getCurrentScrollY() " + getCurrentScrollY());
                        EventTracker.trackEvent("ALOOO", "LIMIITTT");
                        if(touchListener != null) {
                            touchListener.onScrollLimitReached();
                        }
                        return false;
                    }
                } else {
                    int height = getContentHeight();
                    int screenHeight = height < 10 ? 600 :height;
                    // Unlike the limited branch, this only notifies on each upward move past half;
                    // the move still scrolls.
                    if (deltaY < 0 && getCurrentScrollY() >= (screenHeight * 0.5)) {
                        if(touchListener != null) {
                            touchListener.onScrollDownward();
                        }
                    }
                }

                // At the top: offer the gesture to the parent and hand it over if it intercepts
                if (getCurrentScrollY() - deltaY <= 0) {
                    // Reached when the position minus the delta is at or above the top. For
                    // example, scrollY 0 with the finger moving down 20 gives -20.
                    if (!interceptedByParent) {
                        View child = this;
                        MotionEvent eventCopy;
                        final ViewGroup parent = touchInterceptionViewGroup == null ? (ViewGroup) getParent() : touchInterceptionViewGroup;
                        float offsetX = 0.0f;
                        float offsetY = 0.0f;
                        // Converts this view's touch coordinates into the parent's. Each level up
                        // adds its left and top minus its own scroll. Example: a web view at top
                        // 200 inside a container at top 50 inside the parent gives offsetY 250.
                        while (child != null && child != parent) {
                            offsetX += child.getLeft() - child.getScrollX();
                            offsetY += child.getTop() - child.getScrollY();
                            child = (View) child.getParent();
                        }
                        eventCopy = MotionEvent.obtainNoHistory(ev);
                        eventCopy.offsetLocation(offsetX, offsetY);
                        // The parent decides from the moved copy whether to take the gesture.
                        if (parent.onInterceptTouchEvent(eventCopy)) {
                            interceptedByParent = true;
                            // Sent as a down, so the parent starts a fresh gesture. It is posted,
                            // so the parent receives it after the current dispatch returns.
                            eventCopy.setAction(MotionEvent.ACTION_DOWN);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    parent.dispatchTouchEvent(eventCopy);
                                }
                            });
                            // False leaves the move unhandled here, so WebView does not scroll.
                            return false;
                        }
                    } else {
                        // The parent already owns this gesture, so moves at the top are not passed
                        // to WebView.
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ends the gesture: per-gesture state is cleared and the direction from the last
                // scroll change is reported.
                interceptedByParent = false;
                touchActive = false;
                lastTouchEvent = null;
                notifyDirection(scrollDirection);
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setLimitScroll(boolean limitScroll) {
        this.limitScroll = limitScroll;
    }

    /**
     * Overloads rather than overrides View.setOnTouchListener; a View.OnTouchListener still goes
     * to the framework method.
     */
    public void setOnTouchListener(ScrollListener listener) {
        this.touchListener = listener;
    }

    /**
     * Supplying a callback here turns on all custom touch and scroll handling.
     */
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        scrollCallbacks = listener;
    }

    /**
     * Overrides the parent chosen for top-edge handover; also the end point of the offset walk.
     */
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        touchInterceptionViewGroup = viewGroup;
    }

    /**
     * Touch-level hooks: start of any touch, an upward drag blocked at the limit, and an upward
     * drag past half without the limit.
     */
    public interface ScrollListener {
        void onTouchStart();
        void onScrollLimitReached();
        void onScrollDownward();
    }

    /**
     * Carries both scroll values across instance-state save and restore, alongside the WebView's
     * own state.
     */
    static class SavedState extends View.BaseSavedState {
        /**
         * Rebuilds the state from a parcel through the private parcel constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        int lastScrollY;
        int currentScrollY;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order writeToParcel writes: lastScrollY, then currentScrollY.
         */
        private SavedState(Parcel in) {
            super(in);
            lastScrollY = in.readInt();
            currentScrollY = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(lastScrollY);
            out.writeInt(currentScrollY);
        }
    }
}
