package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.concurrent.CopyOnWriteArrayList;

/** Static members of {@link ListenerRegistry} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ListenerRegistryCases
{
    public static final Object LISTENERS = HiltKeyGroupHelper.lazyValue(LazyThreadSafetyMode.NONE,
            ConstantProvider.WINDOW_MANAGER_SPY);

    /**
     * Returns the listeners field itself. Because it is a CopyOnWriteArrayList, readers can
     * iterate it while other code adds to it.
     */
    public static final CopyOnWriteArrayList getListeners() {
        return ((ListenerList) ((Lazy) LISTENERS).getValue()).listeners;
    }
}
