/*
 * Attach listener whose every kind unregisters itself on attach, so after one successful run it
 * does not fire again. Kind 0 runs the ViewDataBinding's rebind runnable stored under
 * R.id.dataBinding. Kind 1 and every other kind pass the view to ume.c.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.new4english.learnenglish.R;

import java.util.WeakHashMap;

public final class ViewAttachListener implements android.view.View.OnAttachStateChangeListener {

    public final int kind;

    public ViewAttachListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            // The view must carry a ViewDataBinding under that tag; otherwise an exception is
            // thrown before the listener removes itself, and it stays registered.
            case 0:
                ((ViewDataBinding) view.getTag(R.id.dataBinding)).rebindRunnable.run();
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1: {
                view.removeOnAttachStateChangeListener(this);
                WeakHashMap viewTags = ViewTags.tags;
                ume.c(view);
                return;
            }
            default: {
                view.removeOnAttachStateChangeListener(this);
                WeakHashMap viewTags = ViewTags.tags;
                ume.c(view);
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

}
