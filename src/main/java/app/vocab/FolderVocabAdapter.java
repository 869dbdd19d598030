/*
 * Paged list of vocabulary folders built on AdAdapterBase, which supplies the data source and
 * inflater used here. Items that are not VocabFolder instances are skipped when binding, but they
 * are still counted when positions are computed. removeFolderByKey and renameFolder edit the data
 * source's list in place and then notify only the affected position.
 */
package app.vocab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.widgets.FolderVocabView;

import app.presenter.PagedDataSource;

import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;

import java.util.Iterator;
import java.util.List;

public class FolderVocabAdapter extends AdAdapterBase {

    public FolderVocabAdapter(Context context, PagedDataSource<?> dataSource) {
        super(context, dataSource);
    }

    @Override
    protected void onBindItem(BaseHomeViewHolder holder, int position) {
        // The view is cast before the item type is checked, so every row that onCreateItemView
        // creates must be a FolderVocabView.
        FolderVocabView view = (FolderVocabView) (holder.getView());
        Object o = dataSource.getItem(position);
        if (o instanceof VocabFolder) {
            view.bind((VocabFolder) o);
        }
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_folder_vp_vertical, parent, false);
        return v;
    }

    public void removeFolderByKey(String key) {
        List folders = dataSource.getItems();
        if (folders == null || folders.size() == 0 || key == null) {
            return;
        }
        // i counts every element of the list, folder or not, so the notified position equals the
        // removed folder's index in that list.
        int i = 0;
        for (Iterator iterator = folders.iterator(); iterator.hasNext(); ) {
            Object o = iterator.next();
            if (o instanceof VocabFolder) {
                VocabFolder fold = (VocabFolder) o;
                if (key.equals(fold.getKey())) {
                    // Removal goes through the iterator, so the list is changed without
                    // invalidating the loop over it.
                    iterator.remove();
                    notifyItemRemoved(i);
                    return;
                }
            }
            i++;
        }
    }

    public void renameFolder(VocabFolder data) {
        List folders = dataSource.getItems();
        if (folders == null || folders.size() == 0 || data == null) {
            return;
        }
        int i = 0;
        // As in removeFolderByKey, only the first key match is changed, and only its name is
        // copied from data.
        for (Object o : folders) {
            if (o instanceof VocabFolder) {
                VocabFolder fold = (VocabFolder) o;
                if (data.getKey().equals(fold.getKey())) {
                    fold.setName(data.getName());
                    notifyItemChanged(i);
                    return;
                }
            }
            i++;
        }
    }
}
