// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links). The served 18.0.0
// asks Google Play services, which this host lacks, for the link.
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
