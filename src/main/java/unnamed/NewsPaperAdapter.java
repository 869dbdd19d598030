/*
 * getItemViewType, onCreateViewHolder and onBindViewHolder all branch on the same test, type 0 or
 * not, so each holder class always meets the item class it expects. Newspaper rows load their
 * thumb through Glide and get a fresh click handler on every bind.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsPaper;

import java.util.ArrayList;

/**
 * Shows one flat list that mixes group headers (view type 0) and newspaper rows. Only items is
 * read here. recents and groupItems are not used by this class.
 */
public final class NewsPaperAdapter extends RecyclerView.Adapter {
    public ArrayList recents;
    public ArrayList items;
    public ArrayList groupItems;
    public TargetAdapter listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return ((ListItem) this.items.get(i)).getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Positions past the end of items are skipped, leaving the holder showing whatever it last
        // displayed.
        if (i >= this.items.size()) {
            return;
        }
        // Any type other than 0 is cast to NewsPaper, so an item of another class that reports a
        // non-zero type throws ClassCastException.
        if (getItemViewType(i) == 0) {
            NewsHomeResponse.NewsGroup group = (NewsHomeResponse.NewsGroup) this.items.get(i);
            ((GroupViewHolder) holder).titleView.setText(group.getDisplayName());
            return;
        }
        NewsPaper newsPaper = (NewsPaper) this.items.get(i);
        App app = App.instance;
        // Loading through the application instance ties the request to the app's lifetime rather
        // than to an activity or fragment.
        RequestBuilder<Drawable> request = Glide.with(app).load(newsPaper.getThumb());
        // No fade-in is applied, and the placeholder shows while the thumb loads.
        request.dontAnimate();
        request.placeholder(R.drawable.ic_web_thumb_none);
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        request.into(newsViewHolder.imageView);
        newsViewHolder.nameView.setText(newsPaper.getDisplayName());
        // A new click listener is set on every bind, so a recycled row always acts on the
        // newspaper it currently shows.
        newsViewHolder.parentView.setOnClickListener(new DialogHolder(9, this, newsPaper));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View viewG = ViewFactory.inflate(viewGroup, R.layout.item_group_news_paper_view, viewGroup, false);
            return new GroupViewHolder(viewG);
        }
        View viewG2 = ViewFactory.inflate(viewGroup, R.layout.item_news_paper_view, viewGroup, false);
        NewsViewHolder newsViewHolder = new NewsViewHolder(viewG2);
        // Looking the views up once here lets every later bind reuse them without calling
        // findViewById again.
        newsViewHolder.imageView = (ImageView) viewG2.findViewById(R.id.web_img);
        newsViewHolder.nameView = (TextView) viewG2.findViewById(R.id.web_name);
        newsViewHolder.parentView = viewG2.findViewById(R.id.parent);
        return newsViewHolder;
    }

    /** A newspaper row: its logo, its name and the row that takes the click. */
    static final class NewsViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;
        View parentView;

        NewsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
