/*
 * Shows a list of Video entries in a RecyclerView, one inflated item view per video, each bound to
 * its video and to the click listener given at construction. The list is kept as the same object
 * the caller passed, so the row count follows whatever that list holds.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.widgets.VideoInPackItemView;

import java.util.List;

import app.adapter.BaseHomeViewHolder;

public class VideoPackAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {

    private OnVideoClickListener listener;
    private List<Video> videos;

    public VideoPackAdapter(List<Video> videos, OnVideoClickListener listener) {
        this.listener = listener;
        this.videos = videos;
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.video_in_pack_item_view, viewGroup, false);
        return new BaseHomeViewHolder(v);
    }

    /**
     * Relies on the holder's view being a VideoInPackItemView.
     */
    @Override
    public void onBindViewHolder(BaseHomeViewHolder holder, int i) {
        ((VideoInPackItemView) holder.getView()).bind(videos.get(i), listener);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public interface OnVideoClickListener {
        void onVideoClick(Video video);
    }
}
