/*
 * RecyclerView adapter that shows a paged data source's items followed by an optional footer row:
 * an error footer with a retry button, a loading footer, or none. It listens to the source's state
 * and data changes, and each callback only records a new footerState and posts work to the main
 * thread. Subclasses supply content views, binding and content view types. Native ad slots are
 * created lazily, on attach or on the first requestLoad.
 */
package unnamed;

import app.presenter.PagedDataSource;
import app.error.AppException;
import app.presenter.StateListener;
import app.presenter.DataChangeListener;
import util.ErrorMessages;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

public abstract class StateFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StateListener, DataChangeListener {
    private static final int ITEM_TYPE_FOOTER_LOADING = 1;
    private static final int ITEM_TYPE_FOOTER_ERROR = 0;
    private static final int ITEM_TYPE_CONTENT = 2;

    public StateFooterAdapter(Context context, PagedDataSource dataSource) {
        // A source that already has a result starts with the error footer. Otherwise the footer is
        // loading when more pages exist and absent when none do.
        int footerState = dataSource.hasResult() ? 1 : 0;
        boolean hasMore = dataSource.hasMorePages();

        this.context = context;
        this.inflater = LayoutInflater.from(context);

        if (footerState == 0) {
            footerState = hasMore ? 2 : 3;
        } else {
            footerState = 1;
        }

        this.footerState = footerState;
        this.dataSource = dataSource;

        dataSource.addStateListener(this);
        dataSource.addDataListener(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = this.inflater;
        // The error footer's retry button is wired to the shared retryClickListener, and stateText
        // is kept for onBindViewHolder.
        if (viewType == ITEM_TYPE_FOOTER_ERROR) {
            View view = inflater.inflate(R.layout.error_footer_layout, parent, false);
            ErrorViewHolder holder = new ErrorViewHolder(view);
            holder.stateText = (TextView) view.findViewById(R.id.state_text);
            view.findViewById(R.id.retry_button).setOnClickListener(retryClickListener);
            return holder;
        }

        if (viewType == ITEM_TYPE_FOOTER_LOADING) {
            return new LoadingViewHolder(inflater.inflate(R.layout.loading_footer_layout, parent, false));
        }

        // Any other view type, including every value from getContentItemViewType, gets the
        // subclass view wrapped in a ContentViewHolder.
        View contentView = createContentViewHolder(parent, viewType);
        return new ContentViewHolder(contentView);
    }

    @Override
    public final int getItemViewType(int position) {
        // With 10 items and footerState 2, getItemCount is 11 and position 10 is the loading
        // footer. With footerState 1 that position is the error footer, and with 3 all 10 rows are
        // content.
        if (footerState != 3 && position == getItemCount() - 1) {
            if (footerState == 2) {
                return ITEM_TYPE_FOOTER_LOADING;
            }

            return ITEM_TYPE_FOOTER_ERROR;
        }

        return getContentItemViewType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The slots are built at most once per adapter, here or in requestLoad, and are attached
        // to each RecyclerView this adapter joins.
        if (adSlots == null) {
            adSlots = new NativeAdSlots(this, new AdSlotInvoker(this, 0), new AdSlotInvoker(this, 1));
        }
        this.adSlots.attach(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        NativeAdSlots adSlots = this.adSlots;
        if (adSlots != null) {
            adSlots.detach();
        }
    }

    @Override
    public final void onStateChanged(AppException flaggedBase) {
        // Any reported error, whatever the exception, switches to the error footer.
        setFooterState(1);
    }

    @Override
    public void onDataChanged() {
        // hasData returns hasMorePages, so a source with further pages keeps the loading footer
        // and a finished one drops the footer.
        if (!hasData()) {
            setFooterState(3);
        } else {
            setFooterState(2);
        }
    }

    public final void setFooterState(int state) {
        // The field changes at once, while the posted task runs later on the main looper,
        // whichever thread calls this.
        this.footerState = state;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new TaskDispatcher(this, 0));
    }

    /**
     * Positions map straight to source indexes, since the footer sits after all items.
     */
    public Object getItem(int position) {
        return this.dataSource.getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        int itemViewType = viewHolder.getItemViewType();

        if (itemViewType == ITEM_TYPE_FOOTER_ERROR) {
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) viewHolder;
            // The error text comes from the source's current result, read at bind time.
            String message = ErrorMessages.getErrorMessageFor(this.context, this.dataSource.getResult());
            errorViewHolder.stateText.setText(message);
            return;
        }

        if (itemViewType == ITEM_TYPE_FOOTER_LOADING) {
            return;
        }

        bindContentViewHolder(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        int count = this.dataSource.getItems().size();
        // Every state except 3 adds one footer row after the items.
        return footerState != 3 ? count + 1 : count;
    }

    /**
     * An override returning 0 or 1 would be built as a footer by onCreateViewHolder, since those
     * values are the footer types.
     */
    public int getContentItemViewType(int i) {
        return ITEM_TYPE_CONTENT;
    }

    public boolean hasData() {
        return this.dataSource.hasMorePages();
    }

    public abstract View createContentViewHolder(ViewGroup viewGroup, int i);

    public abstract void bindContentViewHolder(ContentViewHolder contentViewHolder, int i);

    public void onContentBound(int i) {
    }

    /**
     * Unlike onDetachedFromRecyclerView, this also stops listening to the data source.
     */
    public void detach() {
        this.dataSource.removeDataListener(this);
        this.dataSource.removeStateListener(this);

        NativeAdSlots adSlots = this.adSlots;
        if (adSlots != null) {
            adSlots.detach();
        }
    }

    /**
     * footerState keeps its value until the new source reports a state or data change.
     */
    public void replaceDataSource(PagedDataSource pagedListLoader) {
        PagedDataSource currentDataSource = this.dataSource;
        currentDataSource.removeDataListener(this);
        currentDataSource.removeStateListener(this);

        this.dataSource = pagedListLoader;
        pagedListLoader.addStateListener(this);
        pagedListLoader.addDataListener(this);

        notifyDataSetChanged();
    }

    /**
     * Creating the slots here does not attach them; that happens only in onAttachedToRecyclerView.
     */
    public final void requestLoad(int position, NativeAdCallback2 callback) {
        NativeAdSlots adSlots = this.adSlots;
        if (adSlots == null) {
            adSlots = new NativeAdSlots(this, new AdSlotInvoker(this, 0), new AdSlotInvoker(this, 1));
            this.adSlots = adSlots;
        }
        adSlots.loadAd(position, callback);
    }

    public final LayoutInflater inflater;
    public final Context context;
    public final ClickHandler7 retryClickListener = new ClickHandler7(this, 0);
    public PagedDataSource dataSource;
    // 1 = error footer, 2 = loading footer, 3 = no footer
    public int footerState;
    public NativeAdSlots adSlots;

    /** Footer holders: onBindViewHolder casts every row to ContentViewHolder first. */
    public static final class ErrorViewHolder extends ContentViewHolder {
        public TextView stateText;

        public ErrorViewHolder(View view) {
            super(view);
        }
    }

    public static final class LoadingViewHolder extends ContentViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
