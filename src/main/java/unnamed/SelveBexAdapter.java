package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.new4english.learnenglish.R;

import java.util.List;

/**
 * The packs of one vocabulary collection (its vocabularyCollections), in item_vocab_pack rows as
 * the other pack list (app.vocab.SelveBexAdapter) shows them. Tapping a row opens the pack
 * (listener.onPackUpdated); a long press offers to remove it (listener.onPackSelected).
 */
public final class SelveBexAdapter extends RecyclerView.Adapter<SelveBexAdapter.PackViewHolder> {
    /** Native ads between the rows take the row's layout: the ad's title in the pack name, its icon in the pack image. */
    public static final ItemLayoutConfig views = new ItemLayoutConfig(R.layout.item_vocab_pack,
            new ChannelViewIds(R.id.title_view, 0, R.id.pack_image_view, 0, 0, new int[]{R.id.expand_view, R.id.download_imgview}, 0, 0));

    public final List<SelveBex> packs;
    public final SelveBexListener listener;

    public SelveBexAdapter(List<SelveBex> packs, SelveBexListener listener) {
        this.packs = packs;
        this.listener = listener;
    }

    @Override
    public PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocab_pack, parent, false));
    }

    @Override
    public void onBindViewHolder(PackViewHolder holder, int position) {
        SelveBex pack = packs.get(position);
        // Packs with children show the expand arrow and never the downloaded badge.
        holder.expandIndicator.setVisibility(pack.hasChildrens() ? View.VISIBLE : View.GONE);
        holder.downloadedBadge.setVisibility(!pack.hasChildrens() && pack.isDownloaded() ? View.VISIBLE : View.GONE);
        holder.nameView.setText(pack.getDisplayName());
        Glide.with(holder.iconView).load(pack.getIcon()).centerCrop().placeholder(R.drawable.ic_recent).into(holder.iconView);
        holder.rowView.setOnClickListener(v -> listener.onPackUpdated(pack));
        holder.rowView.setOnLongClickListener(v -> {
            listener.onPackSelected(pack);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return packs == null ? 0 : packs.size();
    }

    /** Marks every pack with the same id as downloaded (or not) and redraws the rows. */
    public final void updatePack(SelveBex pack, boolean downloaded) {
        if (packs == null || pack == null || pack.getId() == null) {
            return;
        }
        for (SelveBex item : packs) {
            if (pack.getId().equals(item.getId())) {
                item.setDownloaded(downloaded);
            }
        }
        notifyDataSetChanged();
    }

    public static final class PackViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView iconView;
        public final View expandIndicator;
        public final View downloadedBadge;
        public final View rowView;

        public PackViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.title_view);
            iconView = itemView.findViewById(R.id.pack_image_view);
            expandIndicator = itemView.findViewById(R.id.expand_view);
            rowView = itemView.findViewById(R.id.row_view);
            downloadedBadge = itemView.findViewById(R.id.download_imgview);
        }
    }
}
