/*
 * Pre-draw listener that finishes a deferred size request. On each frame it recomputes the view's
 * width and height the same way ImageViewTarget2.getSize does. Once both are valid, it passes them
 * to every queued SizeReadyCallback and empties the queue. It then removes the listener stored in
 * sizeSpec and clears that field, so a later getSize can install a fresh one. The ViewSizeHelper
 * is held only weakly, so a pending listener does not keep it alive.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WeakPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference viewRef;

    public WeakPreDrawListener(ViewSizeHelper viewSizeHelper) {
        this.viewRef = new WeakReference(viewSizeHelper);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Verbose logging happens only when the ViewTarget tag is loggable at level 2, VERBOSE.
        if (Log.isLoggable("ViewTarget", 2)) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called listener=" + this);
        }
        ViewSizeHelper viewSizeHelper = (ViewSizeHelper) this.viewRef.get();
        // If the helper has been collected, nothing happens and this listener stays registered.
        if (viewSizeHelper != null) {
            View view = viewSizeHelper.view;
            ArrayList arrayList = viewSizeHelper.pendingRules;
            // With no queued callbacks nothing is computed; the listener stays attached.
            if (!arrayList.isEmpty()) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int resolveSize = 0;
                int resolveSize2 = ViewSizeHelper.isSpecifiedSize(view.getWidth()) ? view.getWidth() : layoutParams != null ? viewSizeHelper.resolveSize(layoutParams.width, false) : 0;
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                if (ViewSizeHelper.isSpecifiedSize(view.getHeight())) {
                    resolveSize = view.getHeight();
                } else if (layoutParams2 != null) {
                    resolveSize = viewSizeHelper.resolveSize(layoutParams2.height, true);
                }
                // Until both dimensions are valid, the callbacks stay queued and the listener
                // keeps firing on later frames.
                if (ViewSizeHelper.isSpecifiedSize(resolveSize2) && ViewSizeHelper.isSpecifiedSize(resolveSize)) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((SizeReadyCallback) it.next()).onSizeReady(resolveSize2, resolveSize);
                    }
                    // Clearing the queue after the loop makes each callback fire once per request.
                    arrayList.clear();
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    // A dead observer throws IllegalStateException on removal, so removal is
                    // attempted only while it is alive.
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(viewSizeHelper.sizeSpec);
                    }
                    // Reset even when the observer was dead, so getSize can install a new
                    // listener.
                    viewSizeHelper.sizeSpec = null;
                }
            }
        }
        // Always true, so the pending draw goes ahead whether or not a size was reported.
        return true;
    }
}
