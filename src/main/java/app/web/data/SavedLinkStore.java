/*
 * Deletes a saved link from the Firebase Realtime Database, under the node of the current user or
 * the device.
 */
package app.web.data;

import util.CommonUtils;

import android.text.TextUtils;

import com.google.firebase.database.FirebaseDatabase;
import com.evvotec.englisheveryday.App;

import app.analytics.AccountUtils;

public class SavedLinkStore {


    // Removes the link from the saved links of the current (or temporary) user.
    public void saveLink(String url) {
        if (TextUtils.isEmpty(url))
            return;
        String userId;
        String category = "users";

        // A signed-out user is keyed by the device's Android ID under temp_users instead of users.
        // The path is then category, userId, web, saved_link, url.
        if (!AccountUtils.isLoggedIn()) {
            userId = CommonUtils.getAndroidId(App.getInstance());
            category = "temp_users";
        } else {
            userId = AccountUtils.getCurrentUser().getUserId();

        }
        FirebaseDatabase.getInstance().getReference(category).child(userId).child("web").child("saved_link").child(url).removeValue();

    }
}
