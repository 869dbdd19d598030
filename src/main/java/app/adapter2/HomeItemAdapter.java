/*
 * Shows a mixed home feed in a RecyclerView, choosing a layout and a binder from each item's
 * runtime class. getItemViewType maps an item to a numeric code, and onCreateViewHolder inflates
 * the layout for that code. onBindViewHolder then casts the holder's view to the widget for that
 * code and hands it the item cast to its type.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.home.BaseHomeItem;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;
import com.evvotec.englisheveryday.widgets.BriefNewsView;
import com.evvotec.englisheveryday.widgets.VideoItemView;
import com.evvotec.englisheveryday.widgets.home.SuggestBlogHomeItemView;

import java.util.List;

import app.adapter.BaseHomeViewHolder;

public class HomeItemAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {
    private List<BaseHomeItem> items;
    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private LayoutInflater inflater;

    public HomeItemAdapter(List<BaseHomeItem> items){
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHomeViewHolder holder, int position) {
        // Types 1 and 3 bind the same way, through BriefNewsView.markRead with true. Type 5 gets
        // no binding, so its row shows only what its layout inflates with.
        if(holder.getItemViewType() == 1)
            ((BriefNewsView)holder.getView()).markRead((NewsV2) items.get(position), true);
        else if(holder.getItemViewType() == 3)
            ((BriefNewsView)holder.getView()).markRead((NewsV2) items.get(position), true);
        else if(holder.getItemViewType() == 4)
            ((SuggestBlogHomeItemView)holder.getView()).bind((HomeBlogItem) items.get(position));
        else if(holder.getItemViewType() == 2)
            ((VideoItemView)holder.getView()).bind((Video) items.get(position));
    }

    @NonNull
    @Override
    public BaseHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        // Types 1 and 3 share item_home_news but stay separate view types, so RecyclerView keeps
        // their views in separate pools. Any code outside 1 to 4 gets item_home_title.
        if(viewType == 4)
            return new BaseHomeViewHolder(inflater.inflate(R.layout.item_suggest_blog_at_home, parent, false));
        else if(viewType == 1)
            return new BaseHomeViewHolder(inflater.inflate(R.layout.item_home_news, parent, false));
        else if(viewType == 3)
            return new BaseHomeViewHolder(inflater.inflate(R.layout.item_home_news, parent, false));
        else if(viewType == 2)
            return new BaseHomeViewHolder(inflater.inflate(R.layout.item_home_video, parent, false));
        else
            return new BaseHomeViewHolder(inflater.inflate(R.layout.item_home_title, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // NewsV2 is checked first: audio news gives 3 and other news 1, blog items give 4, videos
        // give 2 and anything else gives 5. Example: a NewsV2 whose isAudioNews is true gets 3,
        // then item_home_news, then BriefNewsView.markRead.
        if(items.get(position) instanceof NewsV2) {
            if(((NewsV2)items.get(position)).isAudioNews())
                return 3;
            else
                return 1;
        }
        else if(items.get(position) instanceof HomeBlogItem)
            return 4;
        else if(items.get(position) instanceof Video)
            return 2;
        else
            return 5;
    }
}
