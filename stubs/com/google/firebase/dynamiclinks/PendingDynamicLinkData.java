// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which is not served here.
// Written from the app's call: the deep link that an opening intent carried.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
