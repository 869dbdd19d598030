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
}
