/*
 * Produces a value on invoke whose meaning is picked by mode, with the untyped primary, secondary
 * and context slots cast differently in each branch. Mode 0 turns the session's campaign
 * configuration into a list of asset references with unique URLs, and mode 1 forwards to
 * BeaconSdk.createRequestInfo. Modes 2, 3 and 4 and the default branch write encoded identifier,
 * device, carrier or location values into a builder and return Unit. Each mode needs the matching
 * object types in its slots, because a wrong pairing fails only when invoke casts them.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

import android.location.Location;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.DeviceInfo;
import io.bidmachine.UserAgentManager;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SignalsSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Values other than 0 to 4 all take the location branch.
     */
    public final int mode;
    /**
     * Holds a SessionCoordinator for modes 0 and 1, an io.bidmachine.p for mode 2, a device
     * builder for mode 3, a DeviceInfo for mode 4 and a LocationSource otherwise.
     */
    public final Object primary;
    /**
     * Holds an AppEnvironment for mode 0, the query id string for mode 1, a DeviceInfo for mode 3
     * and a MaskedSignals builder for modes 2, 4 and the default.
     */
    public final Object secondary;
    /**
     * Holds a BeaconSdk for modes 0 and 1, an Android Context for mode 3 and a SignalEncoder for
     * modes 2, 4 and the default.
     */
    public final Object context;

    public SignalsSupplier(int mode, Object primary, Object secondary, Object context) {
        super(0);
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
    }

    /**
     * Fixes mode 1 and places the view in context, the session in primary and the query id in
     * secondary, which are the slots that invoke reads for that mode.
     */
    public SignalsSupplier(BeaconSdk view, SessionCoordinator session, String googleQueryId) {
        super(0);
        this.mode = 1;
        this.context = view;
        this.primary = session;
        this.secondary = googleQueryId;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The campaign configuration and the monitor are both read from the session's
                // remote settings, and either may be null.
                CampaignConfig xnpxConfig = (CampaignConfig) ((SessionCoordinator) this.primary).settings.remote.campaignConfig;
                ConnectionMonitor connectionMonitor = (ConnectionMonitor) ((SessionCoordinator) this.primary).settings.remote.monitor;
                ((AppEnvironment) this.secondary).clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The device time zone is used to parse ISO dates, and the current language is
                // used to pick localized assets.
                String deviceTimeZone = BeaconSdk.deviceTimeZone();
                String currentLanguage = ((BeaconSdk) this.context).currentLanguage();
                // CollectionsKt.emptyList() is returned unchanged when there is no campaign config. It also stands in
                // for the localized assets when no locale matches.
                List urls = CollectionsKt.emptyList();
                Intrinsics.checkNotNullParameter(deviceTimeZone, "tz");
                if (xnpxConfig != null) {
                    // Campaign ids in the monitor cache's excluded set are skipped below. A
                    // missing monitor or a missing set is replaced by an empty set, so nothing is
                    // excluded.
                    Set googleQueryId;
                    if (connectionMonitor != null) {
                        googleQueryId = (Set) connectionMonitor.cache.excludedIds;
                    } else {
                        googleQueryId = null;
                    }
                    if (googleQueryId == null) {
                        googleQueryId = SetsKt.emptySet();
                    }
                    // Collects the configuration's tag names into a set that item tags are matched
                    // against.
                    ArrayList tags = xnpxConfig.tags;
                    ArrayList tagNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
                    for (ConfigTag tag : (ArrayList<ConfigTag>) tags) {
                        tagNames.add(tag.name);
                    }
                    Set eakQuotedTagsOrEmpty = CollectionsKt.toSet(tagNames);
                    Collection<Campaign> collection = xnpxConfig.campaigns;
                    ArrayList collectionSizeOrDefault = new ArrayList();
                    // Keeps a campaign only if it has not ended, is not excluded and supports
                    // version 3.3.0, and pairs each kept campaign with whether it has started.
                    for (Object obj : collection) {
                        Campaign activateCount = (Campaign) obj;
                        String activateDate = activateCount.startDate;
                        // Date format ordinal 0 is parsed with DateTimes.parseMillis and ordinal 1
                        // with IsoDateTimeUtils in the device time zone; any other ordinal throws
                        // NoWhenBranchMatchedException.
                        int ordinal = activateCount.dateFormat.ordinal();
                        Long parseIsoToMillis;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            parseIsoToMillis = IsoDateTimeUtils.parseIsoToMillis(activateDate, deviceTimeZone);
                        } else {
                            parseIsoToMillis = DateTimes.parseMillis(activateDate);
                        }
                        String expireDate = activateCount.endDate;
                        Pair eakValidStart;
                        l1: {
                            if (expireDate != null) {
                                int ordinal2 = activateCount.dateFormat.ordinal();
                                Number parseIsoToMillis2;
                                if (ordinal2 != 0) {
                                    if (ordinal2 != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    parseIsoToMillis2 = IsoDateTimeUtils.parseIsoToMillis(expireDate, deviceTimeZone);
                                } else {
                                    parseIsoToMillis2 = DateTimes.parseMillis(expireDate);
                                }
                                // An unparseable end date drops the campaign as if it had ended,
                                // and an end equal to now also counts as ended; for example, end
                                // 1000 and now 1000 drops it.
                                if (parseIsoToMillis2 == null || currentTimeMillis >= parseIsoToMillis2.longValue()) {
                                    eakValidStart = null;
                                    break l1;
                                }
                            }
                            if (googleQueryId.contains(activateCount.id)) {
                                eakValidStart = null;
                            } else {
                                // A campaign without a minimum version passes. Otherwise
                                // compareVersions against 3.3.0 must give zero or more, and a null
                                // result counts as -1, which drops the campaign.
                                String digest = activateCount.minVersion;
                                boolean connectTimeoutMs;
                                if (digest != null) {
                                    Integer compareVersions = Analytics4.compareVersions("3.3.0", digest);
                                    if ((compareVersions != null ? compareVersions.intValue() : -1) >= 0) {
                                        connectTimeoutMs = true;
                                    } else {
                                        connectTimeoutMs = false;
                                    }
                                } else {
                                    connectTimeoutMs = true;
                                }
                                if (connectTimeoutMs) {
                                    Boolean digest2;
                                    // A start date that fails to parse or lies in the future still
                                    // keeps the campaign, only with a false flag; for example,
                                    // start 2000 and now 1500 gives false.
                                    if (parseIsoToMillis != null && parseIsoToMillis <= currentTimeMillis) {
                                        digest2 = true;
                                    } else {
                                        digest2 = false;
                                    }
                                    eakValidStart = new Pair(activateCount, digest2);
                                } else {
                                    eakValidStart = null;
                                }
                            }
                        }
                        if (eakValidStart != null) {
                            collectionSizeOrDefault.add(eakValidStart);
                        }
                    }
                    // Sorts the pairs with a chain built from OrderComparator(1) and three
                    // ComposedComparator wrappers, then keeps only the campaigns, so the started
                    // flag is not carried past the sort.
                    OrderComparator campaignOrder = new OrderComparator(1);
                    ComposedComparator firstOrder = new ComposedComparator(campaignOrder, 0);
                    ComposedComparator secondOrder = new ComposedComparator(firstOrder, 2);
                    Iterable sorted = CollectionsKt.sortedWith(collectionSizeOrDefault, new ComposedComparator(secondOrder, 1));
                    ArrayList collectionSizeOrDefault2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                    Iterator it = sorted.iterator();
                    while (it.hasNext()) {
                        collectionSizeOrDefault2.add((Campaign) ((Pair) it.next()).first);
                    }
                    // The map is keyed by asset URL in insertion order, so the output follows
                    // campaign, group and item order, and the first reference seen for a URL wins.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it2 = collectionSizeOrDefault2.iterator();
                    while (it2.hasNext()) {
                        Campaign campaign = (Campaign) it2.next();
                        // Groups within a campaign are sorted with OrderComparator(2), and items
                        // within a group with OrderComparator(3), before they are visited.
                        Iterator it3 = CollectionsKt.sortedWith(campaign.groups, new OrderComparator(2)).iterator();
                        while (it3.hasNext()) {
                            items: for (CampaignItem item : (List<CampaignItem>) CollectionsKt.sortedWith(((CampaignGroup) it3.next()).items, new OrderComparator(3))) {
                                Integer compareVersions2 = Analytics4.compareVersions(
                                        "3.3.0",
                                        item.minVersion);
                                // Items are skipped when compareVersions against 3.3.0 returns
                                // null or a negative value.
                                if ((compareVersions2 != null ? compareVersions2.intValue() : -1) >= 0) {
                                    Set set = item.tags;
                                    // Items with an empty tag set are also skipped, since all
                                    // later work sits inside this check.
                                    if (!set.isEmpty()) {
                                        // skip items sharing no tag with the configuration
                                        Iterator tagIterator = set.iterator();
                                        do {
                                            if (!tagIterator.hasNext()) {
                                                continue items;
                                            }
                                        } while (!eakQuotedTagsOrEmpty.contains((String) tagIterator.next()));
                                        // A locale match supplies localized assets through its
                                        // second element, while no match leaves only the item's
                                        // own assets.
                                        MatchResult match = AppUtils8.selectCreativeForLocale(currentLanguage, item, campaign);
                                        LocalizedContent localized;
                                        if (match != null) {
                                            localized = (LocalizedContent) match.second;
                                        } else {
                                            localized = null;
                                        }
                                        Collection values = item.assets.values();
                                        Collection values2;
                                        if (localized != null) {
                                            values2 = ((Map) localized.assets).values();
                                        } else {
                                            values2 = null;
                                        }
                                        if (values2 == null) {
                                            values2 = urls;
                                        }
                                        // Localized assets come first, so when both lists hold the
                                        // same URL, putIfAbsent keeps the localized entry's
                                        // reference.
                                        List combined = CollectionsKt.plus(values2, values);
                                        ArrayList refs = new ArrayList(CollectionsKt.collectionSizeOrDefault(combined, 10));
                                        for (AssetEntry entry : (List<AssetEntry>) combined) {
                                            String url = entry.url;
                                            AssetRef ref;
                                            // An asset is usable only with a non-null URL, a
                                            // non-null size above zero, the enabled flag set and a
                                            // URL accepted by AssetUrlCheck.DEFAULT.
                                            if (url != null) {
                                                Long size = entry.size;
                                                if (size != null) {
                                                    long longValue = size;
                                                    if (entry.enabled && longValue > 0L && AssetUrlCheck.DEFAULT.accepts(url)) {
                                                        ref = new AssetRef(entry.key, url, longValue);
                                                    } else {
                                                        ref = null;
                                                    }
                                                } else {
                                                    ref = null;
                                                }
                                            } else {
                                                ref = null;
                                            }
                                            // one unusable asset drops the whole item
                                            if (ref == null) {
                                                // For example, an item whose second asset has size 0
                                                // contributes neither asset, even though the first
                                                // was already converted.
                                                refs = null;
                                                break;
                                            }
                                            refs.add(ref);
                                        }
                                        if (refs != null) {
                                            for (AssetRef ref : (ArrayList<AssetRef>) refs) {
                                                // A URL already taken by an earlier campaign, group
                                                // or item keeps its first reference.
                                                linkedHashMap.putIfAbsent(ref.url, ref);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Collection collected = linkedHashMap.values();
                    Intrinsics.checkNotNullExpressionValue(collected, "<get-values>(...)");
                    // With a config present, the result replaces the fallback. A config with no
                    // usable campaigns gives an empty list, not CollectionsKt.emptyList().
                    urls = CollectionsKt.toList(collected);
                }
                return urls;
            }
            case 1: {
                // Passes the view, session and query id to the SDK's request builder and returns
                // its result unchanged.
                return BeaconSdk.createRequestInfo((BeaconSdk) this.context, (SessionCoordinator) this.primary, (String) this.secondary);
            }
            case 2: {
                // Reads the string at n_2.b; a null value leaves the builder untouched.
                String ifv = (String) ((io.bidmachine.p) this.primary).n_2.b;
                if (ifv != null) {
                    MaskedSignals.Builder builder = (MaskedSignals.Builder) this.secondary;
                    SignalEncoder encoder = (SignalEncoder) this.context;
                    // A blank value is also skipped. Otherwise the string is converted by
                    // ArraySearch.fromString, encoded by the encoder and wrapped before being set
                    // as ifv.
                    if (!StringsKt.isBlank(ifv)) {
                        builder.setIfv(FlowBuilders.wrap(encoder.encode(ArraySearch.fromString(ifv))));
                    }
                    new ArrayList();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Context.Device.Builder builder = (Context.Device.Builder) this.primary;
                DeviceInfo info = (DeviceInfo) this.secondary;
                // Screen density, dpi and model are always copied, while hardware version and user
                // agent are set only when present, and the user agent must also be non-blank.
                builder.setPxratio(info.getScreenDensity());
                builder.setPpi(info.getScreenDpi());
                builder.setModel(info.getModel());
                String hwv = info.getHWV();
                if (hwv != null) {
                    builder.setHwv(hwv);
                }
                String userAgent = UserAgentManager.getUserAgent((android.content.Context) this.context);
                if (userAgent != null) {
                    if (!StringsKt.isBlank(userAgent)) {
                        builder.setUa(userAgent);
                    }
                    new ArrayList();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                SignalEncoder encoder = (SignalEncoder) this.context;
                MaskedSignals.Builder builder2 = (MaskedSignals.Builder) this.secondary;
                DeviceInfo info2 = (DeviceInfo) this.primary;
                // MCC/MNC and carrier are handled independently, so one may be set while the other
                // is null or blank and left out.
                String mccmnc = info2.getPhoneMCCMNC();
                if (mccmnc != null) {
                    if (!StringsKt.isBlank(mccmnc)) {
                        builder2.setMccmnc(FlowBuilders.wrap(encoder.encode(ArraySearch.fromString(mccmnc))));
                    }
                    new ArrayList();
                }
                String carrier = info2.getPhoneCarrier();
                if (carrier != null) {
                    if (!StringsKt.isBlank(carrier)) {
                        builder2.setCarrier(FlowBuilders.wrap(encoder.encode(ArraySearch.fromString(carrier))));
                    }
                    new ArrayList();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // A null location from the source sets none of the four fields.
                Location location = (Location) ((LocationSource) this.primary).invoke();
                if (location != null) {
                    MaskedSignals.Builder builder3 = (MaskedSignals.Builder) this.secondary;
                    SignalEncoder encoder = (SignalEncoder) this.context;
                    // Latitude and longitude are narrowed to float before encoding, which keeps
                    // only about seven significant digits.
                    builder3.setDeviceLat(FlowBuilders.wrap(encoder.encode(ArraySearch.fromFloat((float) location.getLatitude()))));
                    builder3.setDeviceLon(FlowBuilders.wrap(encoder.encode(ArraySearch.fromFloat((float) location.getLongitude()))));
                    // Accuracy is truncated to whole meters, so 12.7 becomes 12, and the fix time
                    // is encoded as milliseconds since the epoch.
                    builder3.setAccuracy(FlowBuilders.wrap(encoder.encode(ArraySearch.fromInt((int) location.getAccuracy()))));
                    builder3.setLastfix(FlowBuilders.wrap(encoder.encode(ArraySearch.fromLong(location.getTime()))));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
