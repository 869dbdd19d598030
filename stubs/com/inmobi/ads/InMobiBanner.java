// Stand-in for the InMobi SDK (com.inmobi.monetization), which is not served here.
// Written from the app's merged classes, which name this type only; no ad is loaded or shown.
package com.inmobi.ads;

public class InMobiBanner extends android.widget.RelativeLayout {
    public InMobiBanner(android.content.Context context, long placementId) {
        super(context);
    }
}
