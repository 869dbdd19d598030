/*
 * RecyclerView adapter that shows videos framed by blank padding rows. The constructor copies a
 * non-empty input list and adds an empty Video at each end; getItemViewType maps those two ends to
 * the padding layout and every other position to a video row. onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder fills only video rows, loading thumbnails with Glide
 * and sending taps to the listener.
 */
package app.videos;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Video;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private VideoClickListener listener;
    private boolean showChannelThumb;
    /**
     * Holds the padded copy when the input has videos; a null or empty input is stored as given,
     * so this may be null.
     */
    private List<Video> videos;
    /**
     * View type 0 is a blank padding row and 1 a video row, matching getItemViewType.
     */
    private final int viewTypePadding = 0;
    private final int viewTypeVideo = 1;

    public interface VideoClickListener {
        void onVideoClick(Video video);
    }

    public static class PaddingViewHolder extends RecyclerView.ViewHolder {
        public PaddingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        private View clickArea;
        public TextView durationView;
        private ImageView channelThumbView;
        private ImageView thumbView;
        public TextView titleView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.itemTitle);
            this.thumbView = (ImageView) itemView.findViewById(R.id.videoThumb);
            this.channelThumbView = (ImageView) itemView.findViewById(R.id.channelThumb);
            this.durationView = (TextView) itemView.findViewById(R.id.duration);
            this.clickArea = itemView.findViewById(R.id.clickArea);
        }

        /**
         * Rows are recycled, so every bind replaces the click listener and reloads both images
         * instead of relying on earlier state.
         */
        public void bind(final Video video, boolean showChannelThumb, Context context, final VideoClickListener listener) {
            this.titleView.setText(video.getTitle());
            if (TextUtils.isEmpty(video.getDuration())) {
                // GONE, so an empty duration takes no space.
                this.durationView.setVisibility(View.GONE);
            } else {
                // Restores a view that a previous binding hid.
                this.durationView.setVisibility(View.VISIBLE);
                this.durationView.setText(video.getDuration());
            }
            // The listener gets the Video captured at bind time, so a reused row reports the video
            // it currently shows.
            this.clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVideoClick(video);
                }
            });
            Glide.with(context).load(video.getThumb()).centerCrop().placeholder(R.drawable.bg_white_border1).into(this.thumbView);
            // The channel icon is hidden when the adapter was told not to show it or the video has
            // none; either case returns before any load.
            if (TextUtils.isEmpty(video.getChanelThumb()) || !showChannelThumb) {
                this.channelThumbView.setVisibility(View.GONE);
                return;
            }
            this.channelThumbView.setVisibility(View.VISIBLE);
            Glide.with(context).load(video.getChanelThumb()).centerCrop().placeholder(R.drawable.ic_channel_thumb).into(this.channelThumbView);
        }
    }

    // The first and last entries are empty padding items.
    @Override
    public int getItemViewType(int position) {
        // For three input videos the list holds five entries, so positions 0 and 4 return the
        // padding type and 1 to 3 the video type.
        if (position == 0 || position == this.videos.size() - 1) {
            return 0;
        }
        return 1;
    }

    public VideoListAdapter(Context context, boolean showChannelThumb, List<Video> videos, VideoClickListener listener) {
        this.context = context;
        this.showChannelThumb = showChannelThumb;
        // A null or empty list gets no padding, so getItemCount reports 0 and no rows appear.
        if (videos == null || videos.size() <= 0) {
            this.videos = videos;
        } else {
            // Surround the videos with empty entries used as padding items.
            this.videos = new ArrayList<>();
            this.videos.addAll(videos);
            // Inserting at index 0 shifts each video up one place; videos A, B become blank, A, B,
            // blank.
            this.videos.add(0, new Video());
            this.videos.add(new Video());
        }
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (this.videos == null) {
            return 0;
        }
        return this.videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_padding_item, null);
                return new PaddingViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, null);
                return new VideoViewHolder(view);
            // An unknown type falls back to a padding row.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_padding_item, null);
                return new PaddingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position check and the holder type test leave padding rows unbound.
        if (position < this.videos.size()) {
            if (holder instanceof VideoViewHolder) {
                ((VideoViewHolder) holder).bind(this.videos.get(position), this.showChannelThumb, this.context, this.listener);
            }
        }
    }
}
