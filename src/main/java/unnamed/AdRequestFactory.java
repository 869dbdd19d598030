/*
 * Builds the data an ad request needs from the state held by a SessionCoordinator. buildRequest
 * reads an AdContext, parses the schedule's time strings and, when a campaign request results,
 * records the campaign/request pair in the coordinator's campaign registry. It also fills
 * placeholders in the tracking URL template and packs everything into a RequestMetadata.
 * buildSnapshot gathers device, app, session, privacy, cap and registry state into a StatsBucket,
 * and closes task handles that have been open six hours or more. nextSequence hands out the next
 * free sequence number for a slot. The static helpers build timed impressions, list the current
 * campaign ids and detect repeated request ids per campaign. Every access to the shared registry
 * happens inside a synchronized block on it.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class AdRequestFactory {

    /**
     * Gives access to the tracker state, campaign registry, cap store, config, task handles and
     * the time zone supplier used throughout.
     */
    public final SessionCoordinator core;

    /**
     * Passed with the app version into the app info of each snapshot.
     */
    public final String installId;

    /**
     * buildSnapshot casts this to DeviceInfoCollector to read language, country and model.
     */
    public final DeviceInfoProvider device;

    public final BeaconSender sessionStore;

    public final Function1 selector;

    /**
     * Supplies the app version provider, the campaign selection factory and the callback that go
     * into each snapshot.
     */
    public final AppConfig resolver;

    /**
     * Holds core.environment as read at construction; this class uses only its logger and clock,
     * while time zone ids come from core.processNameProvider.
     */
    public final AppEnvironment timeZoneProvider;

    /**
     * Built once per factory and placed unchanged into every StatsBucket.
     */
    public final ApiIdentityProperty sdkInfo;

    public final CallbackStack eventLog;

    public final LinkedHashMap handlerMap;

    /**
     * Maps a campaign id to the set of request ids already seen for it; insertion order decides
     * which campaign is dropped first when trimming.
     */
    public final LinkedHashMap requestIdsByCampaign;

    /**
     * core, installId, device and selector are null-checked; sessionStore and resolver are stored
     * as given.
     */
    public AdRequestFactory(SessionCoordinator core, String installId, DeviceInfoCollector device, BeaconSender sessionStore, Function1 selector, AppConfig resolver) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(installId, "installId");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(selector, "select");
        this.core = core;
        this.installId = installId;
        this.device = device;
        this.sessionStore = sessionStore;
        this.selector = selector;
        this.resolver = resolver;
        this.timeZoneProvider = core.environment;
        this.sdkInfo = new ApiIdentityProperty("3.3.0", 3);
        this.eventLog = new CallbackStack();
        this.handlerMap = new LinkedHashMap<>();
        this.requestIdsByCampaign = new LinkedHashMap<>();
    }

    /**
     * Turns the timestamp into a calendar day in the current time zone and passes it, with the
     * metadata's ad unit, subtitle, placement and enabled flag, to
     * MenuItemResolver.createImpression.
     */
    public static final CampaignImpression createTimedEvent(AdRequestFactory $this, RequestMetadata meta, String requestId, long timestampMs, LedgerKind kind, boolean autoEnabled) {
        Formats pattern = IsoDateTimeUtils.ISO_DATETIME_PATTERN;
        String tz = (String) $this.core.processNameProvider.invoke();
        Intrinsics.checkNotNullParameter(tz, "tz");
        return MenuItemResolver.createImpression(requestId, kind, timestampMs, BaseAdapter2.formatDay(IsoDateTimeUtils.toEpochDay(timestampMs, tz)), meta.getAdUnit(), meta.getSubtitle(), meta.getPlacement(), meta.isEnabled(), autoEnabled);
    }

    /**
     * Duplicate ids collapse into one set entry; when the tracker has no campaign state, kg3.a is
     * returned.
     */
    public static final Set campaignIds(AdRequestFactory $this) {
        Set set;
        CampaignState campaignState = (CampaignState) $this.core.activityTracker.state.campaignState;
        if (campaignState != null) {
            ArrayList campaigns = campaignState.campaigns;
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(campaigns, 10));
            for (Campaign campaign : (ArrayList<Campaign>) campaigns) {
                ids.add(campaign.id);
            }
            set = CollectionsKt.toSet(ids);
        } else {
            set = null;
        }
        return set == null ? kg3.a : set;
    }

    /**
     * Returns true only the first time a request id is seen for a campaign; a repeat is logged and
     * returns false.
     */
    public static final boolean tryAddRequestId(AdRequestFactory $this, String campaignId, String requestId) {
        LinkedHashMap requestIdMap = $this.requestIdsByCampaign;
        Object value = requestIdMap.get(campaignId);
        if (value == null) {
            value = new HashSet<String>();
            requestIdMap.put(campaignId, value);
        }
        Set requestIds = (Set) value;
        // keep at most 500 entries, dropping the oldest first
        while (requestIdMap.size() > 500) {
            // Entries are campaigns, not request ids: with 501 campaign keys, the one inserted
            // first loses its whole request id set, leaving 500.
            Set keys = requestIdMap.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            requestIdMap.remove(CollectionsKt.first(keys));
        }
        // Set.add returns false when the id is already present, which is how repeats are detected.
        boolean bl = requestIds.add(requestId);
        if (!bl) {
            $this.timeZoneProvider.logger.log(requestId.concat(" lặp lại cho cùng request_id: bỏ"));
        }
        return bl;
    }

    public final RequestMetadata buildRequest(AdContext ctx, RequestDecision decision, String requestId, CampaignState campaignState, int nowEpochMs) {
        TrackingInfo tracking = ctx.getCreative().tracking;
        String trackedPlacement = (String) tracking.placement;
        // A placement set on the tracking info takes precedence; otherwise the creative's
        // placement name is used.
        String placementName = trackedPlacement == null ? ctx.getCreative().placementName : trackedPlacement;
        // Creative and config area states are merged by l58.X; each merged value is then rewritten
        // as a TextPair under the same key.
        LinkedHashMap mergedAreaStates = l58.X(ctx.getCreative().areaStates, (Map) ctx.getConfig().areaStates);
        LinkedHashMap areaStatesMap = new LinkedHashMap(l58.Q(mergedAreaStates.size()));
        Iterator iterator2 = mergedAreaStates.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator2.next();
            Object key = entry.getKey();
            AreaState input = (AreaState) entry.getValue();
            areaStatesMap.put(key, new TextPair(input.id, input.kind, input.value, input.minValue, input.maxValue));
        }
        ViewStateHolder schedule = ctx.getSchedule();
        // Time strings without an epoch form are read as ISO date-times in this zone.
        String timeZoneId = (String) this.core.processNameProvider.invoke();
        String slotStartAtRaw = schedule.getSlotStartAt();
        CampaignRequest campaignRequest;
        // Breaking out of this block leaves campaignRequest null, so no campaign is registered and
        // RequestMetadata gets null.
        build:
        {
            Long slotStartAt;
            // Each time string is tried first as an epoch value and then as an ISO date-time.
            if (slotStartAtRaw != null) {
                slotStartAt = DateTimes.parseEpoch(slotStartAtRaw);
                if (slotStartAt == null) {
                    slotStartAt = IsoDateTimeUtils.parseIsoToMillis(slotStartAtRaw, timeZoneId);
                }
                if (slotStartAt == null) {
                    // a slot start that cannot be parsed drops the campaign request
                    campaignRequest = null;
                    break build;
                }
            } else {
                // A missing slot start is allowed and leaves the field null, unlike a present but
                // unparseable one.
                slotStartAt = null;
            }
            String scheduleCampaignId = schedule.getCampaignId();
            String campaignName = schedule.getCampaignName();
            Map extras = schedule.getExtras();
            String startAtRaw = schedule.getStartAt();
            Long startAtMs = DateTimes.parseEpoch(startAtRaw);
            if (startAtMs == null) {
                startAtMs = IsoDateTimeUtils.parseIsoToMillis(startAtRaw, timeZoneId);
            }
            // The start time is required: if neither parser accepts it, no campaign request is
            // built.
            if (startAtMs != null) {
                long startAt = startAtMs;
                String endAtRaw = schedule.getEndAt();
                Long endAtMs;
                // The end time is optional; if it is present but neither parser accepts it,
                // endAtMs is null and the request is still built.
                if (endAtRaw != null) {
                    Long parsedEndAt = DateTimes.parseEpoch(endAtRaw);
                    endAtMs = parsedEndAt == null ? IsoDateTimeUtils.parseIsoToMillis(endAtRaw, timeZoneId) : parsedEndAt;
                } else {
                    endAtMs = null;
                }
                String source = schedule.getSource();
                campaignRequest = new CampaignRequest(scheduleCampaignId, campaignName, requestId, extras, startAt, slotStartAt, endAtMs, source);
            } else {
                campaignRequest = null;
            }
        }
        // The pair is stored only when a campaign request was built, and under the registry's lock
        // because nextSequence and buildSnapshot work on the same registry.
        if (campaignRequest != null) {
            CampaignRegistry registry = this.core.campaignRegistry;
            String requestCampaignId = campaignRequest.getCampaignId();
            synchronized (registry) {
                Intrinsics.checkNotNullParameter(requestCampaignId, "campaignId");
                Intrinsics.checkNotNullParameter(requestId, "requestId");
                registry.requestCampaigns = l58.Y(registry.requestCampaigns, new Pair(requestCampaignId, requestId));
            }
        }
        // Tracking URL placeholders and their values; for example, the template
        // "r={request_id}&c={campaign_id}" with request "r1" and campaign "c9" becomes
        // "r=r1&c=c9".
        Map replacements = l58.S(new Pair("{request_id}", requestId), new Pair("{campaign_id}", ctx.getCampaign().id), new Pair("{creative_id}", ctx.getCreative().id));
        String slotKey = ctx.getSlot().key;
        OverrideMode overrideMode = ctx.getSlot().mode;
        boolean isSubscription = ctx.getSlot().subscription;
        String episodeExternalId = ctx.getCampaign().id;
        String creativeImpressionLabel = ctx.getImpression().label;
        String creativeId = ctx.getCreative().id;
        String flightLabel = ctx.getCampaign().flightLabel;
        String campaignLabel = ctx.getCampaign().campaignLabel;
        String subscriptionLive = ctx.getLiveId();
        String externalId = ctx.getExternalId();
        String slotTemplate = ctx.getSlotTemplate();
        ScreenInfo screenUrl = ctx.getScreen();
        int placementState = ctx.getPlacementState();
        LinkedHashMap configOverrides = ctx.getConfig().overrides;
        String action = (String) tracking.action;
        String event = ctx.getConfig().event;
        if (event == null) event = (String) tracking.event;
        String eventOwner = event;
        String slotId;
        // slotId is set only when there is a placement name, a campaign state and a placement
        // entry under that name; otherwise it is null.
        if (placementName != null) {
            if (campaignState != null) {
                PlacementInfo placementInfo = (PlacementInfo) campaignState.placements.get(placementName);
                if (placementInfo != null) {
                    slotId = placementInfo.getSlotId();
                } else {
                    slotId = null;
                }
            } else {
                slotId = null;
            }
        } else {
            slotId = null;
        }
        String sessionKey = (String) tracking.urlTemplate;
        if (sessionKey != null) {
            // Each placeholder is replaced everywhere it occurs, with case-sensitive matching
            // because ignoreCase is false.
            for (Map.Entry entry : (Set<Map.Entry>) replacements.entrySet()) {
                sessionKey = StringsKt.replace(sessionKey, (String) entry.getKey(), (String) entry.getValue(), false);
            }
        }
        Set properties = campaignState == null ? null : campaignState.properties;
        // With no campaign state, kg3.a stands in for the property set.
        Set set = properties == null ? kg3.a : properties;
        Countdown newValue536 = new Countdown(action, eventOwner, slotId, sessionKey, set, 14);
        Double price = ctx.getCreative().price;
        Map metadataPairs = ctx.getCampaign().metadata;
        String campaignId = ctx.getCampaign().externalKey;
        int abSnapshot = decision.getVariant();
        this.timeZoneProvider.clock.getClass();
        SystemClock.elapsedRealtime();
        boolean skipInterstitialOptimization = ctx.getCampaign().settings.skipOptimization;
        // A slot without a position is sent as 0.
        Integer num = ctx.getSlot().position;
        return new RequestMetadata(requestId, slotKey, overrideMode, isSubscription, episodeExternalId, creativeImpressionLabel, creativeId, flightLabel, campaignLabel, subscriptionLive, externalId, slotTemplate, placementName, screenUrl, placementState, configOverrides, areaStatesMap, newValue536, price, metadataPairs, campaignRequest, campaignId, abSnapshot, skipInterstitialOptimization, false, nowEpochMs, num != null ? num.intValue() : 0);
    }

    public final StatsBucket buildSnapshot(long timestampMs, SnapshotOptions settings) {
        TrackerState trackerState = this.core.activityTracker.state;
        String tz = (String) this.core.processNameProvider.invoke();
        Formats pattern2 = IsoDateTimeUtils.ISO_DATETIME_PATTERN;
        Intrinsics.checkNotNullParameter(tz, "tz");
        // The day string used below to keep only today's serves when building the cap counts.
        String capDayBase = BaseAdapter2.formatDay(IsoDateTimeUtils.toEpochDay(timestampMs, tz));
        TelemetryEvent telemetryLatest = (TelemetryEvent) trackerState.latestTelemetry;
        Long telemetryLatestSeq = (Long) trackerState.latestTelemetrySeq;
        ApiIdentityProperty sdkInfo2 = this.sdkInfo;
        Object deviceCompanion = DeviceSnapshot.Companion;
        this.core.config.getClass();
        String str = ((DeviceInfoCollector) this.device).language;
        // When the device reports no language, the default locale's language tag is used.
        String language2 = str == null ? Locale.getDefault().toLanguageTag() : str;
        String country = ((DeviceInfoCollector) this.device).country;
        ((DeviceInfoCollector) this.device).getClass();
        String osVersion = Build.VERSION.RELEASE;
        String deviceModel = ((DeviceInfoCollector) this.device).model;
        DeviceSnapshot deviceInfo3 = new DeviceSnapshot(language2, tz, country, deviceModel);
        String str2 = this.installId;
        String str3 = (String) ((Function0) this.resolver.appVersionProvider).invoke();
        RstmpEncoder appInfo2 = new RstmpEncoder(str2, str3);
        Long launchCount = this.core.launchCount;
        SessionCoordinator sessionCoordinator = this.core;
        // The provider's first-open time wins; the coordinator's stored value is the fallback, and
        // if both are null, days since open is null.
        Long firstOpenAt = (Long) sessionCoordinator.firstOpenProvider.invoke();
        Long daysSinceOpen;
        if (firstOpenAt == null && (firstOpenAt = sessionCoordinator.firstOpenAt) == null) {
            daysSinceOpen = null;
        } else {
            long firstOpenMs = firstOpenAt;
            String processTz = (String) sessionCoordinator.processNameProvider.invoke();
            // Counts calendar days in the current zone, so a first open at 23:00 and a snapshot at
            // 01:00 the next day gives 1; a negative result from clock changes is clamped to 0.
            long days = IsoDateTimeUtils.toEpochDay(timestampMs, processTz) - IsoDateTimeUtils.toEpochDay(firstOpenMs, processTz);
            daysSinceOpen = days < 0L ? 0L : days;
        }
        Long sessionCount = this.core.sessionCount;
        Map attributes = this.core.config.targeting.attributes;
        SessionStats sessionInfo = new SessionStats(launchCount, daysSinceOpen, sessionCount, attributes, 6);
        TaskHandleTracker gate = this.core.taskHandles;
        boolean flag;
        synchronized (gate) {
            long nowElapsedMs = ((Number) gate.clock.invoke()).longValue();
            HashMap startTimes = gate.startTimes;
            // Expired handles are collected first and removed afterwards, so startTimes is not
            // changed while it is being iterated.
            LinkedHashMap expired = new LinkedHashMap<>();
            Iterator iterator2 = startTimes.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator2.next();
                // handles open for 6 hours or more are closed automatically
                if (nowElapsedMs - ((Number) entry.getValue()).longValue() >= 21600000L) {
                    expired.put(entry.getKey(), entry.getValue());
                }
            }
            Set expiredKeys = expired.keySet();
            if (!expiredKeys.isEmpty()) {
                HashMap handles = gate.startTimes;
                Iterator iterator3 = expiredKeys.iterator();
                while (iterator3.hasNext()) {
                    handles.remove((Long) iterator3.next());
                }
                gate.logger.log("tác vụ chính quá 6 giờ: tự đóng " + expiredKeys.size() + " handle");
            }
            // The snapshot reports true while any handle survives the six-hour expiry.
            flag = !gate.startTimes.isEmpty();
        }
        ConsentStatus consentStatus = (ConsentStatus) trackerState.consentStatus;
        boolean optedOut = trackerState.optedOut;
        PrivacyInfo privacyInfo = new PrivacyInfo(consentStatus, optedOut);
        // A list of zero or one campaign state, depending on whether the tracker holds one.
        List appendedPlacements = CollectionsKt.listOfNotNull((CampaignState) trackerState.campaignState);
        TelemetryCursor clHistoryForStats = null;
        // A telemetry cursor is sent only when both the latest event and its sequence number are
        // known.
        if (telemetryLatest != null && telemetryLatestSeq != null) {
            long seq = telemetryLatestSeq;
            clHistoryForStats = new TelemetryCursor(seq, telemetryLatest);
        }
        List cappedStored = this.core.capStore.cappedCampaigns;
        CampaignRegistry activityRegistry = this.core.campaignRegistry;
        RegistrySnapshot storedState;
        // Pruning before the snapshot keeps entries dropped by prune out of the StatsBucket.
        synchronized (activityRegistry) {
            activityRegistry.prune();
            storedState = activityRegistry.snapshot();
        }
        CapStore capStore = this.core.capStore;
        Intrinsics.checkNotNullParameter(capDayBase, "capDay");
        Iterable serves = capStore.servesByKey.values();
        ArrayList todaysServes = new ArrayList<>();
        // Keeps only serves whose day equals today's day string; serves from other days do not
        // count toward the caps.
        for (Object serve : serves) {
            if (Intrinsics.areEqual(((PlacementServe) serve).getDay(), capDayBase)) {
                todaysServes.add(serve);
            }
        }
        int newCapacity = l58.Q(CollectionsKt.collectionSizeOrDefault(todaysServes, 10));
        // The map's initial capacity never goes below 16.
        if (newCapacity < 16) newCapacity = 16;
        LinkedHashMap result = new LinkedHashMap<>(newCapacity);
        // Counts are keyed by placement, so a later serve for the same placement on the same day
        // overwrites an earlier one.
        for (PlacementServe serve : (ArrayList<PlacementServe>) todaysServes) {
            result.put(serve.getPlacementKey(), serve.getCount());
        }
        CampaignSelection selection = (CampaignSelection) ((Function1) this.resolver.selectionFactory).invoke((CampaignState) trackerState.campaignState);
        Function1 callback4 = (Function1) this.resolver.callback;
        SdkConfig sdkConfig = this.core.config;
        Boolean debugOverride = sdkConfig.debugOverride;
        // A debug override, when set, takes precedence over the config's debug flag.
        boolean isSegment = debugOverride != null ? debugOverride.booleanValue() : sdkConfig.debug;
        return new StatsBucket(sdkInfo2, timestampMs, deviceInfo3, appInfo2, sessionInfo, flag, privacyInfo, appendedPlacements, clHistoryForStats, cappedStored, storedState, result, selection, settings, callback4, isSegment);
    }

    /**
     * Under the registry lock, after pruning, gathers every sequence taken for this slot from both
     * used keys and pending requests, and returns one past the highest, or 0 if there is none. For
     * example, used {0, 1} and pending {3} give 4, so gaps are never refilled. The chosen number
     * and the registry clock's current time are then recorded against the request id.
     */
    public final int nextSequence(AdContext ctx, String requestId) {
        CampaignRegistry registry = this.core.campaignRegistry;
        String slotKey = ctx.getSlot().key;
        String campaignId = ctx.getCampaign().id;
        String creativeId = ctx.getCreative().id;
        String externalKey = ctx.getCampaign().externalKey;
        int nextSequence;
        synchronized (registry) {
            Intrinsics.checkNotNullParameter(requestId, "requestId");
            registry.prune();
            Iterable usedKeys = registry.usedSequences.keySet();
            ArrayList usedForSlot = new ArrayList<>();
            for (Object key : usedKeys) {
                // usedSequences keys are pairs of slot key and sequence number; only pairs for
                // this slot are counted.
                if (Intrinsics.areEqual(((Pair) key).getFirst(), slotKey)) {
                    usedForSlot.add(key);
                }
            }
            ArrayList usedSequences = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(usedForSlot, 10));
            for (Pair pair : (ArrayList<Pair>) usedForSlot) {
                usedSequences.add(Integer.valueOf(((Number) pair.getSecond()).intValue()));
            }
            Iterable pending = registry.sequenceByRequest.values();
            ArrayList pendingForSlot = new ArrayList<>();
            for (Object entry : pending) {
                if (Intrinsics.areEqual(((SequenceEntry) entry).getSlotKey(), slotKey)) {
                    pendingForSlot.add(entry);
                }
            }
            ArrayList pendingSequences = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendingForSlot, 10));
            for (SequenceEntry entry : (ArrayList<SequenceEntry>) pendingForSlot) {
                pendingSequences.add(Integer.valueOf(entry.getSequence()));
            }
            List allSequences = CollectionsKt.plus(pendingSequences, usedSequences);
            // one past the highest sequence already taken for this slot
            nextSequence = allSequences.isEmpty() ? 0 : ((Number) CollectionsKt.maxOrThrow(allSequences)).intValue() + 1;
            Map sequenceByRequest = registry.sequenceByRequest;
            SequenceEntry assigned = new SequenceEntry(slotKey, nextSequence, campaignId, creativeId, externalKey);
            registry.sequenceByRequest = l58.Y(sequenceByRequest, new Pair(requestId, assigned));
            Map requestTimes = registry.requestTimes;
            Object now = registry.clock.invoke();
            registry.requestTimes = l58.Y(requestTimes, new Pair(requestId, now));
        }
        return nextSequence;
    }
}
