package app.feed;

import app.analytics.AccountUtils;
import com.google.firebase.database.FirebaseDatabase;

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
    }
}
