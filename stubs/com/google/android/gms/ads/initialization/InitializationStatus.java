// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads). The served versions
// load ads only from Google's servers, which this machine cannot reach.
// Written from the app's calls. No ad network is reached: the status after initialising.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
