/*
 * Holds the parsed ads-serving settings in final fields set once by the constructor, with two
 * nested value types for per-placement and app-open rules. Lookups by key go straight to the
 * adUnits and placements maps. Boxed Integer, Boolean and List fields can be null, while primitive
 * ones always carry some value. The two static fields are shared by every instance and form one
 * cache entry, so they have to be written as a pair.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The ads serving configuration (remote config key "ads_serving_config"), as AppUtils4.parseAdsConfig reads it.
 * Optional values are null when the JSON lacks them.
 */
public final class AdsConfig {
    /** The parser's single-entry cache: the last JSON string and its result (null included). */
    public static String lastJson;
    /**
     * Can legitimately hold null as the cached result, so a null here does not by itself mean the
     * cache is empty; lastJson is what tells whether an entry exists.
     */
    public static AdsConfig lastConfig;

    public final boolean masterEnabled;
    /** interstitial_max_per_day */
    public final int maxFullScreenPerDay;
    public final int interstitialCooldownSeconds;
    /**
     * Read only through adUnitFor; a key that is absent yields null there, but a null map would
     * make that lookup throw NullPointerException.
     */
    public final Map<String, String> adUnits;
    /** fullscreen_cooldown_sec */
    public final int cooldownSeconds;
    public final AppOpenConfig appOpen;
    /**
     * Read only through placementConfig, with the same null rules as adUnits: an absent key gives
     * null, a null map throws.
     */
    public final Map<String, PlacementConfig> placements;
    /** native_default_per_items */
    public final Integer perItemBrief;
    public final Boolean skipFirstSession;
    /** new_user_ad_ratio_by_day */
    public final List<Double> newUserAdFractions;
    /** native_pool_target */
    public final Integer poolSize;
    /** native_ad_ttl_min */
    public final Integer refreshMinutes;
    /** native_prefetch_rows */
    public final Integer prefetchCount;

    /**
     * Stores the maps and the list by reference without copying, so later changes made to the
     * passed collections show through these final fields.
     */
    public AdsConfig(boolean masterEnabled, int maxFullScreenPerDay, int interstitialCooldownSeconds, Map<String, String> adUnits,
            int cooldownSeconds, AppOpenConfig appOpen, Map<String, PlacementConfig> placements, Integer perItemBrief,
            Boolean skipFirstSession, List<Double> newUserAdFractions, Integer poolSize, Integer refreshMinutes, Integer prefetchCount) {
        this.masterEnabled = masterEnabled;
        this.maxFullScreenPerDay = maxFullScreenPerDay;
        this.interstitialCooldownSeconds = interstitialCooldownSeconds;
        this.adUnits = adUnits;
        this.cooldownSeconds = cooldownSeconds;
        this.appOpen = appOpen;
        this.placements = placements;
        this.perItemBrief = perItemBrief;
        this.skipFirstSession = skipFirstSession;
        this.newUserAdFractions = newUserAdFractions;
        this.poolSize = poolSize;
        this.refreshMinutes = refreshMinutes;
        this.prefetchCount = prefetchCount;
    }

    /** The placement's entry under "placements", or null. */
    public PlacementConfig placementConfig(String key) {
        return placements.get(key);
    }

    /** The ad unit id under "ad_units", or null. */
    public String adUnitFor(String key) {
        return adUnits.get(key);
    }

    /**
     * One entry of the placements map; enabled is always set, while thresholds and fixedAfterItem
     * are boxed or object references and may be null when the JSON lacks them.
     */
    public static final class PlacementConfig {
        public final boolean enabled;
        /** show_on_counts; empty = every count */
        public final List<Integer> thresholds;
        public final Integer fixedAfterItem;

        public PlacementConfig(boolean enabled, List<Integer> thresholds, Integer fixedAfterItem) {
            this.enabled = enabled;
            this.thresholds = thresholds;
            this.fixedAfterItem = fixedAfterItem;
        }
    }

    /**
     * All five values are primitives, so a missing JSON key can never show up here as null;
     * cooldownSeconds is separate from the outer class's two cooldown fields.
     */
    public static final class AppOpenConfig {
        public final int minHomeOpens;
        public final int maxPerSession;
        public final int maxPerDay;
        public final int cooldownSeconds;
        public final boolean enabled;

        public AppOpenConfig(int minHomeOpens, int maxPerSession, int maxPerDay, int cooldownSeconds, boolean enabled) {
            this.minHomeOpens = minHomeOpens;
            this.maxPerSession = maxPerSession;
            this.maxPerDay = maxPerDay;
            this.cooldownSeconds = cooldownSeconds;
            this.enabled = enabled;
        }
    }
}
