/*
 * Reads the fragment's selveBex pack at click time, so each click reflects the pack's current
 * state. On the open path it collects the ids of downloaded child collections and wraps the pack
 * in a VocabFolder. It then pushes a DownloadedVocabFragment onto container_all in an animated
 * transaction on the back stack.
 */
package unnamed;

import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment;

import android.os.Bundle;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;

/**
 * Click handler shared by two controls of SelveBexChildFragment. Mode 0 only makes one call on
 * the activity's support fragment manager and returns. Any other mode opens the word list for the
 * current pack.
 */
public final class FolderClickListener implements View.OnClickListener {

    public final int mode;

    public final SelveBexChildFragment fragment;

    public FolderClickListener(SelveBexChildFragment vocabularyPackFragment, int mode) {
        this.mode = mode;
        this.fragment = vocabularyPackFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SelveBexChildFragment vocabularyPackFragment = this.fragment;
        switch (mode) {
            case 0:
                vocabularyPackFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            default:
                // Ids of child collections already downloaded. The list stays empty when the pack
                // has no children or none are downloaded.
                ArrayList<String> arrayList = new ArrayList<>();
                if (vocabularyPackFragment.selveBex.hasChildrens()) {
                    for (SelveBex selveBex : vocabularyPackFragment.selveBex.getVocabularyCollections()) {
                        if (selveBex.isDownloaded()) {
                            arrayList.add(selveBex.getId());
                        }
                    }
                }
                // The pack itself is described as a folder keyed by its id, flagged both as a pack
                // and as downloaded.
                VocabFolder vocabFolder = new VocabFolder();
                vocabFolder.setKey(vocabularyPackFragment.selveBex.getId());
                vocabFolder.setIsPack(true);
                vocabFolder.setName(vocabularyPackFragment.selveBex.getDisplayName());
                vocabFolder.setDownloaded(true);
                // Uses the fragment manager this fragment is attached to, with the enter and exit
                // animations applied to the transaction.
                FragmentTransaction transaction = FragmentTransactionHelper.beginWithAnimations(
                        vocabularyPackFragment.getFragmentManager(), R.anim.enter_from_right, R.anim.exit_to_left);
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_folder_id", vocabFolder);
                // The key extra_is_all_downloaded carries the id list built above, not a boolean.
                bundle.putStringArrayList("extra_is_all_downloaded", arrayList);
                DownloadedVocabFragment listVocabFragment = new DownloadedVocabFragment();
                listVocabFragment.setArguments(bundle);
                // add keeps the pack screen underneath instead of replacing it. addToBackStack
                // lets a back press or popBackStack remove the list and reveal the pack again.
                transaction.add(R.id.container_all, listVocabFragment, "ListVocabularyByFolderFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                return;
        }
    }
}
