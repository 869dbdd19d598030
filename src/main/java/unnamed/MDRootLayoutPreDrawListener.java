/*
 * A one-shot pre-draw listener that waits until a view has a measured height. It then compares the
 * view, treated as a WebView, against its scaled content height and updates state on an
 * MDRootLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class MDRootLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MDRootLayout root;
    public final View view;
    public final boolean resetState;

    public MDRootLayoutPreDrawListener(MDRootLayout root, View view, boolean resetState) {
        this.root = root;
        this.view = view;
        this.resetState = resetState;
    }

    @Override
    public final boolean onPreDraw() {

        // Before measurement the height is 0. The listener stays registered and retries on the
        // next pre-draw.
        if (this.view.getMeasuredHeight() != 0) {

            // The cast requires the watched view to be a WebView; any other view throws
            // ClassCastException.
            WebView wv =(WebView) this.view;
            // Content taller than the view goes to root.b. For example, content height 1000 at
            // scale 1.5 is 1500, which exceeds a measured 800.
            if (wv.getMeasuredHeight() < (wv.getContentHeight() * wv.getScale())) {
                root.b((ViewGroup) this.view, this.resetState);
            } else {
                // Otherwise, flag e is cleared only when resetState is set, and flag f is always
                // cleared.
                if (this.resetState) {
                    root.e = false;
                }

                root.f = false;
            }

            // Removes itself after the first measured pass, so this check runs once.
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        // Returning true lets the current draw go ahead.
        return true;
    }
}
