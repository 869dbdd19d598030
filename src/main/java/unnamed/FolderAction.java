package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.features.vocabulary.FolderDialogFragment;

import app.analytics.AppPrefs;
import app.analytics.DialogHelper;
import kotlin.jvm.functions.Function0;
import listener.SafeClickListener;

/**
 * One row of the vocab tab's folder options (SelveBexObserver kind 18, FolderOptionsSheet):
 * kind 0 renames the folder, 1 deletes it after a confirm, 2 fetches a pack's words again.
 */
public final class FolderAction implements Function0 {
    public final int kind;
    public final VocabFolder folder;
    public final VocabTabFragment fragment;

    public FolderAction(VocabFolder folder, VocabTabFragment fragment) {
        this(fragment, folder, 0);
    }

    public FolderAction(VocabTabFragment fragment, VocabFolder folder, int kind) {
        this.kind = kind;
        this.folder = folder;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // As VocabFolderListFragment2.onEditFolderEvent; the tab dismisses the dialog by this tag.
                FolderDialogFragment.newInstance(folder, true).show(fragment.getChildFragmentManager(), "FolderDialogFragment");
                break;
            case 1:
                // As VocabFolderListFragment2.onDeleteFolderEvent: deleting the current folder resets
                // the current folder to "Default" first.
                DialogHelper.showMessageDialog(fragment.getContext(), R.string.delete_folder_confirm, new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        VocabFolder currentFolder = AppPrefs.getInstance().getCurrentVocabFolder();
                        if (folder.getKey().equals(currentFolder.getKey())) {
                            VocabFolder defaultFolder = new VocabFolder();
                            defaultFolder.setName("Default");
                            defaultFolder.setKey("1111");
                            AppPrefs.getInstance().setCurrentVocabFolder(defaultFolder);
                        }
                        fragment.getViewModel().deleteFolder(folder);
                    }
                });
                break;
            case 2:
                fragment.getViewModel().syncPack(folder);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
