/*
 * Lists news search results, binding each NewsV2 to a ResultNewsView with its position, the
 * current query and whether it is the last row. The list passed in is used as is. setQuery only
 * updates the stored string, so rows already shown keep the old query until they are rebound.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.widgets.ResultNewsView;

import java.util.List;

import app.adapter.BaseHomeViewHolder;

public class NewsResultAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {
    private List<NewsV2> news;
    /**
     * Starts empty so bind receives a non-null query until setQuery assigns another value.
     */
    private String query = "";

    public NewsResultAdapter(List<NewsV2> news) {
        this.news = news;
    }

    @Override
    public void onBindViewHolder(BaseHomeViewHolder holder, int position) {
        ResultNewsView view = (ResultNewsView) holder.getItemView();
        // The last-row flag is true only at size minus one; with 4 results, only position 3 gets
        // it.
        view.bind(news.get(position), true, position, query, position == getItemCount() - 1);
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_result_news_view, parent, false);
        return new BaseHomeViewHolder(view);
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public int getItemCount() {
        return news.size();
    }
}
