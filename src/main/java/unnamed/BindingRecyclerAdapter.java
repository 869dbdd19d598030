/*
 * Base for RecyclerView list adapters whose rows are data-binding layouts. Subclasses supply
 * createBinding for each view type and may override getItemType and onBindItem, and the final
 * RecyclerView callbacks call these in turn. onCreateViewHolder wraps the new binding in a
 * BindingViewHolder, and onBindViewHolder fetches the item by position, binds it, flushes the
 * binding at once and attaches a click handler when clickListener is set. Diffing of submitted
 * lists runs off the main thread on one static two-thread pool.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingRecyclerAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public kotlin.jvm.functions.Function2 clickListener;

    /**
     * dialogUtils is the item callback the differ uses to decide which items and contents changed
     * between submitted lists.
     */
    public BindingRecyclerAdapter(DiffUtil.ItemCallback<Object> dialogUtils) {
        // The lists are compared on a background pool shared by every adapter.
        super(new AsyncDifferConfig.Builder<>(dialogUtils).setBackgroundThreadExecutor(createService(dialogUtils)).build());
        new SparseArray<>();
        Collections.newSetFromMap(new IdentityHashMap<>());
    }

    private static final Object executorLock = new Object();
    private static volatile ExecutorService sharedExecutor;

    /**
     * Double-checked creation: once the volatile field is set, callers return it without locking,
     * and the recheck under executorLock stops two first callers from each creating a pool. The
     * callback is only null-checked and does not affect which pool is returned.
     */
    private static ExecutorService createService(DiffUtil.ItemCallback<Object> dialogUtils) {
        Intrinsics.checkNotNullParameter(dialogUtils, "callBack");
        ExecutorService newSingleThreadExecutor = sharedExecutor;
        if (newSingleThreadExecutor != null) {
            return newSingleThreadExecutor;
        }
        // fall back to a lazily created shared pool
        synchronized (executorLock) {
            if (sharedExecutor == null) {
                sharedExecutor = Executors.newFixedThreadPool(2);
            }
        }
        return sharedExecutor;
    }

    public abstract ViewDataBinding createBinding(ViewGroup viewGroup, Integer num);

    public void bindItem(ViewDataBinding baseViewHolder, Object obj) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "binding");
        onBindItem(baseViewHolder, obj);
    }

    /**
     * The default of 0 gives a single view type; an override's value reaches createBinding as its
     * Integer argument, by way of getItemViewType and onCreateViewHolder.
     */
    public int getItemType(Object obj) {
        return 0;
    }

    public void onBindItem(ViewDataBinding baseViewHolder, Object obj) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "binding");
    }

    @Override
    public final int getItemViewType(int i) {
        return getItemType(getItem(i));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Object item = getItem(i);
        ViewDataBinding baseViewHolder = bindingViewHolder.binding;
        bindingViewHolder.getItemViewType();
        bindItem(baseViewHolder, item);
        // Applies the bound values now instead of on the next frame, so the row shows this item
        // before it is measured.
        baseViewHolder.executePendingBindings();
        if (this.clickListener != null) {
            baseViewHolder.getRoot().setOnClickListener(new QuestionClickListener(2, bindingViewHolder, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new BindingViewHolder(createBinding(viewGroup, Integer.valueOf(i)));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        super.onViewRecycled(bindingViewHolder);
        Intrinsics.checkNotNullParameter(bindingViewHolder.binding, "binding");
    }
}
