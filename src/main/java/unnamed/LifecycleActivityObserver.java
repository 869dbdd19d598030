/*
 * Forwards a lifecycle ON_START event to a ViewDataBinding held only through a weak reference, so
 * the observer does not keep the binding alive; once the binding is collected, the event is
 * ignored.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import java.lang.ref.WeakReference;

public final class LifecycleActivityObserver implements rl7 {
    public final WeakReference activityRef;

    public LifecycleActivityObserver(ViewDataBinding baseViewHolder) {
        this.activityRef = new WeakReference<>(baseViewHolder);
    }

    @yj9(StateChangeEvent.ON_START)
    public void onStart() {
        ViewDataBinding baseViewHolder = (ViewDataBinding) this.activityRef.get();
        if (baseViewHolder != null) {
            baseViewHolder.onStarted();
        }
    }
}
