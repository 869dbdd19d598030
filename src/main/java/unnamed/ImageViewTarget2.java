/*
 * Binds an image load to an ImageView. The current request is kept in the view's tag, and the
 * start, failure and clear drawables are shown directly on the view. A loaded resource goes to the
 * subclass's setResource. getSize answers at once when both dimensions are known. Otherwise it
 * queues the callback in the helper's pendingRules and installs a single WeakPreDrawListener,
 * which reports the size once layout supplies it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

public abstract class ImageViewTarget2 extends TargetBase {
    public final View view;
    public final ViewSizeHelper viewTarget;

    public ImageViewTarget2(ImageView imageView) {
        if (imageView != null) {
            this.view = imageView;
            this.viewTarget = new ViewSizeHelper(imageView);
        } else {
            throw new NullPointerException("View must not be null!");
        }
    }

    public abstract void setResource(Object obj);

    @Override
    public void onResourceReady(Object obj, ItemMatcher2 itemMatcher) {
        // A matcher that returns true has applied the resource itself, so setResource is skipped.
        // With no matcher, setResource is always called.
        if (itemMatcher == null || !itemMatcher.matches(obj, this)) {
            setResource(obj);
        }
    }

    @Override
    public final void getSize(f25 cb) {
        ViewSizeHelper viewSizeHelper = this.viewTarget;
        ArrayList arrayList = viewSizeHelper.pendingRules;
        View view = viewSizeHelper.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int resolveSize = 0;
        // Width comes from the laid-out width if isSpecifiedSize accepts it, else from the
        // layout-params width through resolveSize, else 0. Height below is resolved the same way.
        int resolveSize2 = ViewSizeHelper.isSpecifiedSize(view.getWidth()) ? view.getWidth() : layoutParams != null ? viewSizeHelper.resolveSize(layoutParams.width, false) : 0;
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        if (ViewSizeHelper.isSpecifiedSize(view.getHeight())) {
            resolveSize = view.getHeight();
        } else if (layoutParams2 != null) {
            resolveSize = viewSizeHelper.resolveSize(layoutParams2.height, true);
        }
        if (ViewSizeHelper.isSpecifiedSize(resolveSize2) && ViewSizeHelper.isSpecifiedSize(resolveSize)) {
            cb.i(resolveSize2, resolveSize);
            return;
        }
        // The contains check keeps a callback from being queued twice when getSize repeats before
        // layout.
        if (!arrayList.contains(cb)) {
            arrayList.add(cb);
        }
        // sizeSpec holds the installed listener. While it is non-null no second listener is added,
        // and WeakPreDrawListener resets it to null after reporting.
        if (viewSizeHelper.sizeSpec == null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            WeakPreDrawListener sizeDeterminedListener = new WeakPreDrawListener(viewSizeHelper);
            viewSizeHelper.sizeSpec = sizeDeterminedListener;
            viewTreeObserver.addOnPreDrawListener(sizeDeterminedListener);
        }
    }

    @Override
    public final BackgroundTask getRequest() {
        Object tag = this.view.getTag();
        if (tag != null) {
            if (tag instanceof BackgroundTask) {
                return (BackgroundTask) tag;
            }
            // The tag is reserved for the request, so any other tag object makes this throw.
            throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
        }
        return null;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Exception exc, Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void setRequest(BackgroundTask backgroundTask) {
        // getRequest reads the request back from this tag.
        this.view.setTag(backgroundTask);
    }

    @Override
    public final String toString() {
        return "Target for: " + this.view;
    }
}
