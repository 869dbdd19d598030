/*
 * Decides whether full-screen and native ads may show and records when they show. Full-screen
 * state lives in persisted preferences (last show time, a per-day counter and its day stamp), plus
 * in-memory per-placement open counts, a busy lock and a cached new-user draw. All of it is static
 * and shared by every caller. canShowAd reads what markOpened and markShown write. When no ads
 * config is served, it falls back to remote config values or fixed defaults.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KProperty;
import timber.log.Timber;
import kotlin.text.StringsKt;

import com.evvotec.englisheveryday.App;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import unnamed.AdsConfig.PlacementConfig;

public final class AdsGate {
    /**
     * Set together with fullScreenBusySince by setFullScreenBusy and read through
     * isFullScreenBusy, which can clear both.
     */
    public static volatile boolean fullScreenBusy;
    public static volatile long fullScreenBusySince;
    /**
     * Null until shouldShowForNewUser first runs; after that the same random draw is reused for
     * the rest of the process.
     */
    public static volatile Boolean cachedUserEligible;
    public static int appOpenCount;
    public static volatile boolean appOpenBusy;
    /**
     * Property references passed as keys to the preference delegates, and only the array index
     * ties each one to its delegate: 0 is the last full-screen time, 1 the shown-today count, 2
     * the day stamp. Reordering breaks the hard-coded indices used below.
     */
    public static final KProperty[] properties = {new MutablePropertyReference0Impl(AdsGate.class, "lastFullScreenAt", "getLastFullScreenAt()J", 0),
            new MutablePropertyReference0Impl(AdsGate.class, "shownToday", "getShownToday()I", 0), new MutablePropertyReference0Impl(AdsGate.class, "todayStamp", "getTodayStamp()J", 0),
            new MutablePropertyReference0Impl(AdsGate.class, "appOpenShownToday", "getAppOpenShownToday()I", 0),
            new MutablePropertyReference0Impl(AdsGate.class, "lastAppOpenAt", "getLastAppOpenAt()J", 0),
            new MutablePropertyReference0Impl(AdsGate.class, "appOpenDayStamp", "getAppOpenDayStamp()J", 0)};
    public static final AdsGate INSTANCE = new AdsGate();
    /**
     * Its target is a lazy value holding the first install time in ms, which shouldShowForNewUser
     * reads.
     */
    public static volatile SdkDispatcher adsConfigCache = new SdkDispatcher(9);
    public static final LongBitSet fullScreenLastAt = new LongBitSet("fullscreen_last_at");
    public static final ApiIdentityProperty fullScreenShownToday = new ApiIdentityProperty("fullscreen_shown_today", 0);
    public static final LongBitSet fullScreenDay = new LongBitSet("fullscreen_day", -1L, 1);
    /**
     * Per-placement open counts are kept in memory only, so they restart at zero in a new process;
     * an absent key reads as 0.
     */
    public static final HashMap placementCounts = new HashMap<>();
    /** The banners' last load time and width (dp) per placement. */
    public static final LinkedHashMap placementLog = new LinkedHashMap<>();
    public static final LinkedHashMap placementFlags = new LinkedHashMap<>();
    public static final ApiIdentityProperty appOpenShownToday = new ApiIdentityProperty("app_open_shown_today", 0);
    public static final LongBitSet appOpenLastAt = new LongBitSet("app_open_last_at");
    public static final LongBitSet appOpenDay = new LongBitSet("app_open_day", -1L, 1);
    public static volatile LongStore prefs = LongStore.instance;

    /**
     * A missing preference reads as 0, and the stored long is truncated to int.
     */
    public static int getAppSessionCount() {
        Long value = prefs.getLong("app_session_count");
        return (int) (value != null ? value.longValue() : 0L);
    }

    /**
     * Duoc phep hien quang cao nguyen man hinh o {@code placement} khong?
     */
    public static final boolean canShowAd(AdPlacement placement) {
        // Checks run in a fixed order, and the first one that fails returns false with a debug
        // log. A null config skips the config-based checks and uses defaults further down.
        AdsConfig config = SdkDispatcher.getAdsServingConfig();
        if (config != null && !config.masterEnabled) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("AdsGate");
            logger.d("%s \u2192 NO (master_enabled=false)", placement);
            return false;
        }
        String configKey = placement.getConfigKey();
        Object threshold = null;
        PlacementConfig perConfig;
        // A per-placement config exists only when the placement has a config key and a config was
        // served.
        if (configKey != null && config != null) {
            perConfig = config.placementConfig(configKey);
        } else {
            perConfig = null;
        }
        if (perConfig != null && !perConfig.enabled) {
            Timber.Forest logger2 = Timber.Forest;
            logger2.tag("AdsGate");
            logger2.d("%s \u2192 NO (placement %s tat trong config)", placement, placement.getConfigKey());
            return false;
        }
        if (App.hasProAccess()) {
            Timber.Forest logger10 = Timber.Forest;
            logger10.tag("AdsGate");
            logger10.d("%s \u2192 NO (da go quang cao)", placement);
            return false;
        }
        if (isFullScreenBusy()) {
            Timber.Forest logger3 = Timber.Forest;
            logger3.tag("AdsGate");
            logger3.d("%s \u2192 NO (dang co dialog khoa / rewarded)", placement);
            return false;
        }
        // Placements that need a native ad also require one already loaded in the pool.
        if (placement.requiresNativeAd() && !NativeAdPool.hasAvailableAd()) {
            Timber.Forest logger4 = Timber.Forest;
            logger4.tag("AdsGate");
            logger4.d("%s \u2192 NO (kho native rong \u2014 chua tai duoc ad)", placement);
            return false;
        }
        int maxFullScreenPerDay;
        if (config != null) {
            maxFullScreenPerDay = config.maxFullScreenPerDay;
        } else {
            maxFullScreenPerDay = 6;
        }
        // getShownToday also resets the counter on the first call of a new day, so yesterday's
        // shows never count toward today's cap.
        if (getShownToday() >= maxFullScreenPerDay) {
            Timber.Forest logger5 = Timber.Forest;
            logger5.tag("AdsGate");
            logger5.d("%s \u2192 NO (da du tran %d/ngay)", placement, maxFullScreenPerDay);
            return false;
        }
        long remainingMs;
        // A last-show time of zero means nothing has been shown yet, so no cooldown applies.
        if (getLastFullScreenAt() != 0L) {
            AdsConfig currentConfig = SdkDispatcher.getAdsServingConfig();
            long cooldownMs;
            long unitMs;
            // Served config gives seconds, while the remote-config fallback gives minutes.
            // Example: cooldownSeconds 90 and a show 30 s ago leave 90000 - 30000 = 60000 ms,
            // which is logged as 60 s and refused.
            if (currentConfig != null) {
                cooldownMs = currentConfig.cooldownSeconds;
                unitMs = 1000L;
            } else {
                cooldownMs = (int) ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getLong("ads_timeout_minutes_show_again");
                unitMs = 60000L;
            }
            long cooldown = cooldownMs * unitMs;
            remainingMs = cooldown - (System.currentTimeMillis() - getLastFullScreenAt());
            // Clamped to zero once the cooldown has passed; only a positive remainder blocks the
            // ad.
            if (remainingMs < 0L) {
                remainingMs = 0L;
            }
        } else {
            remainingMs = 0L;
        }
        if (remainingMs > 0L) {
            Timber.Forest logger6 = Timber.Forest;
            logger6.tag("AdsGate");
            logger6.d("%s \u2192 NO (cooldown con %ds)", placement, remainingMs / 1000);
            return false;
        }
        // Count-gated placements pass only on specific open counts recorded by markOpened; other
        // placements pass once the cooldown is clear.
        if (placement.isCountGated()) {
            int count = getPlacementCount(placement);
            boolean onThreshold = false;
            if (perConfig != null) {
                // An empty threshold list lets every count through; otherwise the current count
                // must appear in the list.
                if (((List) perConfig.thresholds).isEmpty() || ((List) perConfig.thresholds).contains(count)) {
                    onThreshold = true;
                }
            } else {
                // Fallback thresholds are a comma-separated string compared as trimmed text. For
                // "3, 6,9" with count 6, the trimmed "6" matches. A blank or absent string matches
                // nothing, so the placement is refused.
                String cfg = AppConfig.initRemoteConfig().getFullAdReadThreshold();
                if (StringsKt.isBlank(cfg)) {
                    cfg = null;
                }
                if (cfg != null) {
                    List parts = StringsKt.split(cfg, new String[]{","}, false, 0);
                    if (!parts.isEmpty()) {
                        Iterator iterator = parts.iterator();
                        while (iterator.hasNext()) {
                            if (Objects.equals(StringsKt.trim((String) iterator.next()).toString(), String.valueOf(count))) {
                                onThreshold = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (onThreshold) {
                Timber.Forest logger7 = Timber.Forest;
                logger7.tag("AdsGate");
                logger7.d("%s \u2192 YES (count=%d)", placement, getPlacementCount(placement));
                return true;
            }
            Timber.Forest logger8 = Timber.Forest;
            logger8.tag("AdsGate");
            Integer currentCount = getPlacementCount(placement);
            // Used only for the log: shows the non-empty per-placement list, otherwise the
            // remote-config string.
            if (perConfig != null) {
                Object thresholds = perConfig.thresholds;
                if (!((Collection) thresholds).isEmpty()) {
                    threshold = thresholds;
                }
                if (threshold == null) {
                    threshold = AppConfig.initRemoteConfig().getFullAdReadThreshold();
                }
            } else {
                threshold = AppConfig.initRemoteConfig().getFullAdReadThreshold();
            }
            logger8.d("%s \u2192 NO (count=%d khong trung moc %s)", placement, currentCount, threshold);
            return false;
        }
        // A non-count-gated placement that passed every earlier check.
        Timber.Forest logger9 = Timber.Forest;
        logger9.tag("AdsGate");
        logger9.d("%s \u2192 YES (count=%d)", placement, getPlacementCount(placement));
        return true;
    }

    /**
     * A lighter gate than canShowAd: it checks only pro access, the master switch, the placement
     * switch and the new-user draw. There is no daily cap, cooldown, busy lock or open count.
     */
    public static final boolean canShowNative(String placementKey) {
        if (App.hasProAccess()) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("AdsGate");
            logger.d("native %s \u2192 NO (da go quang cao)", placementKey);
            return false;
        }
        AdsConfig adsServingConfig = SdkDispatcher.getAdsServingConfig();
        if (adsServingConfig != null && !adsServingConfig.masterEnabled) {
            Timber.Forest logger2 = Timber.Forest;
            logger2.tag("AdsGate");
            logger2.d("native %s \u2192 NO (master_enabled=false)", placementKey);
            return false;
        }
        PlacementConfig perConfig;
        if (adsServingConfig != null) {
            perConfig = adsServingConfig.placementConfig(placementKey);
        } else {
            perConfig = null;
        }
        if (perConfig != null && !perConfig.enabled) {
            Timber.Forest logger3 = Timber.Forest;
            logger3.tag("AdsGate");
            logger3.d("native %s \u2192 NO (placement tat trong config)", placementKey);
            return false;
        }
        if (!shouldShowForNewUser()) {
            Timber.Forest logger4 = Timber.Forest;
            logger4.tag("AdsGate");
            logger4.d("native %s \u2192 NO (user moi, phien nay khong hien quang cao nen)", placementKey);
            return false;
        }
        return true;
    }

    /**
     * Persisted ms timestamp written by markShown; canShowAd treats 0 as never shown.
     */
    public static long getLastFullScreenAt() {
        KProperty property = properties[0];
        return fullScreenLastAt.readPreference(property);
    }

    public static boolean isFullScreenBusy() {
        if (!fullScreenBusy) {
            return false;
        }
        // A busy flag whose start time is 0 never times out here; setFullScreenBusy always records
        // a start time when it sets the flag.
        if (fullScreenBusySince != 0L) {
            // Khoa giu qua 5 phut thi tu go
            if (System.currentTimeMillis() - fullScreenBusySince > 300000L) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("AdsGate");
                logger.w("fullScreenBusy ket qua %d phut \u2014 tu go", 5L);
                fullScreenBusy = false;
                fullScreenBusySince = 0L;
                return false;
            }
        }
        return true;
    }

    /**
     * The served config value wins when present; otherwise the remote-config long is narrowed to
     * int.
     */
    public static final int getAdsPerItemBrief() {
        AdsConfig adsConfig = SdkDispatcher.getAdsServingConfig();
        if (adsConfig != null) {
            Integer perItemBrief = adsConfig.perItemBrief;
            if (perItemBrief != null) {
                return perItemBrief;
            }
        }
        return (int) ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getLong("android_ad_num_per_items_brief");
    }

    /**
     * Updates the two values canShowAd limits on: the last-show time that starts the cooldown and
     * today's count toward the daily cap.
     */
    public static final void markShown(AdPlacement placement) {
        long currentTimeMillis = System.currentTimeMillis();
        Object[] arr = new Object[4];
        arr[0] = placement;
        fullScreenLastAt.writePreference(properties[0], currentTimeMillis);
        // getShownToday runs first so a day rollover resets the counter before the increment. The
        // first show of a new day therefore stores 1, not yesterday's total plus 1.
        int shownToday = getShownToday() + 1;
        prefs.putInt(shownToday, fullScreenShownToday.value);
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdsGate");
        arr[1] = (int) ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getLong("ads_timeout_minutes_show_again") * 60000L / 1000;
        arr[2] = fullScreenShownToday.getStoredValue(properties[1]);
        arr[3] = 6;
        logger.d("shown %s \u2192 cooldown %ds, hom nay %d/%d", arr);
    }

    /**
     * Counts an open of the placement for the count-gated check; the count lives in memory only
     * and is never persisted.
     */
    public static final void markOpened(AdPlacement placement) {
        Object[] arr = new Object[2];
        arr[0] = placement;
        int count = getPlacementCount(placement) + 1;
        placementCounts.put(placement, count);
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdsGate");
        arr[1] = count;
        logger.d("opened %s \u2192 count=%d (phien nay)", arr);
    }

    public static final int getPlacementCount(AdPlacement placement) {
        Integer placementCount = (Integer) placementCounts.get(placement);
        if (placementCount != null) {
            return placementCount;
        }
        return 0;
    }

    /**
     * True when no config was served; only a served config with masterEnabled false turns it off.
     */
    public static final boolean isMasterEnabled() {
        AdsConfig adsServingConfig = SdkDispatcher.getAdsServingConfig();
        return !(adsServingConfig != null && !adsServingConfig.masterEnabled);
    }

    /**
     * Decides once per process, from days since install, whether this user gets the ads that
     * canShowNative guards. Later calls return the cached answer.
     */
    public static final boolean shouldShowForNewUser() {
        Boolean cached = cachedUserEligible;
        if (cached != null) {
            return cached;
        }
        SdkDispatcher dispatcher = adsConfigCache;
        AdsConfig adsConfig = SdkDispatcher.getAdsServingConfig();
        List fractions;
        // A missing config or list becomes [1.0], so every user is eligible. The list must be
        // non-empty, because size 0 would index -1.
        if (adsConfig == null || (fractions = adsConfig.newUserAdFractions) == null) {
            fractions = CollectionsKt.listOf(1.0);
        }
        Long firstInstallTime = (Long) ((kotlin.Lazy) dispatcher.target).getValue();
        // An unknown install time, or a clock behind the install time, leaves days at
        // Integer.MAX_VALUE, which selects the last fraction.
        int days = Integer.MAX_VALUE;
        if (firstInstallTime != null) {
            long longValue = firstInstallTime;
            long elapsed = System.currentTimeMillis() - longValue;
            if (elapsed >= 0L) {
                long elapsedDays = elapsed / 86400000L;
                days = (int) (elapsedDays > 2147483647L ? 2147483647L : elapsedDays);
            }
        }
        int size = fractions.size();
        boolean eligible = true;
        // Days past the end of the list reuse the last entry. Example: fractions [0.0, 0.5, 1.0]
        // and an install 1.5 days ago give days 1 and fraction 0.5, so the user is eligible with
        // probability one half.
        double fraction = ((Number) fractions.get(Math.min(days, size - 1))).doubleValue();
        // A fraction of 1 or more is always eligible and 0 or less never is. Anything in between
        // is eligible when Math.random() falls below it.
        if (!(fraction >= 1.0) && (fraction <= 0.0 || !(Math.random() < fraction))) {
            eligible = false;
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdsGate");
        logger.d("user moi: D%d, ti le %.2f \u2192 phien nay %s quang cao nen", days, fraction, eligible ? "CO" : "KHONG");
        cachedUserEligible = eligible;
        return eligible;
    }

    /**
     * Records the start time with the flag so isFullScreenBusy can release a lock held too long;
     * clearing the flag resets the time to 0.
     */
    public static final void setFullScreenBusy(boolean required) {
        fullScreenBusy = required;
        long since;
        if (required) {
            since = System.currentTimeMillis();
        } else {
            since = 0L;
        }
        fullScreenBusySince = since;
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdsGate");
        logger.d("fullScreenBusy=%b", required);
    }

    public static int getShownToday() {
        // The day index is UTC days since the epoch, so the counter resets at UTC midnight, not
        // local midnight; for example, 90000000 ms is day 1.
        long currentDay = System.currentTimeMillis() / 86400000L;
        // Sang ngay moi thi dat lai so lan da hien
        if (currentDay != fullScreenDay.readPreference(properties[2]).longValue()) {
            fullScreenDay.writePreference(properties[2], currentDay);
            prefs.putInt(0, fullScreenShownToday.value);
        }
        return fullScreenShownToday.getStoredValue(properties[1]);
    }
}
