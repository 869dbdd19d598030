/*
 * Shows vocabulary packs in a RecyclerView, one row per SelveBex, and reports a tap on a row to
 * the SelveBexClickListener given at construction. onBindViewHolder fills the icon, the name and
 * two indicators from each pack's state. markDownloaded sets the downloaded flag on matching packs
 * in the shared list and then redraws every row. The adapter keeps the caller's list rather than a
 * copy, so changes made there show up after the next notify call.
 */
package app.vocab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.SelveBex;

import listener.SafeClickListener;

import java.util.List;
import com.bumptech.glide.Glide;

public class SelveBexAdapter extends RecyclerView.Adapter<SelveBexAdapter.PackViewHolder> {

    private SelveBexClickListener listener;
    /**
     * Held by reference and read directly by binding and getItemCount, so it must not be null.
     */
    private List<SelveBex> packs;

    public SelveBexAdapter(List<SelveBex> packs, SelveBexClickListener listener){
        this.packs = packs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocab_pack, parent, false);
        return new PackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackViewHolder holder, final int position) {
        final  SelveBex pack = this.packs.get(position);
        // Each branch sets both indicators because recycled holders keep the visibility from their
        // previous pack. A pack with children shows the expand arrow and never the downloaded
        // badge, while a leaf pack shows the badge only when it is downloaded.
        if (pack.hasChildrens()) {
            holder.expandIndicator.setVisibility(View.VISIBLE);
            holder.downloadedBadge.setVisibility(View.GONE);
        } else {
            holder.expandIndicator.setVisibility(View.GONE);
            if (pack.isDownloaded()) {
                holder.downloadedBadge.setVisibility(View.VISIBLE);
            } else {
                holder.downloadedBadge.setVisibility(View.GONE);
            }
        }
        holder.nameView.setText(pack.getDisplayName());
        // Loads through the application instance rather than the row's context, and shows
        // ic_recent until the icon arrives.
        Glide.with(App.getInstance()).load(pack.getIcon()).centerCrop().placeholder(R.drawable.ic_recent)
                .into(holder.iconView);

        // A new listener is set on each bind, so a tap reports the pack now at this position and
        // not the one the holder showed before.
        holder.selectButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                SelveBexAdapter.this.listener.onPackSelected(pack);
            }
        });
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    public static class PackViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;
        public View expandIndicator;
        public View downloadedBadge;
        public View selectButton;

        public PackViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.title_view);
            iconView = itemView.findViewById(R.id.pack_image_view);
            expandIndicator = itemView.findViewById(R.id.expand_view);
            selectButton = itemView.findViewById(R.id.row_view);
            downloadedBadge = itemView.findViewById(R.id.download_imgview);
        }
    }

    public interface SelveBexClickListener {

        public void onPackSelected(SelveBex pack);
    }

    /**
     * Compares by id, so pack must have a non-null id. Every matching entry is marked, then all
     * rows are redrawn.
     */
    public void markDownloaded(SelveBex pack) {
        if (this.packs == null || pack== null) {
            return;
        }
        for (SelveBex _pack : this.packs) {
            if (pack.getId().equals(_pack.getId())) {
                _pack.setDownloaded(true);
            }
        }
        this.notifyDataSetChanged();
    }

}
