/*
 * Rewrites image and audio URLs so that matching ones point at a host taken from remote config.
 * Rewriting is governed by two flags, a folder list and a host string, all kept under the Realtime
 * Database node "synced_folders". listenConfig attaches a child listener whose added and changed
 * handlers overwrite these four fields, and rewriteImageUrl and rewriteAudioUrl read them on every
 * call. Until the config arrives, the flags are false and the folder list is empty, so both
 * rewrite methods return their input untouched. The shared instance comes from getInstance and is
 * created on first use.
 */
package app.feed;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import util.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class AudioHostRemapper {
    private static AudioHostRemapper instance;
    /**
     * Both flags start false, so no URL is rewritten before listenConfig has delivered a true
     * value for its key.
     */
    boolean enableImages = false;
    boolean enablePodcast = false;
    /**
     * An empty host turns off rewriting in both methods, even when the flags are on and a folder
     * matches.
     */
    String newHost = "";
    /**
     * These are substrings looked for anywhere in a URL; an empty list makes both rewrite methods
     * return their input as is.
     */
    List<String> folders = new ArrayList<>();

    public static AudioHostRemapper getInstance() {
        if (instance == null) {
            instance = new AudioHostRemapper();
        }
        return instance;
    }

    /**
     * Swaps the old host for newHost only when images are enabled, the URL contains a listed
     * folder, newHost is set, and the URL contains ".jpg" or ".png" in any letter case. In every
     * other case the input comes back unchanged, null included.
     */
    public String rewriteImageUrl(String originUrl) {
        if (!enableImages || folders.isEmpty() || originUrl == null) {
            return originUrl;
        }
        String newPath = originUrl;
        // Each matching folder recomputes newPath from originUrl, so several matches give the same
        // result as one instead of stacking replacements.
        for (String folder : folders) {
            if (originUrl.contains(folder)) {
                if (!newHost.isEmpty() && (originUrl.toLowerCase().contains(".jpg")
                        || originUrl.toLowerCase().contains(".png"))) {
                    // The media host is tried first, and the legacy host is replaced only when the
                    // media host is absent; a URL with neither host stays as it was.
                    if (originUrl.contains("http://media-host.example")) {
                        newPath = originUrl.replaceAll(
                                "http://media-host.example", newHost);
                    }
                    else {
                        newPath = originUrl.replaceAll(
                                "http://legacy-host.example", newHost);
                    }
                }
            }
        }
        // This is logged on every call that gets past the guard, whether or not the URL changed.
        EventTracker.trackEvent("KKKKKKKK2", "newPath "+newPath);
        return newPath;
    }

    /**
     * Uses the same folder and host checks as rewriteImageUrl but has no file-extension test, and
     * it replaces only the media host; a URL on any other host is returned unchanged.
     */
    public String rewriteAudioUrl(String originUrl) {
        if (!enablePodcast || folders.isEmpty() || originUrl == null) {
            return originUrl;
        }
        String newPath = originUrl;
        for (String folder : folders) {
            if (originUrl.contains(folder)) {
                if (!newHost.isEmpty() && originUrl.contains("http://media-host.example")) {
                    newPath = originUrl.replaceAll(
                            "http://media-host.example", newHost);
                }
            }
        }
        EventTracker.trackEvent("KKKKKKKK2", "newPath "+newPath);
        return newPath;
    }

    /**
     * Subscribes to the children of "synced_folders"; each child is one setting, named by its key
     * and matched ignoring case.
     */
    public void listenConfig() {
        FirebaseDatabase.getInstance().getReference()
                .child("synced_folders").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.getKey() == null) {
                    return;
                }
                if (snapshot.getKey().equalsIgnoreCase("enableImgAndroid")) {
                    Boolean isEnableVal = snapshot.getValue(Boolean.class);
                    if (isEnableVal == null) {
                        enableImages = false;
                    }
                    else {
                        enableImages = isEnableVal;
                    }
                }

                if (snapshot.getKey().equalsIgnoreCase("enablePodcastAndroid")) {
                    Boolean isEnableVal = snapshot.getValue(Boolean.class);
                    if (isEnableVal == null) {
                        enablePodcast = false;
                    }
                    else {
                        enablePodcast = isEnableVal;
                    }
                }

                if (snapshot.getKey().equalsIgnoreCase("listFolders")) {
                    // A GenericTypeIndicator is needed to read a typed List<String>; a missing
                    // value becomes a fresh empty list, which turns off both rewrites.
                    List<String> listFolder = snapshot.getValue(new GenericTypeIndicator<List<String>>() {
                    });
                    if (listFolder == null) {
                        folders = new ArrayList<>();
                    }
                    else {
                        folders = listFolder;
                    }
                }
                if (snapshot.getKey().equalsIgnoreCase("newHost")) {
                    String newAudioHost = snapshot.getValue(String.class);
                    if (newAudioHost == null) {
                        newHost = "";
                    }
                    else {
                        newHost = newAudioHost;
                    }
                }
                EventTracker.trackEvent("NNNNN", "isEnable "+enableImages);
                EventTracker.trackEvent("NNNNN", "listFolderPath "+folders);
                EventTracker.trackEvent("NNNNN", "newHost "+newHost);
            }

            // Firebase calls this once for each child already present when the listener is
            // attached, so the initial config arrives here; it handles keys exactly as
            // onChildChanged does.
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.getKey() == null) {
                    return;
                }
                if (snapshot.getKey().equalsIgnoreCase("enableImgAndroid")) {
                    Boolean isEnableVal = snapshot.getValue(Boolean.class);
                    if (isEnableVal == null) {
                        enableImages = false;
                    }
                    else {
                        enableImages = isEnableVal;
                    }
                }

                if (snapshot.getKey().equalsIgnoreCase("enablePodcastAndroid")) {
                    Boolean isEnableVal = snapshot.getValue(Boolean.class);
                    if (isEnableVal == null) {
                        enablePodcast = false;
                    }
                    else {
                        enablePodcast = isEnableVal;
                    }
                }

                if (snapshot.getKey().equalsIgnoreCase("listFolders")) {
                    List<String> listFolder = snapshot.getValue(new GenericTypeIndicator<List<String>>() {
                    });
                    if (listFolder == null) {
                        folders = new ArrayList<>();
                    }
                    else {
                        folders = listFolder;
                    }
                }

                if (snapshot.getKey().equalsIgnoreCase("newHost")) {
                    String newAudioHost = snapshot.getValue(String.class);
                    if (newAudioHost == null) {
                        newHost = "";
                    }
                    else {
                        newHost = newAudioHost;
                    }
                }
                EventTracker.trackEvent("NNNNN", "2isEnable "+enableImages);
                EventTracker.trackEvent("NNNNN", "2listFolderPath "+folders);
                EventTracker.trackEvent("NNNNN", "2newHost "+newHost);
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }

            // Nothing happens here, so a removed key leaves its field at the last value received.
            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }
        });

    }

}
