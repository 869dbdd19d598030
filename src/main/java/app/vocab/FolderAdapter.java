/*
 * Shows a list of vocabulary folders and edits that list in place. It can remove a folder by key,
 * rename one by key, replace the whole list, or reorder it by one of four sort orders. Each edit
 * first changes the held list and then sends the matching RecyclerView notification, so the rows
 * on screen follow the data. Sorting goes through the four Folder*Comparator classes, which call
 * the public static compare methods here, and those delegate to the private sort helpers.
 */
package app.vocab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.widgets.FolderVocabView;
import com.evvotec.englisheveryday.widgets.SortControlView;

import app.adapter.BaseHomeViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {
    /**
     * Never null once set, because the constructor and setFolders both replace null with an empty
     * list. The list given is stored and changed directly, so the caller's list is edited as well.
     */
    private List<VocabFolder> folders;
    private LayoutInflater inflater;

    public FolderAdapter(List<VocabFolder> folders) {
        this.folders = folders == null ? new ArrayList<>() : folders;
    }

    @Override
    public int getItemCount() {
        return folders != null ? folders.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHomeViewHolder holder, int position) {
        // Only rows whose view is a FolderVocabView are bound; any other view is left as inflated.
        if (holder.getView() instanceof FolderVocabView) {
            ((FolderVocabView) ((BaseHomeViewHolder) holder).getView()).bind(folders.get(position));
        }
    }

    @NonNull
    @Override
    public BaseHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created lazily from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(R.layout.item_folder_vp_vertical, parent, false);
        BaseHomeViewHolder viewHolder = new BaseHomeViewHolder(v);
        return viewHolder;
    }

    public void removeFolder(String folderKey) {
        if (folders == null || folderKey == null) {
            return;
        }
        // Only the first folder with a matching key is removed, and only its position is notified.
        // With no match, nothing changes.
        for (int i = 0; i < folders.size(); i++) {
            VocabFolder fold = folders.get(i);
            if (folderKey.equals(fold.getKey())) {
                folders.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public void setFolders(List<VocabFolder> folders) {
        this.folders = folders == null ? new ArrayList<>() : folders;
        notifyDataSetChanged();
    }

    public void sortFolders(SortControlView.SortOrder sortOption) {
        if (folders == null || folders.isEmpty()) {
            return;
        }
        // Collections.sort is stable, so folders that compare equal keep their previous relative
        // order. A sort order without a case here leaves the order unchanged but still refreshes
        // every row.
        switch (sortOption) {
            case NAME_A_Z:
                Collections.sort(folders, new FolderNameAscComparator());
                break;
            case NAME_Z_A:
                Collections.sort(folders, new FolderNameDescComparator());
                break;
            case SAVE_NEWEST:
                Collections.sort(folders, new FolderCreatedNewestComparator());
                break;
            case SAVE_OLDEST:
                Collections.sort(folders, new FolderCreatedOldestComparator());
                break;
        }
        notifyDataSetChanged();
    }

    public void renameFolder(VocabFolder data) {
        if (data == null || folders == null) {
            return;
        }
        for (int i = 0; i < folders.size(); i++) {
            VocabFolder fold = folders.get(i);
            // Folders are matched by key, and only the name is copied from data onto the existing
            // folder. Other fields of data are ignored.
            if (data.getKey().equals(fold.getKey())) {
                fold.setName(data.getName());
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Public entry points for the comparator classes; each one forwards to the private helper with
     * the same ordering.
     */
    public static int compareNameDesc(VocabFolder o1, VocabFolder o2) {
        return sortNameZa(o1, o2);
    }

    public static int compareNewest(VocabFolder o1, VocabFolder o2) {
        return sortNewest(o1, o2);
    }

    public static int compareOldest(VocabFolder o1, VocabFolder o2) {
        return sortOldest(o1, o2);
    }

    public static int compareNameAsc(VocabFolder o1, VocabFolder o2) {
        return sortNameAz(o1, o2);
    }

    /**
     * The comparison ignores case. "apple" therefore sorts before "Banana", whereas a
     * case-sensitive compare would put "Banana" first because uppercase letters sort before
     * lowercase ones.
     */
    private static int sortNameAz(VocabFolder o1, VocabFolder o2) {
        return o1.getName().compareToIgnoreCase(o2.getName());
    }

    /**
     * Swapping the arguments reverses the A-to-Z order without negating a result.
     */
    private static int sortNameZa(VocabFolder o1, VocabFolder o2) {
        return o2.getName().compareToIgnoreCase(o1.getName());
    }

    /**
     * The arguments are swapped so that larger createdAt values come first: folders created at 200
     * and 100 sort as 200, 100. Long.compare avoids the overflow that subtracting two longs can
     * produce.
     */
    private static int sortNewest(VocabFolder o1, VocabFolder o2) {
        return Long.compare(o2.getCreatedAt(), o1.getCreatedAt());
    }

    /**
     * Ascending by createdAt, so the folder created earliest comes first.
     */
    private static int sortOldest(VocabFolder o1, VocabFolder o2) {
        return Long.compare(o1.getCreatedAt(), o2.getCreatedAt());
    }
}
