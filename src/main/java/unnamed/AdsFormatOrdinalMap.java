/*
 * Builds a table from each AdsFormat constant's ordinal to a fixed case number from 1 to 10, so a
 * switch can branch on formats with stable numbers. Each entry is filled in its own try block. A
 * constant the linked library lacks raises NoSuchFieldError, which is swallowed, so only that slot
 * stays 0 and the rest are still set.
 */
package unnamed;

import io.bidmachine.AdsFormat;

public abstract class AdsFormatOrdinalMap {
    /**
     * Sized to the enum's length at class load; any format not listed here keeps 0, which matches
     * no case.
     */
    public static final int[] $SwitchMap$io$bidmachine$AdsFormat = new int[AdsFormat.values().length];

    static {
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner_320x50.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner_728x90.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner_300x250.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Interstitial.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.InterstitialStatic.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.InterstitialVideo.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Rewarded.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.RewardedStatic.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.RewardedVideo.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
