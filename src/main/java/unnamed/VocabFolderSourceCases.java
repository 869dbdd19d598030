package unnamed;

import timber.log.Timber;
import android.text.TextUtils;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Static members of {@link VocabFolderSource} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class VocabFolderSourceCases
{
    /**
     * Reads document "1111" of the user's list_folder once, with no listener, and passes the
     * result to SnapshotCompleteListener(1). Without a login or user id nothing happens.
     */
    public static void syncFolderList() {
        if (UserSession.isLoggedIn()) {
            String userId = UserSession.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                FirebaseFirestore.b().a("vocab_data").document(userId).collection("list_folder").document("1111").get().addOnCompleteListener(new SnapshotCompleteListener(1));
            }
        }
    }

    /**
     * Does nothing unless logged in with a non-null folder that has a non-empty key. The
     * last-update reference is stamped with the current millis as a string before onRequestStart
     * is called. The request's success and error both report back to the fragment.
     */
    public static void saveFolder(VocabFolder vocabFolder, BaseFragment5 baseFragment5) {
        if (UserSession.isLoggedIn() && vocabFolder != null && !TextUtils.isEmpty(vocabFolder.getKey())) {
            FirestoreAccess.getInstance().getClass();
            DbReference updateRef = FirestoreAccess.getLastUpdateRef();
            if (updateRef != null) {
                updateRef.setValue("" + System.currentTimeMillis());
            }
            baseFragment5.onRequestStart();
            ApiService api = ApiClients.getApi();
            String key = vocabFolder.getKey();
            FolderRequest folderRequest = new FolderRequest(1);
            folderRequest.api = api;
            folderRequest.key = key;
            folderRequest.setOnSuccess(new ShortDictBinder(baseFragment5, 22));
            folderRequest.setOnError(new UiActionRunner(baseFragment5, 25));
            folderRequest.execute();
        }
    }
}
