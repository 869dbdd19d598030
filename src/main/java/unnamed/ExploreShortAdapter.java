/*
 * ListAdapter that shows ChemStory items as cards. onCreateViewHolder inflates item_explore_short
 * into a ContentViewHolder, and onBindViewHolder fills its title and thumbnail from the story at
 * that position and attaches a click listener that carries the story and onItemClick. List changes
 * are diffed by DIFF_CALLBACK, which is passed to the ListAdapter constructor.
 */
package unnamed;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.ChemStory;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreShortAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final ItemLayoutConfig ITEM_CONFIG;
    public static final ItemDiffCallback DIFF_CALLBACK;
    public final ChannelClickListener onItemClick;

    static {
        ChannelViewIds viewIds = new ChannelViewIds(R.id.tvShortTitle, 0, 0, R.id.ivShortThumbnail, 0, null, -1, 374);
        ITEM_CONFIG = new ItemLayoutConfig(R.layout.item_explore_short, viewIds);
        DIFF_CALLBACK = new ItemDiffCallback(4);
    }

    public ExploreShortAdapter(ChannelClickListener onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ContentViewHolder holder2 = (ContentViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Items are typed as Object, so a non-ChemStory entry in the submitted list fails here
        // with ClassCastException.
        ChemStory story = (ChemStory) item;
        ChannelClickListener onItemClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        TextView titleView = (TextView) holder2.itemView.findViewById(R.id.tvShortTitle);
        String title = story.getTitle();
        // A null title is shown as an empty string, which also replaces text left over from a
        // recycled row.
        titleView.setText(title != null ? title : "");
        ImageView imageView = (ImageView) holder2.itemView.findViewById(R.id.ivShortThumbnail);
        Context context = holder2.itemView.getContext();
        // Glide loads the thumbnail asynchronously into the recycled ImageView, scoped to the
        // view's context.
        Glide.with(context).load(story.getThumb()).into(imageView);
        holder2.itemView.setOnClickListener(new QuestionClickListener(4, onItemClick, story));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore_short, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ContentViewHolder(view);
    }
}
