/*
 * Keeps the list of known rejection reason strings, and turns a detail string into a
 * DetailedReason paired with its category from SkipReasonCatalog.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class RejectionReasons {
    /**
     * This is a fixed-size list backed by the array, so add or remove throws; reasonFor never
     * consults it.
     */
    public static final List<String> knownReasons = ArraysKt.asList(new String[]{"control_missing", "control_expired", "manifest_missing", "manifest_sdk_too_old", "session_control_pending", "sdk_disabled", "kill_global", "kill_app", "kill_sdk_version", "kill_format", "kill_placement", "kill_campaign", "core_task", "user_config_missing", "user_config_stale", "placement_unknown", "no_campaign", "sdk_too_old", "banner_size_mismatch", "unsupported_asset", "asset_not_cached", "type_not_allowed", "placeholder_unresolved", "render_failed", "not_started", "ended", "personalization_off", "targeting_false", "unknown_field", "campaign_day_cap", "campaign_lifetime_cap", "creative_day_cap", "creative_lifetime_cap", "campaign_cooldown", "no_locale_match", "suppressed", "daily_max", "min_interval", "new_user", "interruptive_daily_max", "interruptive_min_interval", "interruptive_session_max", "holdout", "same_screen", "conflict_group"});

    public static DetailedReason reasonFor(String str) {
        Intrinsics.checkNotNullParameter(str, "detail");
        // Looks up by the detail string itself; any detail missing from the category map,
        // including one absent from knownReasons, falls back to no_candidate.
        String str2 = (String) ((Map) SkipReasonCatalog.reasonCategories).get(str);
        if (str2 == null) {
            str2 = "no_candidate";
        }
        // Category comes first, then the original detail unchanged.
        return new DetailedReason(str2, str);
    }
}
