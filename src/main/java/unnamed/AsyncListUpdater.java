/*
 * Holds the current list behind a dispatcher and applies replacements. updateList bumps a
 * generation counter, then does one of three things: it clears the list, inserts a first list from
 * scratch, or hands the old and new lists to a DiffTask on the configured executor. Each direct
 * assignment to list here also sets readOnlyList, to an unmodifiable wrapper or to the empty list.
 * notifyListeners runs the completion callback after the dispatcher has been told of the change.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncListUpdater {
    public static final DiffListener DEFAULT_LISTENER = new DiffListener(0);
    public final ErrorPolicy config;
    public int generation;
    public List list;
    public final DiffListener listener;
    public final SdkDispatcher updateCallback;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public List readOnlyList = Collections.EMPTY_LIST;

    public AsyncListUpdater(SdkDispatcher sdkDispatcher, ErrorPolicy errorPolicy) {
        this.updateCallback = sdkDispatcher;
        this.config = errorPolicy;
        this.listener = DEFAULT_LISTENER;
    }

    public final void notifyListeners(Runnable runnable) {
        // Each registered holder's target is read, but nothing is called on it.
        for (ViewModelHolder holder : (CopyOnWriteArrayList<ViewModelHolder>) this.listeners) {
            ListAdapter3 target = holder.viewModel;
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void updateList(List list, Runnable runnable) {
        // The counter rises on every call, including no-op ones, and the new value goes to
        // DiffTask with both lists.
        int i = this.generation + 1;
        this.generation = i;
        List previousList = this.list;
        // This is reference equality only, so two distinct lists with equal contents fall through.
        // Both being null also ends here, so the null branch below always has a non-null previous
        // list to size.
        if (list == previousList) {
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;
        }
        SdkDispatcher sdkDispatcher = this.updateCallback;
        if (list == null) {
            int size = previousList.size();
            this.list = null;
            this.readOnlyList = Collections.EMPTY_LIST;
            sdkDispatcher.notifyRangeRemoved(0, size);
            notifyListeners(runnable);
            return;
        }
        if (previousList != null) {
            ((Executor) this.config.mainThreadExecutor).execute(new DiffTask(this, previousList, list, i, runnable));
            return;
        }
        this.list = list;
        this.readOnlyList = Collections.unmodifiableList(list);
        sdkDispatcher.notifyRangeInserted(0, list.size());
        notifyListeners(runnable);
    }
}
