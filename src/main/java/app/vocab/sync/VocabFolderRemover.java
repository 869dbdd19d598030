/*
 * Removes one word from one of the signed-in user's cloud folders at
 * users/<uid>/vocab/folders/<folderId>/<wordId>. deleteFolder passes the folder's key with local
 * removal turned off. deleteFolderForUser removes the word from the cloud and, when asked, also
 * from VocabRepository and RecentVocabLoader.
 */
package app.vocab.sync;

import app.analytics.AccountUtils;
import app.feed.RecentVocabLoader;
import com.google.firebase.database.FirebaseDatabase;
import com.evvotec.englisheveryday.entities.VocabFolder;

public class VocabFolderRemover {
    public void deleteFolder(String wordId, VocabFolder folder) {
        if (!AccountUtils.isLoggedIn()) return;

        if (wordId == null || folder == null) return;
        deleteFolderForUser(wordId, folder.getKey(), false);
    }

    /**
     * Xoá 1 từ khỏi folder trên cloud
     *
     * @param wordId
     * @param folderId
     */
    public void deleteFolderForUser(String wordId, String folderId, boolean deleteAllLocal) {
        // Does nothing when logged out or when either id is null; the result of removeValue is not
        // waited for.
        if (!AccountUtils.isLoggedIn()) return;

        if (wordId == null || folderId == null) return;

        String uid = AccountUtils.getCurrentUser().getUserId();
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("vocab").child("folders").child(folderId).child(wordId).removeValue();

        if (deleteAllLocal) {
            VocabRepository.getInstance().removeCreatedWord(wordId);
            RecentVocabLoader.getInstance().removeWord(uid, wordId);
        }
    }
}
