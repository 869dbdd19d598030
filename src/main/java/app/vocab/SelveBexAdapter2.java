/*
 * Shows SelveBex packs with a header row at each end of the list. The constructor copies a
 * non-empty input list and wraps it with two blank SelveBex entries. getItemViewType marks the
 * first and last positions as headers; they get a HeaderHolder and are never bound. Every position
 * in between gets a SelveBexHolder, which shows the pack's details and forwards clicks to the
 * given ContainerItemAdapter.SelveBexListener.
 */
package app.vocab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.SelveBex;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SelveBexAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes: 0 for the rows at both ends and 1 for pack rows. onCreateViewHolder treats
     * any code other than 1 as a header.
     */
    private final int typeHeader = 0;
    private final int typeItem = 1;

    public SelveBexAdapter2(List<SelveBex> packs, ContainerItemAdapter.SelveBexListener listener) {
        // Pad the list with an empty item at each end
        if (packs != null && packs.size() > 0) {
            // The caller's list is copied, so padding never changes it. For packs [A, B], the
            // adapter holds [blank, A, B, blank] and reports 4 items.
            this.packs = new ArrayList<>();
            this.packs.addAll(packs);
            this.packs.add(0, new SelveBex());
            this.packs.add(new SelveBex());
        } else {
            // Null or empty input is stored unchanged: null gives zero items, and an empty list
            // gets no blank entries.
            this.packs = packs;
        }
        this.listener = listener;
    }

    private List<SelveBex> packs;
    private ContainerItemAdapter.SelveBexListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position >= packs.size()) {
            return;
        }
        // Header holders are skipped, so the blank padding packs are never bound.
        if (holder instanceof SelveBexAdapter2.SelveBexHolder) {
            final SelveBex pack = packs.get(position);
            ((SelveBexHolder) holder).bind(pack, listener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case typeItem:
                View eView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_and_vp, null);
                return new SelveBexHolder(eView);
            default:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_folder_vp_list, null);
                return new HeaderHolder(headerView);
        }
    }

    @Override
    public int getItemCount() {
        if (packs == null) {
            return 0;
        }
        return packs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 items, positions 0 and 3 are headers and positions 1 and 2 are pack rows.
        if (position == 0 || position == packs.size() - 1) {
            return typeHeader;
        }
        return typeItem;
    }

    /**
     * Holds no state; it only wraps the inflated header layout used for both end rows.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class SelveBexHolder extends RecyclerView.ViewHolder {

        /**
         * Every child view is looked up once per holder, so each later bind reuses the references.
         */
        public SelveBexHolder(@NonNull View itemView) {
            super(itemView);
            downloadCountView = itemView.findViewById(R.id.textDlCount);
            wordCountView = itemView.findViewById(R.id.textWCount);
            downloadedBadge = itemView.findViewById(R.id.imgDownloaded);
            childrenIndicator = itemView.findViewById(R.id.childrenIndicator);
            titleView = (TextView) itemView.findViewById(R.id.textTitle);
            thumbView = (ImageView) itemView.findViewById(R.id.imgThumpnail);
            rootView = itemView.findViewById(R.id.rootView);
        }

        public TextView downloadCountView;
        public TextView wordCountView;
        private View downloadedBadge;
        private View childrenIndicator;
        public TextView titleView;
        private ImageView thumbView;
        private View rootView;

        /**
         * Each bind replaces the click listener, so a recycled holder reports the pack it
         * currently shows. The thumbnail is loaded with Glide using the title view's context,
         * center-cropped, with ic_default_thumb shown as the placeholder.
         */
        public void bind(SelveBex pack, ContainerItemAdapter.SelveBexListener listener) {
            titleView.setText(pack.getDisplayName());
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPackClick(pack);
                }
            });
            // Show children indicator or word/download count
            if (pack.hasChildrens()) {
                // The word-count check below runs after this one and shows the counts again
                // whenever the word number is positive. A pack with children and 12 words, for
                // example, ends with both the counts and the children indicator visible.
                wordCountView.setVisibility(View.GONE);
                downloadCountView.setVisibility(View.GONE);
                childrenIndicator.setVisibility(View.VISIBLE);
            } else {
                wordCountView.setVisibility(View.VISIBLE);
                downloadCountView.setVisibility(View.VISIBLE);
                childrenIndicator.setVisibility(View.GONE);
            }

            // Show download & word count labels only when the pack has words
            if (pack.getWordNumberInt() > 0) {
                // Texts are set only in this branch, so a recycled holder keeps stale numbers for
                // a pack with no words, but those views are hidden in the else branch.
                downloadCountView.setText(pack.getDownloadNumber());
                wordCountView.setText(pack.getWordNumber());
                wordCountView.setVisibility(View.VISIBLE);
                downloadCountView.setVisibility(View.VISIBLE);
            } else {
                wordCountView.setVisibility(View.GONE);
                downloadCountView.setVisibility(View.GONE);
            }

            // Downloaded Badge
            if (pack.isDownloaded()) {
                downloadedBadge.setVisibility(View.VISIBLE);
            } else {
                downloadedBadge.setVisibility(View.GONE);
            }

            //Set Thumpnail
            Glide.with(titleView.getContext())
                    .load(pack.getThumb())
                    .centerCrop()
                    .placeholder(R.drawable.ic_default_thumb)
                    .into(thumbView);
        }
    }

}
