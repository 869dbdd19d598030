/*
 * Shares one NativeAdView2, held statically behind a lazy singleton, and forwards pause, resume
 * and tab changes to it only while it exists.
 */
package app.favorites;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.NativeAdView2;

public class BlogViewCache {
    private static BlogViewCache instance;
    private static NativeAdView2 view;

    private BlogViewCache() {
    }

    public static BlogViewCache getInstance() {
        if (instance == null) {
            instance = new BlogViewCache();
        }
        return instance;
    }

    // Reuses the cached view, detaching it from any previous parent first.
    public NativeAdView2 obtainView(Context context) {
        // The view is built with the first caller's context; later calls reuse it regardless of
        // the context passed.
        if (view == null) {
            view = new NativeAdView2(context);
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.reset();
        return view;
    }

    public void clearView() {
        // The field is static, so this drops the shared view and the next obtainView builds a new
        // one.
        this.view = null;
    }

    public void pauseView() {
        if (view != null) {
            view.pause(true);
        }
    }

    public void resumeView() {
        if (view != null) {
            view.resume(true);
        }
    }

    public void setTabIndex(int position) {
        if (view != null) {
            view.setTabIndex(position);
        }
    }
}
