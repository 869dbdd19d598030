package writerui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.home.WriterStatusItem;
import com.evvotec.englisheveryday.entities.writer.WriterAd;
import com.evvotec.englisheveryday.widgets.home.WriterStatusItemView;

import java.util.HashMap;
import java.util.List;

import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;
import app.presenter.PagedDataSource;

/**
 * A writer's statuses: WriterStatusItem rows in item_writer_status_view (bound by the row view, as the
 * home feed adapter's writer mode binds them), WriterAd entries are native-ad slots filled from the
 * ads NativeAdManager has loaded. deletable makes each row offer delete instead of save-to-favourite.
 */
public class WriterAdapter extends AdAdapterBase {
    private final boolean deletable;
    /** Maps an adapter position to an index in nativeAds, so rebinding a position shows the same ad again. */
    private final HashMap<Integer, Integer> adPositions = new HashMap<>();
    private int nextAdIndex = 0;
    private List<NativeAd> nativeAds;

    public WriterAdapter(Context context, PagedDataSource<?> dataSource, boolean deletable) {
        super(context, dataSource);
        this.deletable = deletable;
        nativeAds = NativeAdManager.getInstance().getLoadedAds();
    }

    @Override
    public int getViewType(int position) {
        // 3: native ad, 101: writer status, 11009: anything else (a padding row)
        Object item = getItem(position);
        if (item instanceof WriterAd) {
            return 3;
        }
        return item instanceof WriterStatusItem ? 101 : 11009;
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return WriterStatusItemView.CONFIG.inflateAdLayout(parent);
        }
        if (viewType == 101) {
            return inflater.inflate(R.layout.item_writer_status_view, parent, false);
        }
        return inflater.inflate(R.layout.item_padding, parent, false);
    }

    @Override
    protected void onBindItem(BaseHomeViewHolder holder, int position) {
        if (holder.getItemViewType() == 3) {
            if (nativeAds != null && nativeAds.size() > 0) {
                if (nextAdIndex >= nativeAds.size()) {
                    nextAdIndex = 0;
                }
                Integer index = adPositions.get(position);
                if (index == null || index >= nativeAds.size()) {
                    index = nextAdIndex;
                    adPositions.put(position, index);
                }
                WriterStatusItemView.CONFIG.bindNativeAd(holder.getContentView(), nativeAds.get(index));
                nextAdIndex++;
            }
            return;
        }
        Object item = dataSource.getItem(position);
        if (item instanceof WriterStatusItem) {
            WriterStatusItem status = (WriterStatusItem) item;
            // A status whose writer is null is not bound at all.
            if (status.getWriter() != null) {
                ((WriterStatusItemView) holder.getContentView()).bindStatus(status, position, deletable);
            }
        }
    }

    /** Redraws every row; positions already shown keep their ad while it is still in the new list. */
    public void setNativeAds(List<NativeAd> nativeAds) {
        this.nativeAds = nativeAds;
        notifyDataSetChanged();
    }
}
