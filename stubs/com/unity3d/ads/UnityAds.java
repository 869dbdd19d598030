// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), which is not served here.
// Written from the app's merged classes, which name this type only; no ad is loaded or shown.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }
}
