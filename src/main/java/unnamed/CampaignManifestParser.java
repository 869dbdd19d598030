/*
 * Reads and validates a campaign manifest from a streaming JSON reader. parseManifest walks the
 * root object key by key, parsing the placements and campaigns arrays as they stream past and
 * keeping every other root value in a map that a JsonFieldReader checks once the root is closed.
 * Campaigns met before deeplink_schemes are buffered and parsed afterwards, because parseCampaign,
 * parseVariant and CreativeParser need that scheme set. Single placements, campaigns, variants,
 * creatives and target apps that throw ConfigException are dropped instead of failing the whole
 * manifest, and for each id only the first item is kept. The static sets list the values accepted
 * for enumerated fields.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.NoWhenBranchMatchedException;

import static unnamed.UiHelpers.failWith;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public abstract class CampaignManifestParser {

    /**
     * Filled in the static block from the keys of AdConstants.adSizes; parseBannerSizes keeps only
     * strings found here.
     */
    public static final Set<String> ALLOWED_BANNER_SIZES;
    public static final Set<String> OBJECTIVES;
    public static final Set<String> DISCLOSURE_LABELS;
    public static final Set<String> SEVERITIES;
    public static final Set<String> PACING_MODES;
    public static final Set<String> PLATFORMS;

    /**
     * Android package names: a lowercase letter, then at least one dot-separated segment, so
     * "com.example_app" fits and "app" does not.
     */
    public static final Formats PACKAGE_PATTERN =
            new Formats("[a-z][a-z0-9_]*(\\.[a-z0-9_]+)+");
    /**
     * The App Store id pattern is 6 to 12 digits; the URL scheme pattern is a lowercase letter
     * followed by 1 to 30 more characters.
     */
    public static final Formats APP_STORE_ID_PATTERN =
            new Formats("[0-9]{6,12}");
    public static final Formats URL_SCHEME_PATTERN =
            new Formats("[a-z][a-z0-9+.-]{1,30}");

    /**
     * Non-string items and unknown sizes are dropped silently, and duplicates are kept; for
     * example [a known size, 5, an unknown size] gives a one-item list. failWith runs only when
     * nothing survives.
     */
    public static List<String> parseBannerSizes(JsonFieldReader r) {
        List<JsonValue> items = r.getArray("banner_sizes");
        List<String> whilePrefixDup = new ArrayList<>();
        for (JsonValue item : items) {
            JsonString s = item instanceof JsonString ? (JsonString) item : null;
            String value = s != null ? s.value : null;
            String size = (s != null && ALLOWED_BANNER_SIZES.contains(value)) ? value : null;
            if (size != null) whilePrefixDup.add(size);
        }
        if (whilePrefixDup.isEmpty()) failWith("banner_sizes" + " rỗng sau khi bỏ giá trị lạ");
        return CollectionUtils.unmodifiableCopy(whilePrefixDup);
    }

    /**
     * Checks the campaign's fields in a fixed order and builds a Campaign whose variant list holds
     * only the first variant for each variantId; registeredDeeplinkSchemes is handed down to
     * parseVariant.
     */
    public static Campaign parseCampaign(JsonValue group,
                                         Set<String> registeredDeeplinkSchemes) {
        JsonFieldReader r = FragmentBindingDelegate.asObjectOrThrow(group, "campaign");
        // The channel must be exactly "in_app".
        if (!r.readString("channel").equals("in_app")) failWith("channel lạ");
        String type = r.getString(KeyPatterns.IDENTIFIER, "type");
        String rawTzMode = r.readString("timezone_mode");
        TimezoneMode tzMode;
        if (rawTzMode.equals("utc")) tzMode = TimezoneMode.UTC;
        else {
            if (!rawTzMode.equals("device_local")) failWith("timezone_mode lạ");
            tzMode = TimezoneMode.DEVICE_LOCAL;
        }

        String startGroup = r.readString("starts_at");
        String endAt = r.getStringOrNull(null, "ends_at");
        Long startMillis = null;
        Long endMillis = null;
        // The branch follows the enum's ordinal: the 0 branch turns both times into millis with
        // parseUtcMillis, the 1 branch checks them against LOCAL_DATETIME_SPEC, and any other
        // ordinal throws NoWhenBranchMatchedException.
        int ordinal = tzMode.ordinal();
        if (ordinal == 0) {
            startMillis = DateTimes.parseUtcMillis(startGroup);
            if (startMillis == null) failWith("starts_at");
            if (endAt != null) {
                endMillis = DateTimes.parseUtcMillis(endAt);
                if (endMillis == null) failWith("ends_at");
                // The end must come strictly after the start; equal instants are rejected as well.
                if (startMillis >= endMillis) failWith("starts_at ≥ ends_at");
            }
        } else if (ordinal == 1) {
            // Device-local times are compared as text, so both must match the local format.
            g68 startMatch = DateTimes.LOCAL_DATETIME_SPEC.match(startGroup);
            if (startMatch == null || !DateTimes.isValidLocal(startMatch.a()))
                failWith("local_datetime");
            if (endAt != null) {
                g68 endMatch = DateTimes.LOCAL_DATETIME_SPEC.match(endAt);
                if (endMatch == null || !DateTimes.isValidLocal(endMatch.a()))
                    failWith("local_datetime");
                // Equal strings are rejected too, so start and end must differ.
                if (startGroup.compareTo(endAt) >= 0) failWith("starts_at ≥ ends_at");
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String severity = r.getStringOrNull(null, "severity");
        // Severity is optional, but when set it must be in SEVERITIES and the campaign type must
        // be "announcement".
        if (severity != null && (!SEVERITIES.contains(severity) || !type.equals("announcement")))
            failWith("severity");
        Map substitutions = fg3.a;
        JsonFieldReader placeholders = r.isNull("placeholders") ? null :
                r.getChild("placeholders");
        if (placeholders != null) {
            // A placeholders object that is present but empty fails; one without discount_pct
            // leaves substitutions at its default.
            if (placeholders.json.entries.isEmpty()) failWith("placeholders rỗng");
            IntRange2 discountRange = new IntRange2(1, 99, 1);
            // discount_pct is read with IntRange2(1, 99, 1), is accepted only for "sale"
            // campaigns, and becomes a one-entry map such as {"discount_pct": 20}.
            Integer discountPct = !placeholders.json.entries.containsKey("discount_pct") ? null :
                    placeholders.getInt("discount_pct", discountRange);
            if (discountPct != null) {
                if (!type.equals("sale")) failWith("placeholders.discount_pct chỉ cho sale");
                substitutions = l58.R(new Pair("discount_pct", discountPct));
            }
        }

        String payload = r.getStringOrNull(null, "payload");
        // When present, the payload must be 2 to 8192 characters long; "sale" campaigns must have
        // one.
        if (payload != null && (payload.length() < 2 || payload.length() > 8192))
            failWith("payload");
        if (type.equals("sale") && payload == null) failWith("payload thiếu cho sale");
        // dueAt holds experiment_id; when it is set, the variant weights are summed below.
        String dueAt = r.getStringOrNull(KeyPatterns.EXPERIMENT_ID, "experiment_id");
        List<Variant> parsedVariants = new ArrayList<>();
        List<JsonValue> variantValues = r.getArray("variants");
        // A variant that throws ConfigException is skipped, and the campaign fails only when none
        // are left.
        for (JsonValue innerListResult : variantValues) {
            Variant variant = null;
            try {
                variant = parseVariant(innerListResult, registeredDeeplinkSchemes);
            } catch (ConfigException ignored) {
            }
            if (variant != null) parsedVariants.add(variant);
        }
        List<Variant> passed = new ArrayList<>();
        Set<String> dupById = new HashSet<>();
        // Later variants with a repeated variantId are dropped before the weight sum, so weights
        // 60 and 40 plus a repeat of the first with 30 still sum to 100.
        for (Variant element : parsedVariants)
            if (dupById.add(element.variantId)) passed.add(element);
        if (passed.isEmpty()) failWith("campaign không còn variant");

        // A/B experiments need their variant weights to add up to 100.
        if (dueAt != null) {
            int sum = 0;
            for (Variant element : passed) sum += element.weight;
            if (sum != 100) failWith("Σ weight A/B ≠ 100");
        }

        String campaignId = r.getString(KeyPatterns.CAMPAIGN_ID, "campaign_id");
        String objective = r.readString("objective");
        // An unknown objective is set to null so that the following failWith check catches it;
        // disclosure_label is handled the same way.
        if (!OBJECTIVES.contains(objective)) objective = null;
        if (objective == null) failWith("objective lạ");
        String disclosure = r.readString("disclosure_label");
        if (!DISCLOSURE_LABELS.contains(disclosure)) disclosure = null;
        if (disclosure == null) failWith("disclosure_label lạ");
        // priority_band is read with the range 1 to 5 and priority with 0 to 100.
        int bandPriority = r.getInt("priority_band", new IntRange2(1, 5, 1));
        int priority = r.getInt("priority", new IntRange2(0, 100, 1));
        String missingLocale = r.readString("missing_locale_policy");
        boolean fallback;
        // "fallback" sets true, "skip" sets false, and any other value fails.
        if (missingLocale.equals("fallback")) fallback = true;
        else {
            if (!missingLocale.equals("skip")) failWith("missing_locale_policy lạ");
            fallback = false;
        }
        String defaultLocale = r.getString(KeyPatterns.LOCALE, "default_locale");
        String conflictGroup = r.getStringOrNull(KeyPatterns.CONFLICT_GROUP, "conflict_group");
        String minSdkVersion = r.getStringOrNull(KeyPatterns.MIN_SDK_VERSION, "min_sdk_version");
        String countdownUntil = r.getStringOrNull(null, "countdown_until");
        // countdown_until must parse as a UTC timestamp whatever timezone_mode says.
        if (countdownUntil != null && DateTimes.parseUtcMillis(countdownUntil) == null)
            failWith("countdown_until");
        BaseSingleton2 targeting = ViewModelFactoryProvider.buildFilter(r.getValue("targeting"), 0);
        JsonFieldReader delivery = r.getChild("delivery");
        // frequency_cap is optional; when present, per must be "day", impressions is required, and
        // cooldown_minutes may be left out.
        JsonFieldReader fc = delivery.isNull("frequency_cap") ? null :
                delivery.getChild("frequency_cap");
        JsonAdapter frequencyCap;
        if (fc == null) frequencyCap = null;
        else {
            if (!fc.readString("per").equals("day"))
                failWith("frequency_cap.per");
            frequencyCap = new JsonAdapter(fc.getInt("impressions", (new IntRange2(1, 100, 1))),
                    fc.optInt("cooldown_minutes", new IntRange2(0, 10080, 1)), 1);
        }
        JsonFieldReader dismissBehavior = delivery.getChild("dismiss_behavior");
        // lifetime_cap and suppress_days are optional and can stay null; the remaining delivery
        // fields are required.
        Integer lifetimeCap = delivery.optInt("lifetime_cap", new IntRange2(1, 1000, 1));
        Integer intrinsicSize = dismissBehavior.optInt("suppress_days", new IntRange2(1, 365, 1));
        int suppressAfterDismisses = dismissBehavior.getInt("suppress_after_dismisses",
                (new IntRange2(1, 10, 1)));
        int weight = delivery.getInt("weight", new IntRange2(1, 1000, 1));
        int holdoutPct = delivery.getInt("holdout_pct", (new IntRange2(0, 50, 1)));
        String pacing = delivery.readString("pacing");
        if (!PACING_MODES.contains(pacing)) pacing = null;
        if (pacing == null) failWith("pacing lạ");
        boolean countRefresh = delivery.getBoolean("count_refresh_impressions");
        DeliveryFrequency frequency =
                new DeliveryFrequency(frequencyCap, lifetimeCap, intrinsicSize, suppressAfterDismisses, weight, holdoutPct, pacing, countRefresh);
        // The Campaign gets the deduplicated variants in passed, not the raw parsed list.
        return new Campaign(campaignId,
                type,
                objective,
                disclosure,
                bandPriority,
                priority,
                startGroup,
                endAt,
                tzMode,
                fallback,
                defaultLocale,
                conflictGroup,
                minSdkVersion,
                severity,
                dueAt,
                payload,
                substitutions,
                countdownUntil,
                targeting,
                frequency,
                passed);
    }

    /**
     * The format name is resolved with AdFormatRegistry, and the banner-only keys are allowed only
     * on banner placements.
     */
    public static Placement parsePlacement(JsonValue group) {
        JsonFieldReader r = FragmentBindingDelegate.asObjectOrThrow(group, "placement");
        Map<String, JsonValue> entries = r.json.entries;
        AdFormat format = AdFormatRegistry.fromName(r.readString("format"));
        if (format == null) failWith("placement.format lạ");
        boolean isInterruptive = r.getBoolean("is_interruptive");
        // is_interruptive must agree with the resolved format's interruptive flag.
        if (isInterruptive != format.interruptive) failWith("is_interruptive không khớp format");
        boolean isBanner =
                format == AdFormat.BANNER;
        if (!isBanner && (entries.containsKey("banner_sizes") || entries.containsKey("refresh_seconds")))
            failWith("banner_sizes ngoài banner");
        // Banners must give refresh_seconds in the range 0 to 3600, and it must be 0 or at least
        // 30: 0 and 45 pass, 15 fails.
        Integer refreshSeconds = isBanner ? r.getInt("refresh_seconds", new IntRange2(0, 3600, 1)) : null;
        if (refreshSeconds != null && refreshSeconds != 0 && refreshSeconds < 30)
            failWith("refresh_seconds");
        String placementId = r.getString(KeyPatterns.PLACEMENT_ID, "placement_id");
        // Non-banner placements get an empty size list.
        List bannerSizes = isBanner ? parseBannerSizes(r) : CollectionsKt.emptyList();
        // Duplicate campaign types collapse in the set, and an empty list fails.
        Set<String> allowedCampaignTypes = CollectionsKt.toSet(r.getStringList(KeyPatterns.IDENTIFIER,
                "allowed_campaign_types"));
        if (allowedCampaignTypes.isEmpty()) failWith("allowed_campaign_types rỗng");
        return new Placement(
                placementId,
                format,
                isInterruptive,
                bannerSizes,
                refreshSeconds,
                allowedCampaignTypes);
    }

    /**
     * Reads the root with one pass of the token stream, then checks the collected root fields
     * through a JsonFieldReader over main.
     */
    public static Manifest parseManifest(JsonReader2 stream) {
        Map<String, JsonValue> main = new HashMap<>();
        // The root must be an object.
        if (stream.peek() != JsonToken2.BEGIN_OBJECT) failWith("gốc phải là object");
        stream.beginObject();
        Set<String> seen = new HashSet<>();
        List<Placement> parsedPlacements = null;
        List<Campaign> parsedCampaigns = null;
        List<JsonValue> campaignsRaw = null;
        while (stream.hasNext()) {
            String name = stream.nextName();
            // A repeated root key such as a second "placements" fails the whole manifest.
            if (!seen.add(name)) failWith("khoá trùng ở gốc: " + name);
            if (name.equals("placements")) {
                if (stream.peek() != JsonToken2.BEGIN_ARRAY) failWith("phải là mảng");
                stream.beginArray();
                parsedPlacements = new ArrayList<>();
                while (stream.hasNext()) {
                    JsonValue state;
                    Placement parameterTypes = null;
                    // Each placement is read whole into a JsonValue first, so the stream stays in
                    // step even when parsePlacement rejects it.
                    state = JsonValues.readValue(stream, 0);
                    try {
                        parameterTypes = parsePlacement(state);
                    } catch (ConfigException ignored) {
                    }
                    if (parameterTypes != null) parsedPlacements.add(parameterTypes);
                }
                stream.endArray();
                continue;
            }
            if (name.equals("campaigns")) {
                // deeplink_schemes came earlier in the stream, so campaigns can be parsed right
                // away with its set.
                if (main.containsKey("deeplink_schemes")) {
                    Set<String> schemes = UrlBlocklist.toStringSet(main.get("deeplink_schemes"));
                    if (stream.peek() != JsonToken2.BEGIN_ARRAY) failWith("phải là mảng");
                    stream.beginArray();
                    parsedCampaigns = new ArrayList<>();
                    while (stream.hasNext()) {
                        JsonValue state;
                        Campaign giveEvenIfUnset = null;
                        state = JsonValues.readValue(stream, 0);
                        try {
                            giveEvenIfUnset = parseCampaign(state, schemes);
                        } catch (ConfigException ignored) {
                        }
                        if (giveEvenIfUnset != null) parsedCampaigns.add(giveEvenIfUnset);
                    }
                    stream.endArray();
                    continue;
                }
                // Deeplink schemes not seen yet: keep the raw campaigns and parse them after the root.
                if (stream.peek() != JsonToken2.BEGIN_ARRAY) failWith("phải là mảng");
                stream.beginArray();
                campaignsRaw = new ArrayList<>();
                while (stream.hasNext()) campaignsRaw.add(JsonValues.readValue(stream, 0));
                stream.endArray();
                continue;
            }
            // Every other root key is stored unparsed for the field checks after the loop.
            main.put(name, JsonValues.readValue(stream, 0));
        }
        stream.endObject();
        // Content after the root object fails.
        if (stream.peek() != JsonToken2.END_DOCUMENT) failWith("dữ liệu thừa sau gốc");
        JsonFieldReader r = new JsonFieldReader(
                new JsonMap(main, false),
                "manifest");

        long schemaVersion = r.getLong("schema_version", new JsonLongDefault(1L, 1L));
        // schema_version must equal 1.
        if (schemaVersion != 1) failWith("schema_version");
        Set<String> schemes = UrlBlocklist.toStringSet(main.get("deeplink_schemes"));
        // campaignsRaw is non-null only when campaigns came before deeplink_schemes; those
        // campaigns are parsed here with the full scheme set.
        if (campaignsRaw != null) {
            parsedCampaigns = new ArrayList<>();
            for (JsonValue list : campaignsRaw) {
                Campaign campaign = null;
                try {
                    campaign = parseCampaign(list, schemes);
                } catch (ConfigException ignored) {
                }
                if (campaign == null) continue;
                parsedCampaigns.add(campaign);
            }
        }
        String appId = r.readString("app_id");
        // KeyPatterns.APP_ID checks both app_id and the target_apps keys below.
        if (!KeyPatterns.APP_ID.matches(appId)) failWith("manifest.app_id lạ");
        String platform = r.readString("platform");
        if (!PLATFORMS.contains(platform)) failWith("manifest.platform lạ");
        // manifest_version is read with a range from 1 to Integer.MAX_VALUE.
        int manifestVersion = r.getInt("manifest_version", (new IntRange2(1, Integer.MAX_VALUE, 1)));
        // dueAt holds the manifest locale here.
        String dueAt = r.getString(KeyPatterns.LOCALE, "locale");
        // generated_at is only checked to parse as UTC; its value is not kept.
        if (DateTimes.parseUtcMillis(r.readString("generated_at")) == null)
            failWith("generated_at");
        String minSdkVersion = r.getString(KeyPatterns.MIN_SDK_VERSION, "min_sdk_version");
        // The placements key is required, but an array whose entries were all dropped still passes
        // with an empty list.
        if (parsedPlacements == null) failWith("thiếu placements");
        Set<String> seenPlacementIds = new HashSet<>();
        List<Placement> placements = new ArrayList<>();
        Iterator<Placement> it2 = parsedPlacements.iterator();
        while (it2.hasNext()) {
            Placement placement = it2.next();
            // The first placement for each placementId is kept.
            if (seenPlacementIds.add(placement.placementId))
                placements.add(placement);
        }
        JsonFieldReader apps = r.getChild("target_apps");
        Map<String, TargetApp> targetApps = new LinkedHashMap<>();
        for (Map.Entry<String, JsonValue> entry : (Set<Map.Entry<String, JsonValue>>) apps.entrySet()) {
            String key = entry.getKey();
            JsonValue appValue = entry.getValue();
            // Keys that fail APP_ID are skipped without failing the manifest.
            if (!KeyPatterns.APP_ID.matches(key)) continue;
            TargetApp targetApp;
            try {
                JsonFieldReader appReader = FragmentBindingDelegate.asObjectOrThrow(appValue, "target_apps." + key);
                // All three fields are optional; a present value that breaks its pattern throws
                // ConfigException, and that drops the app.
                String androidPackage = appReader.optString(PACKAGE_PATTERN, "android_package");
                // The iOS fields are only validated; the Android package is what gets kept.
                appReader.optString(APP_STORE_ID_PATTERN, "ios_app_store_id");
                appReader.optString(URL_SCHEME_PATTERN, "ios_url_scheme");
                targetApp = new TargetApp(androidPackage);
            } catch (ConfigException ignored) {
                targetApp = null;
            }
            if (targetApp == null) continue;
            targetApps.put(key, targetApp);
        }
        // The campaigns key is required; if every campaign was dropped, the manifest carries an
        // empty list.
        if (parsedCampaigns == null) failWith("thiếu campaigns");
        List<Campaign> passedEarly = new ArrayList<>();
        Set<String> seenCampaignIds = new HashSet<>();
        Iterator<Campaign> it3 = parsedCampaigns.iterator();
        while (it3.hasNext()) {
            Campaign campaign = it3.next();
            // Repeated campaignIds keep only the first campaign.
            if (!(seenCampaignIds.add(campaign.campaignId)))
                continue;
            passedEarly.add(campaign);
        }
        return new Manifest(manifestVersion, appId, platform, dueAt, minSdkVersion, placements,
                targetApps,
                schemes,
                passedEarly);
    }

    /**
     * Creatives are parsed and deduplicated before variant_id and weight are read, so a variant
     * with no usable creative fails before those fields are checked.
     */
    public static Variant parseVariant(JsonValue group,
                                       Set<String> registeredDeeplinkSchemes) {
        JsonFieldReader r = FragmentBindingDelegate.asObjectOrThrow(group, "variant");
        List<JsonValue> creativesRaw = r.getArray("creatives");
        List<Creative> parsedCreatives = new ArrayList<>();
        for (JsonValue spgRawData : creativesRaw) {
            Creative creative = null;
            try {
                // A creative that throws ConfigException is dropped; the variant fails only when
                // none are left.
                creative = CreativeParser.parse(spgRawData, registeredDeeplinkSchemes);
            } catch (ConfigException ignored) {
            }
            if (creative == null) continue;
            parsedCreatives.add(creative);
        }
        Set<String> seenIds = new HashSet<>();
        List<Creative> creatives = new ArrayList<>();
        for (Creative creative : parsedCreatives)
            if (seenIds.add(creative.creativeId)) creatives.add(creative);
        if (creatives.isEmpty()) failWith("variant không còn creative");
        return new Variant(r.getString(KeyPatterns.VARIANT_ID, "variant_id"),
                r.getInt("weight", (new IntRange2(1, 1000, 1))), creatives);
    }

    static {
        // Banner sizes come from the keys of a shared map, while the other sets list their allowed
        // strings directly.
        ALLOWED_BANNER_SIZES = ((Map<String, ?>) AdConstants.adSizes).keySet();
        OBJECTIVES = SetsKt.setOf(new String[]{"install", "feature_adoption", "purchase",
                "awareness"});
        DISCLOSURE_LABELS = SetsKt.setOf(new String[]{"ad", "promo"});
        SEVERITIES = SetsKt.setOf(new String[]{"normal", "critical"});
        PACING_MODES = SetsKt.setOf(new String[]{"none", "even"});
        PLATFORMS = SetsKt.setOf(new String[]{"android", "ios"});
    }
}
