/*
 * Saves one imported word and, on the task for the last index, wraps up the import screen. The
 * word gets a new random id, the creation time and the folder id. It is written only for a
 * logged-in user, through VocabRepository.saveWordRemote or directly to Firestore when that
 * returns false. Completion ends loading, records batch usage and, if the fragment is still
 * resumed, shows the result, updates the import count, shows a toast, posts events, pops the back
 * stack and may request the new folder for sharing.
 */
package unnamed;

import com.facebook.FacebookSdk;
import timber.log.Timber;
import app.resources2.ToastUtils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public final class WordImportTask implements Runnable {
    public final VocabPreviewFragment fragment;
    /**
     * Position of this word in words; the task whose index is the last one runs the completion
     * steps.
     */
    public final int index;
    public final ArrayList words;
    public final Word word;
    public final long createdAt;
    public final String folderId;
    public final int folderPosition;
    public final ArrayList selectedWords;
    public final boolean isNewFolder;

    public WordImportTask(VocabPreviewFragment fragment, int index, ArrayList words, Word word, long createdAt, String folderId, VocabRepository repository, int folderPosition, ArrayList selectedWords, boolean isNewFolder) {
        this.fragment = fragment;
        this.index = index;
        this.words =  words;
        this.word = word;
        this.createdAt = createdAt;
        this.folderId = folderId;
        this.folderPosition = folderPosition;
        this.selectedWords = selectedWords;
        this.isNewFolder = isNewFolder;
    }

    @Override
    public final void run() {
        if (index < words.size()) {
            // A fresh random UUID on every run, so running the task again gives the word a
            // different id.
            String gid = java.util.UUID.randomUUID().toString();
            word.setId(gid);
            word.setCreatedAt(createdAt);
            word.setFolderId(folderId);
            Timber.Forest log = Timber.Forest;
            log.tag("VOCAB_WRITE");
            log.d("saveWordForImport word='%s' id=%s folderID=%s logged=%s", word.getWord(), word.getId(), folderId, UserSession.isLoggedIn());
            // Logged-out users get no write; the word keeps its new id and folder only in memory.
            if (!UserSession.isLoggedIn() || word.getId() == null) {
                log.tag("VOCAB_WRITE");
                log.d("saveWordForImport GUARD return");
            } else if (!VocabRepository.saveWordRemote(word)) {
                String userId = UserSession.current.getSession().getUserId();
                // With Firestore enabled, the word goes to the user's vocab list under its id.
                // Otherwise it is set at a folder-scoped path and also passed to the sync manager.
                if (App.instance.isFireStoreEnabled()) {
                    VocabRepository.vocabListCollection(userId).document(word.getId()).set(word, BoolFlag.FALSE);
                } else {
                    FirestoreProvider.getFirestore().collection("users").document(userId).
                            document("vocab").document("folders")
                            .document(folderId).document(word.getId()).set(word);
                    VocabSyncManager.getInstance().addWord(word);
                }
            }
        }

        // Completion runs once, on the last index's task, whether or not that word was saved.
        if (index + 1 == words.size()) {
            fragment.finishLoading();
            AppServices.getInstance().recordBatchUsage(folderPosition);
            FragmentActivity activity = fragment.getActivity();
            // UI steps need a live activity and a resumed fragment; without them, only the end of
            // loading and the usage recording happen.
            if (activity != null && fragment.isResumed()) {
                
                fragment.showResult(selectedWords, words);
                
                PreferenceHolder prefs = AppPreferences.getInstance();
                // Counts finished imports, not words: each completed batch adds one.
                int count = ((SharedPreferences) prefs.preferences).getInt("num_import_word", 0) + 1;
                ((SharedPreferences.Editor) prefs.editor).putInt("num_import_word", count).apply();
                
                Context context = FacebookSdk.getApplicationContext();
                
                // The toast text depends on whether this import created the folder.
                int messageRes =  isNewFolder ? R.string.msg_create_folder_success : R.string.msg_add_words_to_folder_success;
                ToastUtils.makeText(context, context.getString(messageRes), 0).show();
                EventBus.getDefault().post(new WordChangedEvent());
                EventBus.getDefault().post(new RefreshEvent());
                // Taken before the back stack pop, so the share callback still gets the word count
                // and activity.
                final int numWords = words.size();
                FragmentActivity act = fragment.getActivity();
                fragment.getActivity().getSupportFragmentManager().popBackStack();
                if (isNewFolder) {
                    String folderName = fragment.folder.getName();
                    if (act != null && folderId != null) {
                        // Requires the app flag to be non-null and true, which avoids unboxing a
                        // null Boolean.
                        if (App.instance.showPopupShareAfterCreate != null && App.instance.showPopupShareAfterCreate) {
                            
                            // Fetches the new folder by id and passes the response to
                            // ShareCollectionCallback, along with the activity, folder name and
                            // word count.
                            ApiRequestHelper apiRequestHelper = new ApiRequestHelper(
                                    ApiClients.getApi(),
                                    24);
                            apiRequestHelper.setCallback(new ShareCollectionCallback(apiRequestHelper,act,folderName,numWords));
                                apiRequestHelper.setResponseHandler(new ResponseHandler(6));
                                apiRequestHelper.api.getFolder(folderId).enqueue(apiRequestHelper);
                        }
                    }
                }
            }
        }
    }
}
