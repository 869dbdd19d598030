package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

public final class LifecycleStartObserver implements DefaultLifecycleObserver {
    public final Function0 startAction;

    public LifecycleStartObserver(Function0 startAction) {
        this.startAction = startAction;
    }

    /**
     * Removes this observer from the lifecycle before running the start action, so it runs once.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        this.startAction.invoke();
    }
}
