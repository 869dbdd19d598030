package unnamed;

import java.lang.ref.WeakReference;

public final class LifecycleActivityObserver implements rl7 {
    /**
     * Held weakly so this observer does not keep the view holder reachable; once it is collected,
     * onStart does nothing.
     */
    public final WeakReference activityRef;

    public LifecycleActivityObserver(BaseViewHolder baseViewHolder) {
        this.activityRef = new WeakReference<>(baseViewHolder);
    }

    @yj9(StateChangeEvent.ON_START)
    public void onStart() {
        BaseViewHolder baseViewHolder = (BaseViewHolder) this.activityRef.get();
        if (baseViewHolder != null) {
            baseViewHolder.onStarted();
        }
    }
}
