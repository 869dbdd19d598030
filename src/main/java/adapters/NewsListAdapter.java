package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.widgets.ItemNewsCanDeleteView;

import app.adapter.BaseHomeViewHolder;

import java.util.List;

/**
 * Rows of saved (offline) news or podcasts, each with its delete control. It holds the caller's
 * list without copying it.
 */
public class NewsListAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {
    private final List<NewsV2> items;

    public NewsListAdapter(List<NewsV2> items) {
        this.items = items;
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseHomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fav_news_view, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHomeViewHolder holder, int position) {
        ((ItemNewsCanDeleteView) holder.getView()).bindNews(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getNewsCount() {
        return items.size();
    }

    /**
     * Removes the first item with this news id; an unknown id removes nothing.
     */
    public void removeItem(String newsId) {
        for (int i = 0; i < items.size(); i++) {
            if (newsId != null && newsId.equals(items.get(i).getNewId())) {
                items.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }
}
