package app.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import unnamed.ListItem;
import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.favmodel.WebsiteResponse;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class NewsListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Filled only by the constructor: each non-empty group's header followed by its papers.
   */
  private List<ListItem> favoriteItems;
  /**
   * The only list the adapter reads; setRecents rebuilds it as recentItems plus favoriteItems.
   */
  private List<ListItem> displayItems;
  private List<ListItem> recentItems;
  private OnNewsClickListener listener;

  public NewsListAdapter2(List<WebsiteResponse.WebsiteGroup> data, List<NewsPaper> recents, OnNewsClickListener listener) {
    this.listener = listener;
    this.recentItems = new ArrayList<>();
    this.favoriteItems = new ArrayList<>();
    this.displayItems = new ArrayList<>();
    // Groups without papers are skipped, header included. Example: group A with two papers and
    // group B with none give [A, a1, a2].
    for (int i = 0; i < data.size(); i++) {
      if (data.get(i).getNewsPapers().size() > 0) {
        favoriteItems.add(data.get(i));
        favoriteItems.addAll(data.get(i).getNewsPapers());
      }
    }
    // Must run after favoriteItems is filled, because setRecents copies that list into
    // displayItems.
    setRecents(recents);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Only type 0 means a header; every other type value inflates the paper layout.
    if (viewType == 0) {
      View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_title_item, parent, false);
      return new TitleViewHolder(titleView);
    } else {
      View newsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item, parent, false);
      return new NewsViewHolder(newsView);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // A position past the current list leaves the holder unbound instead of throwing.
    if (position >= displayItems.size()) return;
    // The casts depend on type-0 items being WebsiteGroup objects and all other items being
    // NewsPaper objects.
    if (getItemViewType(position) == 0) {
      WebsiteResponse.WebsiteGroup group = (WebsiteResponse.WebsiteGroup) displayItems.get(position);
      ((TitleViewHolder) holder).titleView.setText(group.getDisplayName());
    } else {
      NewsPaper paper = (NewsPaper) displayItems.get(position);
      Glide.with(App.getInstance())
          .load(paper.getThumb())
          .centerCrop()
          .placeholder(R.drawable.round_rect)
          .into(((NewsViewHolder) holder).thumbnail);
      ((NewsViewHolder) holder).title.setText(paper.getDisplayName());
      ((NewsViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Uses the paper captured on this bind, so a recycled holder reports the row it
          // currently shows.
          listener.onNewsClicked(paper);
        }
      });
    }
  }

  /**
   * A non-null list replaces the recent section: a header titled from R.string.recently followed
   * by the papers, or nothing if the list is empty. A null list keeps the earlier recent section.
   * In every case displayItems is rebuilt; for example, one recent paper r1 and favorites [A, a1,
   * a2] give five rows: [recent header, r1, A, a1, a2].
   */
  public void setRecents(List<NewsPaper> items) {
    if (items != null) {
      if (recentItems == null) {
        recentItems = new ArrayList<>();
      }
      recentItems.clear();
      if (items.size() > 0) {
        WebsiteResponse.WebsiteGroup recentGroup = new WebsiteResponse.WebsiteGroup(App.getInstance().getString(R.string.recently));
        recentItems.add(0, recentGroup);
        recentItems.addAll(1, items);
      }
    }
    if (displayItems == null) {
      displayItems = new ArrayList<>();
    }
    this.displayItems.clear();
    if (recentItems != null && recentItems.size() > 0) {
      displayItems.addAll(recentItems);
    }
    // Recent rows always come before favorite rows.
    this.displayItems.addAll(this.favoriteItems);
  }

  @Override
  public int getItemCount() {
    return displayItems.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The position must lie within displayItems; the returned code decides which layout
    // onCreateViewHolder inflates.
    return displayItems.get(position).getType();
  }

  /**
   * Looks up the paper row's views once, when the row layout is inflated.
   */
  public static class NewsViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title;
    public View container;

    public NewsViewHolder(View itemView) {
      super(itemView);
      thumbnail = itemView.findViewById(R.id.thumbnail);
      title = itemView.findViewById(R.id.title);
      container = itemView.findViewById(R.id.news_item_container);
    }
  }

  public static class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TitleViewHolder(View titleView) {
      super(titleView);
      this.titleView = titleView.findViewById(R.id.news_title);
    }
  }

  /**
   * Gets the NewsPaper of the tapped row.
   */
  public interface OnNewsClickListener {
    void onNewsClicked(NewsPaper paper);
  }
}
