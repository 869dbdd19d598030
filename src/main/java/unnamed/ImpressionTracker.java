/*
 * Measures how much of a ViewGroup is on screen and drives three ImpressionCallback events: a
 * one-time impression once every readiness check passes, viewable reports from the CallbackHolder
 * stepper, and refreshes from the RefreshClock. start registers an attach-state listener and,
 * while the view is attached, view-tree listeners. update runs tick, which reads visibility,
 * advances both clocks and reposts pollTask on the main-thread handler for the earliest due time.
 * stop closes both clocks at zero visibility and removes the listeners and any pending poll.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.belmevex.beacon.internal.core.render.ClockStep$Fire;
import com.belmevex.beacon.internal.core.render.ClockStep$Wait;
import com.belmevex.beacon.internal.core.render.RefreshClock;

import java.util.ArrayList;
import java.util.List;

public final class ImpressionTracker {
    public final AttachStateListener attachStateListener;
    public final LayoutCallback globalLayoutListener;
    /**
     * Set true once onImpression is called and never reset here, so the impression fires at most
     * once per tracker.
     */
    public boolean impressionSent;
    /**
     * Reason from the previous tick, kept so the wait message is logged only when the reason
     * changes; it becomes null once the impression fires.
     */
    public String lastReason;
    public final RenderLogger logger;
    /**
     * The observer the listeners were added to; a non-null value means they are registered.
     */
    public ViewTreeObserver observer;
    public final ImpressionCallback callback;
    public final DeferredRunnable pollTask;
    public final PreDrawCallback preDrawListener;
    public final RefreshClock refreshClock;
    public final ScrollCallback scrollListener;
    public boolean started;
    public final CallbackHolder stepper;
    public final ViewGroup view;
    /**
     * When false, tick treats both visibility-state flags as true and never asks the callback for
     * them.
     */
    public boolean useVisibilityState;
    public final Rect visibleRect;
    public final ValueProvider visibilityProvider;
    public final FocusCallback windowFocusListener;

    public ImpressionTracker(ViewGroup viewGroup, RenderLogger renderLogger, ImpressionCallback impressionCallback, long j, ValueProvider valueProvider) {
        this.view = viewGroup;
        this.logger = renderLogger;
        this.callback = impressionCallback;
        this.visibilityProvider = valueProvider;
        this.stepper = new CallbackHolder();
        this.refreshClock = new RefreshClock(j);
        this.visibleRect = new Rect();
        this.pollTask = new DeferredRunnable(this, 0);
        this.preDrawListener = new PreDrawCallback(this, 0);
        this.scrollListener = new ScrollCallback(this, 0);
        this.globalLayoutListener = new LayoutCallback(this, 5);
        this.windowFocusListener = new FocusCallback(this, 0);
        this.attachStateListener = new AttachStateListener(this, 5);
    }

    public final void addListeners() {
        // Prevents registering the same listeners twice.
        if (this.observer != null) {
            return;
        }
        ViewGroup viewGroup = this.view;
        ViewTreeObserver viewTreeObserver = viewGroup.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
        viewTreeObserver.addOnScrollChangedListener(this.scrollListener);
        viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
        viewTreeObserver.addOnWindowFocusChangeListener(this.windowFocusListener);
        this.observer = viewTreeObserver;
        // Invalidating forces a redraw, so the pre-draw listener gets a callback soon after
        // registration.
        viewGroup.invalidate();
    }

    // Share of the view's area visible on screen, 0 when it or an ancestor is hidden or transparent.
    public final double computeVisibleFraction() {
        ViewGroup viewGroup = this.view;
        boolean z7 = false;
        if (viewGroup.isAttachedToWindow() && viewGroup.isShown()) {
            // A provider value below 0.5 counts the view as hidden.
            if (!(((Number) this.visibilityProvider.invoke()).floatValue() < 0.5f)) {
                z7 = true;
            }
            if (z7) {
                View view = viewGroup;
                // Walks from the view up through each View parent; the view counts as hidden if it
                // or any ancestor has alpha at or below 0.
                while (view != null) {
                    if (view.getAlpha() <= 0.0f) {
                        return 0.0d;
                    }
                    ViewParent parent = view.getParent();
                    View view2 = null;
                    if (parent instanceof View) {
                        view2 = (View) parent;
                    }
                    view = view2;
                }
                // Example: a 200 by 100 view has area 20000, and a global visible rect of 200 by
                // 50 gives 10000 / 20000 = 0.5. A zero area returns 0 instead of dividing by it.
                double width = (double) viewGroup.getWidth() * viewGroup.getHeight();
                if (width <= 0.0d) {
                    return 0.0d;
                }
                Rect rect = this.visibleRect;
                if (!viewGroup.getGlobalVisibleRect(rect)) {
                    return 0.0d;
                }
                return MathUtils.clamp((double) rect.width() * rect.height() / width, 0.0d, 1.0d);
            }
            return 0.0d;
        }
        return 0.0d;
    }

    public final void removeListeners() {
        // Tries both the observer stored at registration and the view's current one, since they
        // can differ after the view is re-attached; distinct keeps a shared observer from being
        // handled twice.
        ViewTreeObserver[] viewTreeObserverArr = {this.observer, this.view.getViewTreeObserver()};
        ArrayList arrayList = new ArrayList();
        for (Object item : ArraysKt.filterNotNull(viewTreeObserverArr)) {
            ViewTreeObserver viewTreeObserver = (ViewTreeObserver) item;
            // Dead observers are skipped because ViewTreeObserver throws IllegalStateException
            // once it is no longer alive.
            if (viewTreeObserver.isAlive()) {
                arrayList.add(viewTreeObserver);
            }
        }
        for (ViewTreeObserver viewTreeObserver2 : (List<ViewTreeObserver>) CollectionsKt.distinct(arrayList)) {
            viewTreeObserver2.removeOnPreDrawListener(this.preDrawListener);
            viewTreeObserver2.removeOnScrollChangedListener(this.scrollListener);
            viewTreeObserver2.removeOnGlobalLayoutListener(this.globalLayoutListener);
            viewTreeObserver2.removeOnWindowFocusChangeListener(this.windowFocusListener);
        }
        // Clearing it lets addListeners register again later.
        this.observer = null;
    }

    public final void restart() {
        // Resets the refresh clock, marking it visible from now only if at least half of the view
        // is on screen, then runs a normal update.
        long uptimeMillis = SystemClock.uptimeMillis();
        int i = 0;
        if (computeVisibleFraction() >= 0.5d) {
            i = 1;
        }
        RefreshClock refreshClock = this.refreshClock;
        refreshClock.fired = false;
        refreshClock.elapsedMs = 0L;
        refreshClock.visibleSinceMs = i != 0 ? Long.valueOf(uptimeMillis) : null;
        update();
    }

    public final void start() {
        // Repeated calls are ignored until stop.
        if (this.started) {
            return;
        }
        this.started = true;
        AttachStateListener attachStateListener = this.attachStateListener;
        ViewGroup viewGroup = this.view;
        viewGroup.addOnAttachStateChangeListener(attachStateListener);
        // When the view is not attached, only the attach-state listener is registered here.
        if (viewGroup.isAttachedToWindow()) {
            addListeners();
        }
    }

    public final void stop() {
        if (!this.started) {
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // Advancing both clocks at the current time with zero visibility and false flags closes
        // any running interval before the listeners are removed.
        this.stepper.advance(uptimeMillis, 0.0d, false);
        this.refreshClock.advance(uptimeMillis, false, false);
        this.started = false;
        MainThreadHandler.getHandler().removeCallbacks(this.pollTask);
        this.view.removeOnAttachStateChangeListener(this.attachStateListener);
        removeListeners();
    }

    public final void tick() {
        ClockStep$Stop stopStep = ClockStep$Stop.INSTANCE;
        long uptimeMillis = SystemClock.uptimeMillis();
        double computeVisibleFraction = computeVisibleFraction();
        boolean z = this.logger.foreground;
        // z2 holds only when the app is in the foreground and the window is resumed; both clocks
        // count time only while it holds.
        boolean z2 = z && this.callback.isWindowResumed();
        // A false first flag is reported as label_hidden and a false second flag as
        // headline_missing.
        Pair state = this.useVisibilityState ? this.callback.getVisibilityState() : new Pair(Boolean.TRUE, Boolean.TRUE);
        boolean booleanValue = ((Boolean) state.getFirst()).booleanValue();
        boolean booleanValue2 = ((Boolean) state.getSecond()).booleanValue();
        if (!this.impressionSent) {
            ViewGroup viewGroup = this.view;
            boolean isAttachedToWindow = viewGroup.isAttachedToWindow();
            RenderLogger renderLogger = this.logger;
            boolean z3 = renderLogger.foreground;
            boolean z4 = this.callback.isWindowResumed();
            String str = null;
            // The checks run in a fixed order and the first failure names the reason. Example: an
            // attached, visible, foreground view whose window is not resumed waits with
            // window_not_resumed even if its label is also hidden.
            if (!isAttachedToWindow) {
                str = "not_attached";
            } else if (computeVisibleFraction <= 0.0d) {
                str = "off_screen";
            } else if (!z3) {
                str = "background";
            } else if (!z4) {
                str = "window_not_resumed";
            } else if (!booleanValue) {
                str = "label_hidden";
            } else if (!booleanValue2) {
                str = "headline_missing";
            }
            // The impression fires on the first tick with no failing check, and that same tick
            // goes on into viewability tracking below.
            if (str == null) {
                this.impressionSent = true;
                this.callback.onImpression();
            } else if (!str.equals(this.lastReason)) {
                renderLogger.log("impression chờ: ".concat(str));
            }
            this.lastReason = str;
        }
        if (!this.impressionSent) {
            return;
        }
        // While the label is hidden, both clocks are paused at zero visibility and the view is
        // polled again 500 ms later instead of waiting for a listener callback.
        if (!booleanValue) {
            this.stepper.advance(uptimeMillis, 0.0d, false);
            this.refreshClock.advance(uptimeMillis, false, false);
            MainThreadHandler.getHandler().removeCallbacks(this.pollTask);
            MainThreadHandler.getHandler().postAtTime(this.pollTask, uptimeMillis + 500);
            return;
        }
        SharedUtils step = this.stepper.advance(uptimeMillis, computeVisibleFraction, z2);
        // Long.MAX_VALUE means no poll is due; each Wait step can only move the next poll earlier.
        long j = Long.MAX_VALUE;
        if (step instanceof ClockStep$Fire) {
            this.callback.onViewable(((ClockStep$Fire) step).visibleMs);
            j = Long.MAX_VALUE;
        } else if (step instanceof ClockStep$Wait) {
            j = Math.min(Long.MAX_VALUE, ((ClockStep$Wait) step).atMs);
        } else {
            step.equals(stopStep);
        }
        // The refresh clock counts the view as visible only when z2 holds and at least half of it
        // is on screen; isRefreshEnabled controls whether a refresh can happen at all.
        SharedUtils refreshStep = this.refreshClock.advance(uptimeMillis, z2 && computeVisibleFraction >= 0.5d, this.callback.isRefreshEnabled());
        if (refreshStep instanceof ClockStep$Fire) {
            this.callback.onRefresh();
        } else if (refreshStep instanceof ClockStep$Wait) {
            j = Math.min(j, ((ClockStep$Wait) refreshStep).atMs);
        } else {
            refreshStep.equals(stopStep);
        }
        // Removing the earlier poll first keeps at most one poll queued, at the earliest due time;
        // with no Wait step nothing is queued.
        MainThreadHandler.getHandler().removeCallbacks(this.pollTask);
        if (j != Long.MAX_VALUE) {
            MainThreadHandler.getHandler().postAtTime(this.pollTask, j);
        }
    }

    public final void update() {
        if (!this.started) {
            return;
        }
        // Any failure inside tick is reported under render.visibility and the tracker is stopped,
        // so it does not keep polling in a broken state.
        try {
            tick();
        } catch (Throwable th) {
            this.logger.reportError("render.visibility", th);
            stop();
        }
    }
}
