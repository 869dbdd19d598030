/*
 * Shows YouTube search results in a RecyclerView, with an optional trailing loading row. The
 * caller's list is kept and either grown in place by appendResults or emptied by clearResults,
 * each followed by a full refresh. getItemCount adds the loading row only when hasMore is set and
 * at least pageSize results are shown, and getItemViewType marks any position past the last result
 * as loading while hasMore is set. Tapping a result builds a Video from its id, title and medium
 * thumbnail and reports it with the card's position on screen.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.SearchResult;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.video.youryoutube.VideoSelectListener;

import java.util.List;
import com.bumptech.glide.Glide;

public class YoutubeSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int typeItem = 1;
    private final int typeLoading = 0;

    /**
     * Whether another page can be requested; together with pageSize it decides whether the loading
     * row is shown.
     */
    private boolean hasMore;
    private List<SearchResult> results;
    private int pageSize;
    private Context context;
    private VideoSelectListener listener;

    public YoutubeSearchAdapter(boolean hasMore, List<SearchResult> results, VideoSelectListener listener, Context context, int pageSize) {
        this.hasMore = hasMore;
        this.results = results;
        this.context = context;
        this.pageSize = pageSize;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Any type other than typeItem gets the loading layout.
        if (type == typeItem) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_search_result_item, viewGroup, false);
            return new VideoResultHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loading_item, viewGroup, false);
            return new LoadingHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        if (viewHolder instanceof VideoResultHolder) {
            SearchResult result = results.get(pos);
            VideoResultHolder holder = (VideoResultHolder) viewHolder;
            holder.titleView.setText(result.getSnippet().getTitle());
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Example: a card at screen x=100, y=300, 200 wide and 80 tall is reported
                        // as (200, 300, 80), that is its horizontal centre, top edge and height.
                        int[] l = new int[2];
                        view.getLocationOnScreen(l);
                        int x = l[0];
                        int y = l[1];
                        Video video = new Video();
                        video.setVideoId(result.getId().getVideoId());
                        video.setTitle(result.getSnippet().getTitle());
                        video.setThumb(result.getSnippet().getThumbnails().getMedium().getUrl());
                        listener.onVideoClicked(video, x + view.getWidth() / 2, y, view.getHeight());
                    }
                }
            });
            // The thumbnail loads through Glide with the adapter's context and shows the
            // placeholder until the image arrives.
            Glide.with(context)
                    .load(result.getSnippet().getThumbnails().getMedium().getUrl())
                    .placeholder(R.drawable.place_holder)
                    .into(holder.thumbnailView);
        } else if (viewHolder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) viewHolder;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * hasMore is updated even when the list is null, in which case nothing is added or refreshed.
     */
    public void appendResults(List<SearchResult> results, boolean hasMore) {
        this.hasMore = hasMore;
        if (this.results != null) {
            this.results.addAll(results);
            notifyDataSetChanged();
        }

    }

    public void clearResults() {
        if (results != null) {
            results.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (results == null) {
            return 0;
        } else if (results.size() < pageSize) {
            return results.size();
        } else {
            if (hasMore) {
                return results.size() + 1;
            } else {
                return results.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past results.size() exist only when getItemCount has added the extra
        // row.
        return hasMore && position >= results.size() ? typeLoading : typeItem;
    }

    public static class VideoResultHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        private ImageView thumbnailView;
        private View cardView;

        public VideoResultHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_view);
            thumbnailView = (ImageView) itemView.findViewById(R.id.thumb_view);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }


    public static class LoadingHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        }
    }
}
