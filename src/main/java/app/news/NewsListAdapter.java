/*
 * RecyclerView adapter that inflates the same story row layout for every item and binds each
 * NewsV2 to it together with the click listener.
 */
package app.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.widgets.StoryItemView;

import app.adapter.BaseHomeViewHolder;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {
    private NewsItemListener listener;
    /**
     * Held by reference, not copied, so callers such as StoryPackDetailFragment change this list
     * and then call notifyDataSetChanged.
     */
    private List<NewsV2> items;

    public NewsListAdapter(List<NewsV2> items, NewsItemListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.story_item_news_created_v2, parent, false);

        return new BaseHomeViewHolder(view);
    }

    /**
     * The root of story_item_news_created_v2 must be a StoryItemView, since the holder's view is
     * cast to it here.
     */
    @Override
    public void onBindViewHolder(BaseHomeViewHolder holder, int position) {
        ((StoryItemView)holder.getView()).bind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
