/*
 * Turns a loaded Firestore document into a VocabFolder. If its key matches the activity's current
 * folder key, ignoring case, it replaces currentFolder and shows the name in folderTextView. A
 * Timestamp createdAt is first rewritten to epoch milliseconds and the map is round-tripped
 * through Gson. Otherwise toObject maps it directly, and toObject is also retried when the Gson
 * path throws.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import java.util.Map;

public final class FolderLoadListener implements OnSuccessListener {
    public final SavingWordActivity activity;

    public FolderLoadListener(SavingWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        DocumentSnapshot snapshot = (DocumentSnapshot) result;
        SavingWordActivity activity = this.activity;
        VocabFolder folder = null;
        try {
            Object createdAtObj = snapshot.get("createdAt");
            if (createdAtObj instanceof Timestamp) {
                Map map = snapshot.getData();
                if (map != null) {
                    // getTime gives epoch milliseconds, so a Timestamp 1.5 seconds after the epoch
                    // becomes the number 1500, which Gson can then map into VocabFolder.
                    map.put("createdAt", ((Timestamp) createdAtObj).toDate().getTime());
                    Gson gson = new Gson();
                    folder = gson.fromJson(gson.toJson(map), VocabFolder.class);
                }
            } else {
                folder = snapshot.toObject(VocabFolder.class);
            }
        } catch (Exception e) {
            try {
                folder = snapshot.toObject(VocabFolder.class);
            } catch (Exception ignored) {
            }
        }
        try {
            // A null folder or key leaves the activity unchanged, and so does a RuntimeException
            // here, such as one from a null currentFolder.
            if (folder != null && folder.getKey() != null && folder.getKey().equalsIgnoreCase(activity.currentFolder.getKey())) {
                activity.currentFolder = folder;
                activity.folderTextView.setText(folder.getName());
            }
        } catch (RuntimeException ignored) {
        }
    }
}
