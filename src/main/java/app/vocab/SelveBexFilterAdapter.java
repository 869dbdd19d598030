/*
 * Lists vocabulary packs with a prefix search and lets the user open or download a pack through
 * SelveBexActionListener. It keeps two lists: packs, the full set sorted once at construction, and
 * filteredPacks, the subset on screen. Binding and the item count read only filteredPacks.
 * SelveBexFilter builds a new subset from packs off the main thread, and publishResults swaps it
 * in. updateDownloadState changes a pack's flag in both lists and returns how many shown packs are
 * downloaded.
 */
package app.vocab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.SelveBex;

import listener.SafeClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.bumptech.glide.Glide;

public class SelveBexFilterAdapter extends RecyclerView.Adapter<SelveBexFilterAdapter.SelveBexViewHolder>
        implements Filterable
{

    /**
     * The same list object the caller passed in, sorted in place by the constructor.
     */
    private List<SelveBex> packs;
    private List<SelveBex> filteredPacks;
    private SelveBexActionListener listener;

    private Filter filter;

    public SelveBexFilterAdapter(final List<SelveBex> packs, final SelveBexActionListener listener) {
        this.packs = packs;
        // Both fields start as the same list, so before any search the adapter shows every pack.
        this.filteredPacks = packs;
        this.listener = listener;
        // Sorts the caller's list in place: downloaded packs first, then by display name ignoring
        // case. For example, a downloaded "Travel" comes before an undownloaded "Animals", and
        // "animals" comes before "Birds" when both share a state.
        Collections.sort(this.packs, new Comparator<SelveBex>() {
            @Override
            public int compare(SelveBex o1, SelveBex o2) {

                if(o1.isDownloaded() && !o2.isDownloaded()){
                    return -1;
                }
                if(!o1.isDownloaded() && o2.isDownloaded()){
                    return 1;
                }
                return o1.getDisplayName().compareToIgnoreCase(o2.getDisplayName());
            }
        });
    }

    @NonNull
    @Override
    public SelveBexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocab_pack_filter, parent, false);
        return new SelveBexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SelveBexViewHolder holder, int position) {
        final SelveBex pack = this.filteredPacks.get(position);
        holder.titleView.setText(pack.getDisplayName());
        // A downloaded leaf pack shows the download button, and a downloaded pack with children
        // hides it. A pack that is not downloaded shows neither the button nor the badge. Each
        // branch sets both views because holders are recycled.
        if (pack.isDownloaded()) {
            if(!pack.hasChildrens()) {
                holder.downloadButton.setVisibility(View.VISIBLE);
            }else {
                holder.downloadButton.setVisibility(View.GONE);
            }
            holder.downloadedBadge.setVisibility(View.VISIBLE);
        } else {
            holder.downloadButton.setVisibility(View.GONE);
            holder.downloadedBadge.setVisibility(View.GONE);
        }

        // Both count views appear only when the pack reports more than zero words.
        if(pack.getWordNumberInt()>0) {
            holder.downloadCountView.setText(pack.getDownloadNumber());
            holder.wordCountView.setText(pack.getWordNumber());
            holder.downloadCountView.setVisibility(View.VISIBLE);
            holder.wordCountView.setVisibility(View.VISIBLE);
        }else{
            holder.downloadCountView.setVisibility(View.GONE);
            holder.wordCountView.setVisibility(View.GONE);
        }

        if(pack.hasChildrens()){
            holder.expandIndicator.setVisibility(View.VISIBLE);
        }else {
            holder.expandIndicator.setVisibility(View.GONE);
        }

        Glide.with(App.getInstance()).load(pack.getIcon()).centerCrop().placeholder(R.drawable.ic_tag).into(holder.iconView);
        // Listeners are set again on every bind, so a recycled row reports its current pack.
        holder.rowView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                listener.onPackOpen(pack);
            }
        });
        holder.downloadButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                listener.onPackDownload(pack);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.filteredPacks.size();
    }

    @Override
    public Filter getFilter() {
        // Created on first use and then reused, so every search shares one Filter.
        if (filter == null) {
            filter = new SelveBexFilter();
        }
        return filter;
    }

    public static class SelveBexViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView iconView;
        public View rowView;
        public View downloadButton;
        public View expandIndicator, downloadedBadge;
        public TextView downloadCountView, wordCountView;

        public SelveBexViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
            iconView = itemView.findViewById(R.id.pack_image_view);
            rowView = itemView.findViewById(R.id.row_view);
            downloadButton = itemView.findViewById(R.id.download_button);
            downloadedBadge = itemView.findViewById(R.id.download_imgview);
            expandIndicator = itemView.findViewById(R.id.expand_view);
            downloadCountView = itemView.findViewById(R.id.download_number_textview);
            wordCountView = itemView.findViewById(R.id.word_number_textview);
        }
    }

    public interface SelveBexActionListener {

        void onPackOpen(SelveBex pack);
        void onPackDownload(SelveBex pack);
    }

    /**
     * Sets the flag on every pack with the same id, first in the shown list and then in the full
     * list, so the change lasts past the next search. The count covers only filteredPacks and is
     * taken after each flag is set, so it shows the new state: with three shown packs, one of them
     * downloaded, downloading another returns 2. Returns 1 when the shown list or pack is null.
     */
    public int updateDownloadState(SelveBex pack, boolean isDownload){
        if (filteredPacks == null || pack == null) {
            return 1;
        }
        int downloadedNumber = 0;
        for (SelveBex _pack : filteredPacks) {
            if (pack.getId().equals(_pack.getId())) {
                _pack.setDownloaded(isDownload);
            }
            if(_pack.isDownloaded()){
                downloadedNumber++;
            }
        }
        for (SelveBex _pack : packs) {
            if (pack.getId().equals(_pack.getId())) {
                _pack.setDownloaded(isDownload);
            }
        }
       notifyDataSetChanged();
        return downloadedNumber;
    }

    private class SelveBexFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults filterResults = new FilterResults();
            if (prefix == null || prefix.length() == 0) {
                filterResults.values = getPacks(SelveBexFilterAdapter.this);
                filterResults.count = getPacks(SelveBexFilterAdapter.this).size();
            } else {
                String searchStr = prefix.toString();
                ArrayList<SelveBex> filteredItems = new ArrayList<>();
                // Each search matches against the full pack list.
                for (SelveBex pack : (List<SelveBex>) getPacks(SelveBexFilterAdapter.this)) {

                    if (pack.getDisplayName().toUpperCase().trim().startsWith(searchStr.toUpperCase().trim())) {
                        filteredItems.add(pack);
                    }
                }
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // Replaces the shown list with the result and redraws all rows. The value is either
            // the full list or a fresh ArrayList from performFiltering.
            setFilteredPacks(SelveBexFilterAdapter.this, (ArrayList) results.values);
            notifyDataSetChanged();
        }
    }

    /**
     * Static accessors over the private fields. The filter uses them to read and replace its outer
     * adapter's lists.
     */
    static List getPacks(SelveBexFilterAdapter adapter) {
        return adapter.packs;
    }

    static List getFilteredPacks(SelveBexFilterAdapter adapter) {
        return adapter.filteredPacks;
    }

    static void setFilteredPacks(SelveBexFilterAdapter adapter, List filteredPacks) {
        adapter.filteredPacks = filteredPacks;
    }

    static SelveBexActionListener getListener(SelveBexFilterAdapter adapter) {
        return adapter.listener;
    }
}
