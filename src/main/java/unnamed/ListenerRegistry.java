package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    public static final Object LISTENERS = HiltKeyGroupHelper.lazyValue(zj7.NONE,
            ConstantProvider.WINDOW_MANAGER_SPY);

    /**
     * Returns the listeners field itself. Because it is a CopyOnWriteArrayList, readers can
     * iterate it while other code adds to it.
     */
    public static final CopyOnWriteArrayList getListeners() {
        return ((ListenerList) ((gj7) LISTENERS).getValue()).listeners;
    }
}
