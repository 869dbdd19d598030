package app.feed;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.gson.Gson;
import java.util.HashMap;

public class LatestVideoReset {
    public LatestVideoReset() {
    }

    /**
     * Deletes the user's latest-video entry; does nothing when logged out.
     */
    public void clearLatestVideo() {
        if (!AccountUtils.isLoggedIn()) {
            return;
        }
        String id = AccountUtils.getCurrentUser().getUserId();
        FirebaseDatabase.getInstance().getReference("users")
                .child(id).child("latestVideo").removeValue();
        FirebaseFirestore.getInstance().collection("users").document(id)
                .update("dalmeZo", null, "dalmeZoData", null);
    }

    /**
     * Keeps the video as the user's recent learning, where the home screen reads it: on this device
     * when logged out, else as the "dalmeZo"/"dalmeZoData" fields of the user's document (as a read
     * news article is kept).
     */
    public void saveLatestVideo(LatestVideo video) {
        if (!AccountUtils.isLoggedIn()) {
            AppPrefs.getInstance().setRecentLearning(new RecentDataLearning(video));
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("dalmeZo", "video");
        data.put("dalmeZoData", new Gson().toJson(video));
        FirebaseFirestore.getInstance().collection("users")
                .document(AccountUtils.getCurrentUser().getUserId()).set(data, SetOptions.merge());
    }
}
