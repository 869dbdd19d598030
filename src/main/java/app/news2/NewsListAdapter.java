/*
 * Shows news items from a paged data source in an ad-capable adapter, binding each NewsV2 to a
 * deletable news row view. Callers can drop one item by its id, and the adapter gets a matching
 * removal notification. onBindItem skips items that are not NewsV2.
 */
package app.news2;

import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;
import app.presenter.PagedDataSource;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.widgets.ItemNewsCanDeleteView;

import java.util.Iterator;
import java.util.List;

public class NewsListAdapter extends AdAdapterBase {
    public NewsListAdapter(Context context, PagedDataSource<?> pagedDataSource) {
        super(context, pagedDataSource);
    }

    @Override
    protected void onBindItem(BaseHomeViewHolder baseHomeViewHolder, int i) {
        // The cast assumes the holder's view is an ItemNewsCanDeleteView; any other view type
        // throws ClassCastException here.
        ItemNewsCanDeleteView itemNewsCanDeleteView = (ItemNewsCanDeleteView) baseHomeViewHolder.getView();
        Object item = dataSource.getItem(i);
        if (item instanceof NewsV2) {
            itemNewsCanDeleteView.bindNews((NewsV2) item);
        }
    }

    @Override
    protected View onCreateItemView(ViewGroup viewGroup, int i) {
        return this.inflater.inflate(2131558791, viewGroup, false);
    }

    /**
     * Removes only the first NewsV2 whose id equals newsId; a null or empty list or an empty id
     * leaves everything unchanged.
     */
    public void removeNewsById(String newsId) {
        List items = dataSource.getItems();
        if (items != null && items.size() != 0 && !TextUtils.isEmpty(newsId)) {
            Iterator it = items.iterator();
            // i counts every item passed, news or not, so it is the matched item's index in the
            // list; for example, a match behind two other items is reported at position 2.
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                if ((next instanceof NewsV2) && newsId.equals(((NewsV2) next).getNewId())) {
                    // The item is removed before notifyItemRemoved so the adapter reacts to the
                    // already shorter list; the return stops after the first match.
                    it.remove();
                    notifyItemRemoved(i);
                    return;
                }
                i++;
            }
        }
    }
}
