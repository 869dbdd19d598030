// Stand-in for the LevelPlay SDK (ironSource mediation, com.unity3d.ads-mediation), which is not served here.
// Written from the app's merged classes, which name this type only; no ad is loaded or shown.
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {
}
