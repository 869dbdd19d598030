package unnamed;

import java.util.Map;

/**
 * Each specific skip reason maps to one broader category, and many reasons share a category. Some
 * reasons, such as core_task and holdout, use their own name as the category.
 */
public abstract class SkipReasonCatalog {

    /**
     * Similar reason names can fall into different categories. For example, manifest_sdk_too_old
     * counts as delivery_unavailable, while sdk_too_old counts as no_candidate. Each key should
     * appear only once. A reason that is not listed here has no category, so a lookup with Map.get
     * returns null.
     */
    public static final Object reasonCategories = PairMaps.toMap(
            new KeyValuePair[]{
                    new KeyValuePair("control_missing", "delivery_unavailable"),
                    new KeyValuePair("control_expired", "delivery_unavailable"),
                    new KeyValuePair("manifest_missing", "delivery_unavailable"),
                    new KeyValuePair("manifest_sdk_too_old", "delivery_unavailable"),
                    new KeyValuePair("sdk_disabled", "delivery_unavailable"),
                    new KeyValuePair("session_control_pending", "delivery_unavailable"),
                    new KeyValuePair("kill_global", "kill_switch"),
                    new KeyValuePair("kill_app", "kill_switch"),
                    new KeyValuePair("kill_sdk_version", "kill_switch"),
                    new KeyValuePair("kill_format", "kill_switch"),
                    new KeyValuePair("kill_placement", "kill_switch"),
                    new KeyValuePair("kill_campaign", "kill_switch"),
                    new KeyValuePair("core_task", "core_task"),
                    new KeyValuePair("user_config_missing", "user_config_unavailable"),
                    new KeyValuePair("user_config_stale", "user_config_unavailable"),
                    new KeyValuePair("placement_unknown", "no_candidate"),
                    new KeyValuePair("no_campaign", "no_candidate"),
                    new KeyValuePair("sdk_too_old", "no_candidate"),
                    new KeyValuePair("banner_size_mismatch", "no_candidate"),
                    new KeyValuePair("unsupported_asset", "no_candidate"),
                    new KeyValuePair("asset_not_cached", "no_candidate"),
                    new KeyValuePair("type_not_allowed", "no_candidate"),
                    new KeyValuePair("placeholder_unresolved", "no_candidate"),
                    new KeyValuePair("render_failed", "no_candidate"),
                    new KeyValuePair("not_started", "outside_schedule"),
                    new KeyValuePair("ended", "outside_schedule"),
                    new KeyValuePair("targeting_false", "targeting_miss"),
                    new KeyValuePair("unknown_field", "targeting_miss"),
                    new KeyValuePair("personalization_off", "targeting_miss"),
                    new KeyValuePair("campaign_day_cap", "freq_cap"),
                    new KeyValuePair("campaign_lifetime_cap", "freq_cap"),
                    new KeyValuePair("creative_day_cap", "freq_cap"),
                    new KeyValuePair("creative_lifetime_cap", "freq_cap"),
                    new KeyValuePair("campaign_cooldown", "freq_cap"),
                    new KeyValuePair("no_locale_match", "locale_miss"),
                    new KeyValuePair("suppressed", "dismissed"),
                    new KeyValuePair("daily_max", "global_cap"),
                    new KeyValuePair("min_interval", "global_cap"),
                    new KeyValuePair("new_user", "global_cap"),
                    new KeyValuePair("interruptive_daily_max", "interruptive_budget"),
                    new KeyValuePair("interruptive_min_interval", "interruptive_budget"),
                    new KeyValuePair("interruptive_session_max", "interruptive_budget"),
                    new KeyValuePair("holdout", "holdout"),
                    new KeyValuePair("same_screen", "session_rule"),
                    new KeyValuePair("conflict_group", "session_rule")
            }
    );

    /**
     * The field is declared as Object, so it is cast here. Every call returns the same shared
     * instance, not a copy.
     */
    public static Map getReasonCategories() {
        return (Map) reasonCategories;
    }
}
