/*
 * Renders container items in a RecyclerView, classifying each one by which of its collection,
 * downloaded-packs or tags fields is non-null. getItemViewType turns that check into the codes 5,
 * 3 or 7. onCreateViewHolder maps those codes to CollectionHolder, DownloadedPacksHolder or
 * TagsHolder. onBindViewHolder recomputes the code to cast the holder and hands it the matching
 * payload together with the single SelveBexListener given at construction.
 */
package app.vocab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexSection;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexTag;

import app.adapter.BaseHomeViewHolder;

import app.selvebex.view.CollectionHolder;
import app.selvebex.view.DownloadedPacksHolder;
import app.selvebex.view.TagsHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the container list: collections, downloaded packs and tags.
 * View types: 3 downloaded packs, 5 collection, 7 tags.
 */
public class ContainerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is kept by reference, and this adapter sends no change notifications of its own, so
     * a caller that edits it must notify the adapter itself.
     */
    private List<SelveBexContainerItem> containerItems;
    private SelveBexListener listener;
    public ContainerItemAdapter(List<SelveBexContainerItem> containerItems, SelveBexListener listener) {
        this.containerItems = containerItems;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the item rather than read from the holder, so each cast
        // below holds only while the item still yields the code its holder was created for.
        if (getItemViewType(position) == 7) {
            ArrayList<SelveBexTag> tags = containerItems.get(position).getTags();
            ((TagsHolder) holder).bind(tags, listener);
        } else if (getItemViewType(position) == 5) {
            SelveBexSection collection = containerItems.get(position).getCollection();
            ((CollectionHolder) holder).bind(collection, listener);
        } else if (getItemViewType(position) == 3) {
            ArrayList<SelveBex> packs = containerItems.get(position).getDownloadedPacks();
            ((DownloadedPacksHolder) holder).bind(packs, listener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Collections and downloaded packs share the horizontal list layout, and tags use their
        // own. getItemViewType returns only 3, 5 or 7, so the default branch is reached only by
        // other callers.
        switch (viewType) {
            case 5:
                View eView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_horizontal_space_16, parent, false);
                return new CollectionHolder(eView1);

            case 3:
                View eView2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_horizontal_space_16, parent, false);
                return new DownloadedPacksHolder(eView2);

            case 7:
                View eView3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_tags, parent, false);
                return new TagsHolder(eView3);
            default:
                View eView4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_horizontal_space_16, parent, false);
                return new BaseHomeViewHolder(eView4);
        }
    }

    @Override
    public int getItemCount() {
        return containerItems.size();
    }

    /**
     * Collection is checked before packs, and packs before tags. An item with both a collection
     * and tags, for example, gets code 5, and its tags are not shown.
     */
    @Override
    public int getItemViewType(int position) {
        if (containerItems.get(position).getCollection() != null) {
            return 5;
        } else if (containerItems.get(position).getDownloadedPacks() != null) {
            return 3;
        } else if (containerItems.get(position).getTags() != null) {
            return 7;
        }

        // An item with none of the three fields set is classified as downloaded packs.
        return 3;
    }

    /**
     * Click callbacks passed to every holder on bind. This is also the listener type taken by
     * SelveBexAdapter2 and SelveBexTagAdapter.
     */
    public interface SelveBexListener {
        void onFolderKeyClick(String folderKey);

        void onDownloadedPacksClick(ArrayList<SelveBex> packs);

        void onTagClick(SelveBexTag tag);

        void onPackClick(SelveBex pack);
    }
}
