/*
 * Paged folder list built on AdAdapterBase, in which one folder can be shown as selected. On each
 * bind, the folder's selected flag is recomputed by comparing its key with the folder given at
 * construction. The folder is then handed to a FolderVocabSelectionView.
 */
package app.vocab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.widgets.FolderVocabSelectionView;

import app.presenter.PagedDataSource;

import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;

public class FolderSelectionAdapter extends AdAdapterBase {

    /**
     * Set once at construction; null means that no folder is marked as selected.
     */
    private VocabFolder selectedFolder;

    public FolderSelectionAdapter(Context context, PagedDataSource<?> dataSource, VocabFolder selectedFolder) {
        super(context, dataSource);
        this.selectedFolder = selectedFolder;
    }

    @Override
    protected void onBindItem(BaseHomeViewHolder holder, int position) {
        FolderVocabSelectionView view = (FolderVocabSelectionView) (holder.getView());
        Object o = dataSource.getItem(position);
        if (o instanceof VocabFolder) {
            VocabFolder fold = (VocabFolder) o;
            // The flag is written onto the folder object itself and not kept in the adapter.
            // Setting it to false for every other folder clears any earlier selection left on that
            // object.
            if (selectedFolder != null && selectedFolder.getKey().equals(fold.getKey())) {
                fold.setSelected(true);
            } else {
                fold.setSelected(false);
            }
            view.bind(fold);
        }
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_folder_vp_select, parent, false);
        return v;
    }
}
