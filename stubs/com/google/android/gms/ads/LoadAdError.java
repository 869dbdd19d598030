// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads). The served versions
// load ads only from Google's servers, which this machine cannot reach.
// Written from the app's calls. No ad network is reached: the error of a load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
