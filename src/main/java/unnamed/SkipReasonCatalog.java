/*
 * Maps each skip reason code to the broader category it is reported under; for example kill_app
 * and kill_campaign both map to kill_switch. The table is built once when the class is initialized
 * and is read only through getReasonCategories; the class is abstract and has only static members.
 */
package unnamed;

import kotlin.Pair;
import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class SkipReasonCatalog {

    /**
     * There are 45 distinct reason keys in 14 categories, and core_task and holdout map to
     * themselves. Kotlin's mapOf keeps the listed order, and a repeated key would keep only its
     * last value. Similar names can differ: manifest_sdk_too_old is a delivery_unavailable reason,
     * while sdk_too_old is a no_candidate one.
     */
    public static final Object reasonCategories = MapsKt.mapOf(
            new Pair[]{
                    new Pair("control_missing", "delivery_unavailable"),
                    new Pair("control_expired", "delivery_unavailable"),
                    new Pair("manifest_missing", "delivery_unavailable"),
                    new Pair("manifest_sdk_too_old", "delivery_unavailable"),
                    new Pair("sdk_disabled", "delivery_unavailable"),
                    new Pair("session_control_pending", "delivery_unavailable"),
                    new Pair("kill_global", "kill_switch"),
                    new Pair("kill_app", "kill_switch"),
                    new Pair("kill_sdk_version", "kill_switch"),
                    new Pair("kill_format", "kill_switch"),
                    new Pair("kill_placement", "kill_switch"),
                    new Pair("kill_campaign", "kill_switch"),
                    new Pair("core_task", "core_task"),
                    new Pair("user_config_missing", "user_config_unavailable"),
                    new Pair("user_config_stale", "user_config_unavailable"),
                    new Pair("placement_unknown", "no_candidate"),
                    new Pair("no_campaign", "no_candidate"),
                    new Pair("sdk_too_old", "no_candidate"),
                    new Pair("banner_size_mismatch", "no_candidate"),
                    new Pair("unsupported_asset", "no_candidate"),
                    new Pair("asset_not_cached", "no_candidate"),
                    new Pair("type_not_allowed", "no_candidate"),
                    new Pair("placeholder_unresolved", "no_candidate"),
                    new Pair("render_failed", "no_candidate"),
                    new Pair("not_started", "outside_schedule"),
                    new Pair("ended", "outside_schedule"),
                    new Pair("targeting_false", "targeting_miss"),
                    new Pair("unknown_field", "targeting_miss"),
                    new Pair("personalization_off", "targeting_miss"),
                    new Pair("campaign_day_cap", "freq_cap"),
                    new Pair("campaign_lifetime_cap", "freq_cap"),
                    new Pair("creative_day_cap", "freq_cap"),
                    new Pair("creative_lifetime_cap", "freq_cap"),
                    new Pair("campaign_cooldown", "freq_cap"),
                    new Pair("no_locale_match", "locale_miss"),
                    new Pair("suppressed", "dismissed"),
                    new Pair("daily_max", "global_cap"),
                    new Pair("min_interval", "global_cap"),
                    new Pair("new_user", "global_cap"),
                    new Pair("interruptive_daily_max", "interruptive_budget"),
                    new Pair("interruptive_min_interval", "interruptive_budget"),
                    new Pair("interruptive_session_max", "interruptive_budget"),
                    new Pair("holdout", "holdout"),
                    new Pair("same_screen", "session_rule"),
                    new Pair("conflict_group", "session_rule")
            }
    );

    /**
     * Casts the stored Object back to Map and returns the same instance on every call; looking up
     * a code that is not listed yields null, so callers must handle an unmapped reason.
     */
    public static Map getReasonCategories() {
        return (Map) reasonCategories;
    }
}
