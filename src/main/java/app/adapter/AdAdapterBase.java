package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.DataChangeListener;
import app.presenter.PagedDataSource;

/**
 * Base of the paged list adapters: the rows are the data source's items, each built by
 * onCreateItemView and bound by onBindItem; the list is redrawn when the source has new data.
 */
public abstract class AdAdapterBase extends RecyclerView.Adapter<BaseHomeViewHolder> implements DataChangeListener {
    protected final Context context;
    protected final LayoutInflater inflater;
    protected PagedDataSource<?> dataSource;

    public AdAdapterBase(Context context, PagedDataSource<?> dataSource) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataSource = dataSource;
        dataSource.addDataListener(this);
    }

    protected abstract View onCreateItemView(ViewGroup parent, int viewType);

    protected abstract void onBindItem(BaseHomeViewHolder holder, int position);

    /** View type of a content row; subclasses give other types to their special rows. */
    public int getViewType(int position) {
        return 2;
    }

    public Object getItem(int position) {
        return dataSource.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseHomeViewHolder(onCreateItemView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(BaseHomeViewHolder holder, int position) {
        onBindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataSource.getItemCount();
    }

    @Override
    public void onDataChanged() {
        notifyDataSetChanged();
    }

    /** Moves this adapter to another source and redraws the list from it. */
    public void setDataSource(PagedDataSource<?> newDataSource) {
        dataSource.removeDataListener(this);
        dataSource = newDataSource;
        newDataSource.addDataListener(this);
        notifyDataSetChanged();
    }

    /** Stops listening to the source, so a finished screen is no longer redrawn. */
    public void release() {
        dataSource.removeDataListener(this);
    }
}
