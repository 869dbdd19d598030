// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), which no registry serves. Written from
// the app's calls: the result of a player's initialisation, which here always says the YouTube service is missing.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(toString()).create();
    }
}
