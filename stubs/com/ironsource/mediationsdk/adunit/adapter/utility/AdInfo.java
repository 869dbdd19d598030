// Stand-in for the LevelPlay SDK (ironSource mediation, com.unity3d.ads-mediation; the served versions
// are not taken: an ad network loads nothing here).
// Written from the app's merged classes, which name this type only; no ad is loaded or shown.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
