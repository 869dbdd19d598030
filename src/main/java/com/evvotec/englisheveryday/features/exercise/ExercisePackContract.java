/*
 * Each cell shows one ResourcePack from a list the adapter holds by reference. getItemCount and
 * onBindViewHolder read that list directly, so the screen's in-place refills show once it notifies
 * the adapter. A bind takes one of two branches, picked by isCompletedPack. Because cells are
 * recycled, each branch resets the progress visibility and the thumbnail that the other branch
 * set.
 */
package com.evvotec.englisheveryday.features.exercise;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvotec.englisheveryday.entities.ResourcePack;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.new4english.learnenglish.R;

import java.util.List;

/**
 * Grid of resource packs (the listening, story and video pack lists): each cell shows a pack's thumbnail, name and
 * progress; the completed-summary entry shows how many packs are completed. A tap goes to the screen's listener. The
 * adapter keeps the screen's list, which the screen refills in place.
 */
public class ExercisePackContract extends RecyclerView.Adapter<ExercisePackContract.PackViewHolder> {
    public interface PackClickListener {
        void onPackClick(ResourcePack pack);
    }

    /**
     * This is the screen's own list, not a copy. Changing it without a notify call leaves the grid
     * out of step.
     */
    private final List<ResourcePack> packs;
    private final PackClickListener listener;

    public ExercisePackContract(List<ResourcePack> packs, PackClickListener listener) {
        this.packs = packs;
        this.listener = listener;
    }

    @Override
    public PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_pack, parent, false));
    }

    @Override
    public void onBindViewHolder(PackViewHolder holder, int position) {
        ResourcePack pack = packs.get(position);
        // For the summary entry, the number cell shows the completed count. Clearing Glide stops a
        // recycled cell from keeping an earlier pack's thumbnail.
        if (pack.isCompletedPack()) {
            holder.titleView.setText(R.string.completed);
            holder.numberView.setText(String.valueOf(pack.getPackCompletedCount()));
            holder.progressView.setVisibility(View.GONE);
            Glide.with(holder.thumbView).clear(holder.thumbView);
        } else {
            holder.titleView.setText(pack.getName());
            // For example, 3 done out of 10 shows "3/10".
            holder.numberView.setText(pack.getCompetedNumber() + "/" + pack.getPackCount());
            // Visibility is set again because the recycled cell may last have shown the summary
            // entry, which hides the arc.
            holder.progressView.setVisibility(View.VISIBLE);
            // The max is kept at 1 or more, so a pack with a count of 0 still gets a positive arc
            // range.
            holder.progressView.setMax(Math.max(pack.getPackCount(), 1));
            holder.progressView.setProgress(pack.getCompetedNumber());
            Glide.with(holder.thumbView).load(pack.getThumb()).into(holder.thumbView);
        }
        // The lambda captures this position's pack, so a tap reports the pack bound here.
        holder.itemView.setOnClickListener(v -> listener.onPackClick(pack));
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    static class PackViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView numberView;
        final ArcProgress progressView;
        final ImageView thumbView;

        PackViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            numberView = itemView.findViewById(R.id.number_pack);
            progressView = itemView.findViewById(R.id.progress_pack);
            thumbView = itemView.findViewById(R.id.thumb);
        }
    }
}
