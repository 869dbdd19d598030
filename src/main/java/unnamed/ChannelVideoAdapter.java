/*
 * Holds one list of videos that setVideos fills page by page and the RecyclerView reads through
 * getItemCount and onBindViewHolder. Each bind sets the title, loads the thumbnail with Glide
 * behind the place_holder drawable, and installs a new click listener for host.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvotec.englisheveryday.entities.Video;
import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The video list of a YouTube channel's page (ChannelVideoListFragment): one row per video with
 * its thumbnail and title. A tap goes to the host with the row's horizontal centre, top and height
 * on screen.
 */
public final class ChannelVideoAdapter extends RecyclerView.Adapter<ChannelVideoAdapter.VideoHolder> {
    /**
     * Every position the adapter reports indexes this list; a change made outside setVideos needs
     * its own notify call.
     */
    public final List<Video> videos = new ArrayList<>();
    /**
     * May be null, in which case a tap does nothing.
     */
    public VideoListHost host;

    public ChannelVideoAdapter(VideoListHost host) {
        this.host = host;
    }

    /** The first page (replace) or a further page (append). */
    public final void setVideos(List<Video> page, boolean append) {
        if (!append) {
            videos.clear();
        }
        videos.addAll(page);
        // Rebinds every row, even when a page was only appended.
        notifyDataSetChanged();
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_search_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        Video video = videos.get(position);
        holder.titleView.setText(video.getTitle());
        Glide.with(holder.itemView.getContext()).load(video.getThumb()).placeholder(R.drawable.place_holder).into(holder.thumbView);
        // Replaced on each bind, so a recycled row reports the video it shows now.
        holder.itemView.setOnClickListener(view -> {
            if (host != null) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // For a row at screen x 40, y 300, 200 wide and 120 tall, host gets 140, 300 and
                // 120.
                host.onVideoClick(video, location[0] + view.getWidth() / 2, location[1], view.getHeight());
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static final class VideoHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView thumbView;

        public VideoHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
            thumbView = itemView.findViewById(R.id.thumb_view);
        }
    }
}
