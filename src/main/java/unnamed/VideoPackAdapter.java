/*
 * Shows the videos list in a RecyclerView as video_in_pack_item_view rows. onCreateViewHolder
 * inflates a row into a ContentViewHolder. onBindViewHolder fills that row's title, duration,
 * completion mark, new badge and thumbnail from the Video at that position and passes
 * clickListener to it. videos and clickListener are public fields set from outside; getItemCount
 * reads videos directly, so a null list throws NullPointerException.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.widgets.VideoInPackItemView;

import java.util.ArrayList;

public final class VideoPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built once in the static block from the row layout and the duration and state view ids.
     */
    public static final ItemLayoutConfig viewBinding;

    public VideoPackDetailFragment clickListener;
    public ArrayList videos;

    static {
        ChannelViewIds contextualSpec = new ChannelViewIds(R.id.duration, new int[]{R.id.state});
        viewBinding = new ItemLayoutConfig(R.layout.video_in_pack_item_view, contextualSpec);
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        VideoInPackItemView view = (VideoInPackItemView) ((ContentViewHolder) viewHolder).view;
        Video video = (Video) videos.get(index);
        VideoPackDetailFragment listener = this.clickListener;
        view.video = video;
        view.title.setText(video.getTitle());
        view.itemListener = listener;
        if (!TextUtils.isEmpty(video.getDuration())) {
            view.duration.setVisibility(View.VISIBLE);
            view.duration.setText(video.getDuration());
        } else {
            view.duration.setVisibility(View.INVISIBLE);
        }
        // getCompleted may return null; Boolean.TRUE.equals treats null as not completed.
        boolean completed = Boolean.TRUE.equals(video.getCompleted());
        view.state.setVisibility(completed ? View.VISIBLE : View.GONE);
        View newBadge = view.findViewById(R.id.new_badge);
        // 604800000 ms is 7 × 24 × 3600 × 1000, and a timestamp of 0 or less never counts as new.
        long timeStamp = video.getTimeStamp();
        // Uncompleted videos added within the last seven days are marked as new
        boolean isNew = !completed && timeStamp > 0L && System.currentTimeMillis() - timeStamp < 604800000L;
        if (newBadge != null) {
            newBadge.setVisibility(isNew ? View.VISIBLE : View.GONE);
        }
        // Rows without a thumbnail hide the image and clear any Glide request on it, so a recycled
        // row does not keep the previous video's picture.
        if (TextUtils.isEmpty(video.getThumb())) {
            view.thumb.setVisibility(View.GONE);
            Glide.with(view.thumb).clear(view.thumb);
            return;
        }
        // When no request manager is returned the load is skipped, but the thumbnail view is still
        // made visible.
        RequestManager requests = Analytics4.getSafeContextHolder(view.getContext());
        if (requests != null) {
            RequestBuilder<Drawable> request = requests.load(video.getThumb());
            // The image is loaded at a square size taken from thum_exercise_size, with
            // ic_web_thumb_none shown until it arrives.
            request.override((int) view.getResources().getDimension(R.dimen.thum_exercise_size),
                    (int) view.getResources().getDimension(R.dimen.thum_exercise_size));
            request.placeholder(R.drawable.ic_web_thumb_none);
            request.into(view.thumb);
        }
        view.thumb.setVisibility(View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_in_pack_item_view, parent, false);
        ContentViewHolder contentHolder = new ContentViewHolder(videoView);

        return contentHolder;
    }

}
