/*
 * Gathers several unrelated behaviours onto one multi-role object whose three slots, primary,
 * secondary and tertiary, hold different types depending on the constructor and the kind it
 * records. The behaviours are a per-user document-overlay table in SQLite, a tree of debug nodes
 * addressed by path, ad event tracking, outcome service selection, mediation load callbacks, a
 * websocket handshake request and its checks, query and logger helpers, and styled-attribute
 * lookups. Each method casts the slots back to the types it needs, so it only works on an instance
 * built by the constructor that stored those types. Overlay reads hand each row to readOverlayRow,
 * which may defer parsing to an AnnotationMapHolder, so the result map is complete only after the
 * caller awaits that holder.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import util.Checks;
import android.os.IInterface;
import android.os.RemoteException;
import com.explorestack.protobuf.Struct;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.internal.ads.zzbwm;
import com.google.android.gms.internal.ads.zzbxq;
import com.google.android.gms.internal.ads.zzbxw;
import com.google.android.gms.internal.ads.zzbys;
import com.google.firebase.database.core.Tag;
import com.google.protobuf.InvalidProtocolBufferException;
import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import org.json.JSONArray;

/** Library and SDK code the shrinker merged into {@link AppConfig}: Firestore's document-overlay cache, Firebase Realtime Database paths and its websocket handshake, OneSignal's outcome service and influence ids, an ad SDK's tracking events and app-set id, the ads SDK's mediation load callback, and the constructors only they use. The app calls AppConfig.initRemoteConfig/getInstance and builds kinds 16 and 26; their types have names no file of the tree declares. Kept as they stood, left out of the build. */
final class AppConfigSdkCases {
    /**
     * The kind comes from the caller rather than being fixed here; onFailure and onSuccess test it
     * against 21 to choose how to cast primary, and any other value takes their default branch.
     */
    public AppConfig(zzbys ad, IInterface callback, zzbwm adapter, int i) {
        this.kind = i;
        this.primary = callback;
        this.secondary = adapter;
        this.tertiary = ad;
    }

    /**
     * Kind 5 builds its own kind-4 instance from the same logger, database helper and preferences
     * and keeps it in tertiary; createOutcomeService later passes that nested instance to both
     * outcome services as their repository.
     */
    public AppConfig(JsonValues logger, JsonValues apiClient, AppDbHelper dbHelper, Analytics3 preferences) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.primary = logger;
        this.secondary = apiClient;
        Intrinsics.checkNotNull(dbHelper);
        Intrinsics.checkNotNull(preferences);
        this.tertiary = new AppConfig(logger, dbHelper, preferences);
    }

    /**
     * Kind 4 only stores its three arguments after the non-null checks; it serves as the
     * repository that the kind-5 constructor nests.
     */
    public AppConfig(JsonValues logger, DbHelper dbHelper, Analytics3 preferences) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dbHelper, "dbHelper");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.primary = logger;
        this.secondary = dbHelper;
        this.tertiary = preferences;
    }

    /**
     * Kind 7 stores one supplier and two mappers in fixed slots, each checked for null before it
     * is stored.
     */
    public AppConfig(ValueSupplier appSetId, ValueMapper installStateOf, ValueMapper assetsCached) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(appSetId, "appSetId");
        Intrinsics.checkNotNullParameter(installStateOf, "installStateOf");
        Intrinsics.checkNotNullParameter(assetsCached, "assetsCached");
        this.primary = appSetId;
        this.secondary = installStateOf;
        this.tertiary = assetsCached;
    }

    /**
     * Kind 10 is the overlay store used by the overlay methods below: primary runs the SQL,
     * tertiary supplies the mutation serializer, and secondary is the uid bound to every query. A
     * null uid is stored as an empty string, so those queries always bind a non-null value.
     */
    public AppConfig(SqlExecutor sqlExecutor, CacheHost cacheHost, User user) {
        this.kind = 10;
        this.primary = sqlExecutor;
        this.tertiary = cacheHost;
        String str = user.uid;
        this.secondary = str == null ? "" : str;
    }

    /**
     * The tag is computed once, at construction, from the session's query; fetchListenedDocs
     * relies on a null tag to fall back to listening by path.
     */
    public AppConfig(CollectionBuilder builder, SessionBuilder0 session) {
        this.kind = 14;
        this.tertiary = builder;
        this.primary = session;
        this.secondary = builder.tagFor(session.query);
    }

    /**
     * Appends one InfluenceEntry per array element, each carrying the same i. Example: ["a","b"]
     * with i = 3 adds two entries, ("a",3) and ("b",3). A null or empty array adds nothing. An
     * element whose getString throws is printed and skipped, and the loop still moves on to the
     * next index.
     */
    public static void parseInfluenceIds(ArrayList list, JSONArray jSONArray, int i) {
        int length;
        if (jSONArray == null || (length = jSONArray.length()) <= 0) {
            return;
        }
        int i2 = 0;
        while (true) {
            // The next index is taken before the try block, so a failing element cannot stop the
            // loop from advancing.
            int i3 = i2 + 1;
            try {
                String string = jSONArray.getString(i2);
                Intrinsics.checkNotNullExpressionValue(string, "influenceId");
                list.add(new InfluenceEntry(string, i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (i3 >= length) {
                return;
            } else {
                i2 = i3;
            }
        }
    }

    /**
     * The target's enum mapping selects which source receives ids parsed from str. Mapping 1 fills
     * first and mapping 2 fills second, and combined, when present, is relinked to that source.
     * Every other mapping does nothing. A malformed str throws JSONException before any source is
     * changed.
     */
    public static void applyJsonToEvent(EventTarget target, AdEvents2 first, AdEvents2 second, String str, AdEvents2 combined) throws JSONException {
        switch (EventTargetWhenMappings.$EnumSwitchMapping$0[target.ordinal()]) {
            case 1:
                first.setIds(new JSONArray(str));
                if (combined != null) {
                    combined.setFirstSource(first);
                }
                return;
            case 2:
                second.setIds(new JSONArray(str));
                if (combined != null) {
                    combined.setSecondSource(second);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Differs from applyJsonToEvent by initialising the ids and returning a new kind-26 AdEvents2
     * that holds only the chosen source, with null in the other position. An unmapped target
     * returns null.
     */
    public static AdEvents2 buildJsonEvent(EventTarget target, AdEvents2 first, AdEvents2 second, String str) throws JSONException {
        switch (EventTargetWhenMappings.$EnumSwitchMapping$0[target.ordinal()]) {
            case 1:
                first.initIds(new JSONArray(str));
                return new AdEvents2(26, first, null);
            case 2:
                second.initIds(new JSONArray(str));
                return new AdEvents2(26, null, second);
            default:
                return null;
        }
    }

    public List fetchListenedDocs(PlayerEvent error) {
        SessionBuilder0 session = (SessionBuilder0) this.primary;
        CollectionBuilder builder = (CollectionBuilder) this.tertiary;
        Dispatcher dispatcher = builder.dispatcher;
        // A null error means the listen succeeded. A non-null tag runs a tag-based task, and
        // otherwise the listen goes by the query's path.
        if (error == null) {
            Query query = session.query;
            Tag tag = (Tag) this.secondary;
            if (tag != null) {
                return (List) dispatcher.run(new ListenByTagTask(0, builder, tag));
            }
            return (List) dispatcher.run(new ListenByPathTask(builder, query.path, 1));
        }
        // On failure the path and error are logged, and the listeners for the query are removed
        // with the error passed on.
        builder.logger.logInfo("Listen at " + session.query.path + " failed: " + error.toString());
        return builder.removeListeners(session.query, null, error);
    }

    /**
     * Column 0 is the overlay blob and column 1 the largest batch id, matching the SELECT column
     * order. A single-row result is parsed right away, while larger results submit each row to the
     * holder, so the caller must await the holder before reading the map.
     */
    public void readOverlayRow(AnnotationMapHolder holder, Map map, Cursor cursor) {
        TaskDispatcher task = new TaskDispatcher(this, cursor.getBlob(0), cursor.getInt(1), map, 3);
        if (cursor.isFirst() && cursor.isLast()) {
            task.run();
        } else {
            holder.submit(task);
        }
    }

    /**
     * Returns without querying when the id list is empty, which is the case for the first call
     * made from getOverlays. QueryBuilder may split a long id list across several statements; each
     * pass of the loop runs one of them and reads all of its rows.
     */
    public void collectOverlays(HashMap map, AnnotationMapHolder holder, DocumentKey collection, ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        QueryBuilder queryBuilder = new QueryBuilder((SqlExecutor) this.primary, "SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id IN (", Arrays.asList((String) this.secondary, PathEncoding.encode(collection)), arrayList, ")");
        while (((Iterator) queryBuilder.argsIterator).hasNext()) {
            Cursor cursorM = queryBuilder.nextQuery().runQuery();
            try {
                while (cursorM.moveToNext()) {
                    readOverlayRow(holder, map, cursorM);
                }
            } catch (Throwable th) {
                // The cursor is closed before rethrowing, and any error from closing is attached
                // to the original as a suppressed exception.
                if (cursorM != null) {
                    try {
                        cursorM.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            cursorM.close();
        }
    }

    /**
     * Removes only rows for the current uid whose largest_batch_id equals i exactly.
     */
    public void deleteOverlays(int i) {
        SqlExecutor sqlExecutor = (SqlExecutor) this.primary;
        sqlExecutor.execute("DELETE FROM document_overlays WHERE uid = ? AND largest_batch_id = ?", (String) this.secondary, Integer.valueOf(i));
    }

    /**
     * Writes one INSERT OR REPLACE per entry, tagging each row with batch id i. The key's parent
     * path is encoded into collection_path and its last segment becomes document_id. A null
     * mutation throws NullPointerException naming the key, and rows for entries already processed
     * stay written.
     */
    public void saveOverlays(int i, HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ItemQuery key = (ItemQuery) entry.getKey();
            Mutation mutation = (Mutation) entry.getValue();
            if (mutation == null) {
                throw new NullPointerException(String.format(Locale.US, "null value for key: %s", key));
            }
            ((SqlExecutor) this.primary).execute("INSERT OR REPLACE INTO document_overlays (uid, collection_group, collection_path, document_id, largest_batch_id, overlay_mutation) VALUES (?, ?, ?, ?, ?, ?)", (String) this.secondary, key.collectionGroup(), PathEncoding.encode((DocumentKey) key.path.parent()), key.path.lastSegment(), Integer.valueOf(i), ((MutationCodec) ((CacheHost) this.tertiary).serializer).encode(mutation).toByteArray());
        }
    }

    /**
     * Walks the path one segment at a time from its front, wrapping each step in a kind-16 node.
     * Each node's tertiary is the existing child DebugNode for that segment, or a fresh one when
     * there is none. Example: for path a/b it returns the node for b, whose parent is the node for
     * a, whose parent is this. An empty path returns this.
     */
    public AppConfig withParentPath(DataPath path) {
        EventKey front = path.front();
        AppConfig node = this;
        while (true) {
            DebugNode debugNode = (DebugNode) node.tertiary;
            if (front == null) {
                return node;
            }
            DebugNode child;
            if (debugNode.children.containsKey(front)) {
                child = (DebugNode) debugNode.children.get(front);
            } else {
                child = new DebugNode();
            }
            node = new AppConfig(16, front, node, child);
            path = path.popFront();
            front = path.front();
        }
    }

    /**
     * Does two things. It reports the event through SdkDispatcher.trackEvent, and it passes
     * tracking URLs to callbacks. The report is skipped when the error is not trackable. Without
     * timing, the start and end times both equal the current time. Without options, the flag is
     * false and the label, amount and params are null.
     */
    public void trackAdEvent(EventData eventData, TrackEventType trackEventType, Timing timing, AdsType adsType, ErrorFactory error, TrackingOptions options) {
        SdkDispatcher dispatcher = (SdkDispatcher) this.primary;
        Intrinsics.checkNotNullParameter(trackEventType, "trackEventType");
        if (error == null || error.isTrackable()) {
            long endTime;
            long startTime;
            if (timing != null) {
                startTime = timing.startTime;
                endTime = timing.endTime;
            } else {
                startTime = System.currentTimeMillis();
                endTime = startTime;
            }
            Struct params;
            String label;
            Double amount;
            boolean flag;
            if (options != null) {
                flag = options.flag;
                label = options.label;
                amount = options.amount;
                Struct.Builder builder = options.params;
                params = builder != null ? builder.build() : null;
            } else {
                flag = false;
                label = null;
                amount = null;
                params = null;
            }
            int actionValue = trackEventType.getActionValue();
            // The event is first reported with eventData's own configuration, and the dispatcher's
            // configuration is used only when that first call returns false.
            if (!SdkDispatcher.trackEvent(eventData.getEventConfiguration(), actionValue, flag, startTime, endTime, adsType, label, amount, params, error)) {
                SdkDispatcher.trackEvent((AdExtension.EventConfiguration) dispatcher.eventConfiguration, actionValue, flag, startTime, endTime, adsType, label, amount, params, error);
            }
        }
        // With an error, the Error URL list is used only when it is non-null and the error is
        // trackable, and the error's code is passed along without options. Without an error, the
        // list for the event type itself is used, with -1 as the code and the options included.
        if (error != null) {
            TrackEventType errorType = TrackEventType.Error;
            TrackingSource source = (TrackingSource) eventData;
            List urls = io.bidmachine.o.c(source, errorType);
            ArrayList errorUrls = io.bidmachine.o.c(source, TrackEventType.TrackingError);
            int actionValue = trackEventType.getActionValue();
            if (urls != null && error.isTrackable()) {
                LogDispatcher.post(new ErrorEventLog(actionValue, error, 12));
                for (String url : (List<String>) urls) {
                    io.bidmachine.o.d(io.bidmachine.o.b(url, timing, actionValue, error.code(), null),
                            new ErrorTrackCallback(errorUrls, timing, false, 5));
                }
            }
        } else {
            TrackingSource source = (TrackingSource) eventData;
            List urls = io.bidmachine.o.c(source, trackEventType);
            ArrayList errorUrls = io.bidmachine.o.c(source, TrackEventType.TrackingError);
            if (urls != null) {
                LogDispatcher.post(new TrackEventLog(trackEventType, 0));
                for (String url : (List<String>) urls) {
                    io.bidmachine.o.d(io.bidmachine.o.b(url, timing, trackEventType.getActionValue(), -1, options),
                            new TrackCallback(errorUrls, timing, trackEventType, false, 26));
                }
            }
        }
    }

    /**
     * Reads the stored PREFS_OS_OUTCOMES_V2 flag, which defaults to false. True builds
     * OutcomeServiceV2 with an OutcomeHelper, and false builds OutcomeServiceV1 with an
     * OutcomeClient. Both share the logger and the kind-4 repository placed in tertiary by the
     * kind-5 constructor.
     */
    public ClientFactory createOutcomeService() {
        JsonValues client = (JsonValues) this.secondary;
        JsonValues logger = (JsonValues) this.primary;
        AppConfig repository = (AppConfig) this.tertiary;
        if (PrefsHelper.getBoolean(PrefsHelper.store, "PREFS_OS_OUTCOMES_V2", false)) {
            OutcomeHelper helper = new OutcomeHelper(client);
            return new OutcomeServiceV2(logger, repository, helper);
        }
        Intrinsics.checkNotNullParameter(client, "client");
        OutcomeClient outcomeClient = new OutcomeClient(client);
        Intrinsics.checkNotNullParameter(logger, "logger");
        return new OutcomeServiceV1(logger, repository, outcomeClient);
    }

    /**
     * The bytes are parsed as a ConfigValue message and then decoded by the serializer held in
     * tertiary. A parse failure is handed to CoroutineUtils.fail with the exception.
     */
    public Overlay parseOverlay(int i, byte[] bArr) {
        try {
            return new Overlay(i, ((MutationCodec) ((CacheHost) this.tertiary).serializer).decode(ConfigValue.parseFrom(bArr)));
        } catch (InvalidProtocolBufferException e) {
            CoroutineUtils.fail("Overlay failed to parse: %s", e);
            throw null;
        }
    }

    /**
     * Visits the tree depth first in pre-order. z decides only whether this node itself is
     * visited, and every descendant is visited. The children are copied into an array first, so a
     * task that changes a children map does not disturb this loop.
     */
    public void forEachEntry(JsTask task, boolean z) {
        if (z) {
            task.visit(this);
        }
        Object[] entries = ((DebugNode) this.tertiary).children.entrySet().toArray();
        for (int i = 0; i < entries.length; i++) {
            Map.Entry entry = (Map.Entry) entries[i];
            new AppConfig(16, (EventKey) entry.getKey(), this, (DebugNode) entry.getValue()).forEachEntry(task, true);
        }
    }

    @Override
    public void onFailure(AdError e) {
        // Kind 21 treats primary as zzbxw and every other kind as zzbxq. A RemoteException is
        // logged and not rethrown, so the caller never sees it.
        switch (this.kind) {
            case 21:
                try {
                    ((zzbxw) this.primary).a(e.zza());
                    break;
                } catch (RemoteException e2) {
                    zzo.zzg("", e2);
                    break;
                }
            default:
                try {
                    ((zzbxq) this.primary).a(e.zza());
                    break;
                } catch (RemoteException e3) {
                    zzo.zzg("", e3);
                    break;
                }
        }
    }

    /**
     * A null ad is reported back through zzf and the method returns null. Otherwise the ad is
     * stored on the tertiary object, zze is called, and an AdCallbackWrapper around the secondary
     * adapter is returned. A RemoteException in either path is only logged.
     */
    @Override
    public Object onSuccess(Object obj) {
        switch (this.kind) {
            case 21:
                zzbxw zzbxwVar = (zzbxw) this.primary;
                MediationInterstitialAd mediationInterstitialAd = (MediationInterstitialAd) obj;
                AdCallbackWrapper callback = null;
                if (mediationInterstitialAd == null) {
                    zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        zzbxwVar.zzf("Adapter returned null.");
                    } catch (RemoteException e) {
                        zzo.zzg("", e);
                    }
                } else {
                    try {
                        ((zzbys) this.tertiary).c = mediationInterstitialAd;
                        zzbxwVar.zze();
                    } catch (RemoteException e2) {
                        zzo.zzg("", e2);
                    }
                    callback = new AdCallbackWrapper((zzbwm) this.secondary);
                }
                return callback;
            default:
                zzbxq zzbxqVar = (zzbxq) this.primary;
                MediationAppOpenAd mediationAppOpenAd = (MediationAppOpenAd) obj;
                AdCallbackWrapper callback2 = null;
                if (mediationAppOpenAd == null) {
                    zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        zzbxqVar.zzf("Adapter returned null.");
                    } catch (RemoteException e3) {
                        zzo.zzg("", e3);
                    }
                } else {
                    try {
                        ((zzbys) this.tertiary).e = mediationAppOpenAd;
                        zzbxqVar.zze();
                    } catch (RemoteException e4) {
                        zzo.zzg("", e4);
                    }
                    callback2 = new AdCallbackWrapper((zzbwm) this.secondary);
                }
                return callback2;
        }
    }

    /**
     * Builds the HTTP upgrade request from the URI in primary, using the key in secondary and the
     * extra headers in tertiary. Example: for host h, port 8080, path /.ws and query v=5, the
     * request line is "GET /.ws?v=5 HTTP/1.1" and Host is "h:8080". With no explicit port, Host is
     * just h.
     */
    public byte[] buildHandshakeRequest() {
        HashMap map = (HashMap) this.tertiary;
        URI uri = (URI) this.primary;
        String path = uri.getPath();
        String query = uri.getQuery();
        String resource = TextHelpers.builderOf(path).append(query == null ? "" : "?".concat(query)).toString();
        String hostName = uri.getHost();
        if (uri.getPort() != -1) {
            hostName = StringHelpers.newBuilder(hostName, ":").append(uri.getPort()).toString();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("Host", hostName);
        linkedHashMap.put("Upgrade", "websocket");
        linkedHashMap.put("Connection", "Upgrade");
        linkedHashMap.put("Sec-WebSocket-Version", "13");
        linkedHashMap.put("Sec-WebSocket-Key", (String) this.secondary);
        // Extra headers are added only under names not already present, so they cannot replace the
        // required upgrade headers. LinkedHashMap keeps the headers in insertion order.
        for (String str : (Set<String>) map.keySet()) {
            if (!linkedHashMap.containsKey(str)) {
                linkedHashMap.put(str, (String) map.get(str));
            }
        }
        StringBuilder sbZ = TextHelpers.builderOf(StringHelpers.join("GET ", resource, " HTTP/1.1\r\n"));
        String strJ = new String();
        for (String str2 : (Set<String>) linkedHashMap.keySet()) {
            strJ = TextHelpers.finish(new StringBuilder().append(strJ).append(str2).append(": "), (String) linkedHashMap.get(str2), "\r\n");
        }
        // The extra CRLF after the last header ends the header block. The bytes are encoded with
        // the platform default charset.
        byte[] bytes = TextHelpers.append(sbZ.append(strJ).toString(), "\r\n").getBytes(Charset.defaultCharset());
        byte[] bArr = new byte[bytes.length];
        System.arraycopy(bytes, 0, bArr, 0, bytes.length);
        return bArr;
    }

    @Override
    public String toString() {
        // Kind 16 prints the key's name, or <anon> for a null key, then a newline and the node's
        // tab-indented description. Every other kind uses Object.toString.
        switch (this.kind) {
            case 16: {
                EventKey key = (EventKey) this.primary;
                return TextHelpers.startBuilder("", key == null ? "<anon>" : key.name, "\n").append(((DebugNode) this.tertiary).describe("\t")).toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Selects rows for the current uid and collection whose batch id is strictly greater than i.
     * Example: for i = 4, rows from batch 4 are excluded and rows from batch 5 are included. The
     * holder is awaited so every deferred parse has finished before the map is returned.
     */
    public HashMap getOverlaysAfter(DocumentKey collection, int i) {
        HashMap map = new HashMap();
        AnnotationMapHolder holder = new AnnotationMapHolder();
        AppConfig statement = ((SqlExecutor) this.primary)
                .prepare("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND largest_batch_id > ?");
        statement.setArgs((String) this.secondary, PathEncoding.encode(collection), i);
        Cursor cursor = statement.runQuery();
        try {
            while (cursor.moveToNext()) {
                readOverlayRow(holder, map, cursor);
            }
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        cursor.close();
        holder.awaitAll();
        return map;
    }

    public HashMap getOverlays(TreeSet set) {
        // The check demands a TreeSet with no comparator, so keys come in their natural order and
        // keys of one collection sit next to each other.
        CoroutineUtils.checkState(set.comparator() == null, "getOverlays() requires natural order");
        HashMap map = new HashMap();
        AnnotationMapHolder holder = new AnnotationMapHolder();
        DocumentKey collection = DocumentKey.EMPTY;
        ArrayList documentIds = new ArrayList();
        // Keys arrive sorted, so overlays are queried one collection at a time.
        for (ItemQuery key : (TreeSet<ItemQuery>) set) {
            if (!collection.equals(key.collectionPath())) {
                collectOverlays(map, holder, collection, documentIds);
                collection = key.collectionPath();
                documentIds.clear();
            }
            documentIds.add(key.path.lastSegment());
        }
        // The last collection's ids are flushed after the loop. Example: keys a/1, a/2, b/1
        // produce one lookup for a with ids 1 and 2 and one for b with id 1.
        collectOverlays(map, holder, collection, documentIds);
        holder.awaitAll();
        return map;
    }

    /**
     * Rebuilds the path by recursing up the parent chain. A node with a parent must have a key,
     * and a root yields a one-segment path for its key or the empty path when it has none.
     * Example: b under a under a keyless root gives a/b.
     */
    public DataPath getPath() {
        EventKey key = (EventKey) this.primary;
        AppConfig parent = (AppConfig) this.secondary;
        if (parent != null) {
            Checks.checkArgument(key != null);
            return parent.getPath().child(key);
        }
        if (key != null) {
            return new DataPath(key);
        }
        return DataPath.EMPTY;
    }

    // Moved from AppConfig: the SDK-dispatcher constructor (kind 20), the byte constructor (kinds 13, 19 and the beacon
    // executors), the websocket handshake checks and the animator-state list's addAnimator; nothing in the tree builds
    // those kinds or calls those members.
    public AppConfig(SdkDispatcher dispatcher) {
        // Kind 20 pairs the dispatcher with a fresh ConcurrentHashMap and a new io.bidmachine.o
        // instance.
        this.kind = 20;
        this.primary = dispatcher;
        this.secondary = new ConcurrentHashMap();
        this.tertiary = new io.bidmachine.o();
    }

    /**
     * The byte parameter only selects this overload, and i picks the kind. Kind 13 gets a mutable
     * list and an ItemCallback as its listener. Kind 19 puts the same immutable empty list in both
     * of its first two slots. Any other kind gets three scheduled executors: one single-thread
     * executor for state, one for io, and a two-thread pool for the network.
     */
    public AppConfig(byte b, int i) {
        this.kind = i;
        switch (i) {
            case 13:
                this.primary = new ArrayList();
                this.secondary = null;
                this.tertiary = new ItemCallback(this, 1);
                break;
            case 19:
                List listEmptyList = Collections.emptyList();
                this.primary = listEmptyList;
                this.secondary = listEmptyList;
                break;
            default:
                AtomicInteger atomicInteger = new AtomicInteger();
                ScheduledExecutorService scheduledExecutorServiceNewSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory6(this, "beacon-state", atomicInteger, 0));
                Intrinsics.checkNotNullExpressionValue(scheduledExecutorServiceNewSingleThreadScheduledExecutor, "newSingleThreadScheduledExecutor(...)");
                this.primary = scheduledExecutorServiceNewSingleThreadScheduledExecutor;
                AtomicInteger atomicInteger2 = new AtomicInteger();
                ScheduledExecutorService scheduledExecutorServiceNewSingleThreadScheduledExecutor2 = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory6(this, "beacon-io", atomicInteger2, 10));
                Intrinsics.checkNotNullExpressionValue(scheduledExecutorServiceNewSingleThreadScheduledExecutor2, "newSingleThreadScheduledExecutor(...)");
                this.secondary = scheduledExecutorServiceNewSingleThreadScheduledExecutor2;
                AtomicInteger atomicInteger3 = new AtomicInteger();
                ScheduledExecutorService scheduledExecutorServiceNewScheduledThreadPool = Executors.newScheduledThreadPool(2, new NamedThreadFactory6(this, "beacon-net", atomicInteger3, 10));
                Intrinsics.checkNotNullExpressionValue(scheduledExecutorServiceNewScheduledThreadPool, "newScheduledThreadPool(...)");
                this.tertiary = scheduledExecutorServiceNewScheduledThreadPool;
                break;
        }
    }

    /**
     * Header names are looked up in lower case, and the values must equal "websocket" and
     * "upgrade" exactly. A missing or different value throws a DataException that names the
     * header.
     */
    public static void verifyUpgradeHeaders(HashMap hashMap) {
        if (!"websocket".equals(hashMap.get("upgrade"))) {
            throw new DataException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(hashMap.get("connection"))) {
            throw new DataException("connection failed: missing header field in server handshake: Connection");
        }
    }

    /**
     * Reads the three characters after "HTTP/1.1 ". For "HTTP/1.1 101 Switching Protocols",
     * substring(9, 12) gives "101", which passes. Codes 407 and 404 have their own messages, and
     * any other code than 101 throws with the number appended. Non-digit text makes parseInt
     * throw.
     */
    public static void parseStatusCode(String s) {
        int parseInt = Integer.parseInt(s.substring(9, 12));
        if (parseInt == 407) {
            throw new DataException("connection failed: proxy authentication not supported");
        }
        if (parseInt == 404) {
            throw new DataException("connection failed: 404 not found");
        }
        if (parseInt != 101) {
            throw new DataException(StringHelpers.appendNumber(parseInt, "connection failed: unknown status code "));
        }
    }

    /**
     * Registers the kind-13 ItemCallback on the animator before storing the specs and animator
     * pair in the list.
     */
    public void addAnimator(int[] iArr, ValueAnimator valueAnimator) {
        Analytics3 entry = new Analytics3(iArr, valueAnimator);
        valueAnimator.addListener((ItemCallback) this.tertiary);
        ((ArrayList) this.primary).add(entry);
    }


    // Moved from AppConfig: the roles only library copies use (none of them is built): the tint typed array of
    // Material's start-icon layout copy (StartIconContainer), the Realtime Database copies' logger and the Firestore
    // SQLite copies' query (OrphanDocumentRemover).
    public static AppConfig obtainStyledAttributes(Context context, AttributeSet attributeSet, int[] iArr, int i, int i2) {
        // Kind 15 keeps the context and the obtained TypedArray. The resolve and loadFont methods
        // read the array, and recycleAttributes must be called once they are done, because a
        // recycled TypedArray must not be read again.
        return new AppConfig(15, context, context.obtainStyledAttributes(attributeSet, iArr, i, i2));
    }

    /**
     * True when the level held by the primary adapter ranks at or below zero; logError writes its
     * entry only in that case.
     */
    public boolean isZero() {
        return TextHelpers.rank(((JsonAdapter) this.primary).level) <= 0;
    }

    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * With a QueryCursorFactory set by setArgs, the query runs through that factory. Without one,
     * it runs as a raw query with no bound arguments, so setArgs must come first when the SQL has
     * placeholders.
     */
    public Cursor runQuery() {
        String str = (String) this.secondary;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.primary;
        QueryCursorFactory queryCursorFactory = (QueryCursorFactory) this.tertiary;
        return queryCursorFactory != null ? sQLiteDatabase.rawQueryWithFactory(queryCursorFactory, str, null, null) : sQLiteDatabase.rawQuery(str, null);
    }

    /**
     * Formats only when arguments are given, so a message with no arguments keeps any % characters
     * as they are. A non-null tag in tertiary is prefixed: tag "Conn", message "open %s" and
     * argument "x" give "Conn - open x".
     */
    public String prefixTag(String str, Object... objArr) {
        String strFormat;
        String str2 = (String) this.tertiary;
        if (objArr.length > 0) {
            strFormat = String.format(str, objArr);
        } else {
            strFormat = str;
        }
        return str2 == null ? strFormat : TextHelpers.concatenate(str2, " - ", strFormat);
    }

    /**
     * Sends the tagged message to the primary adapter at level 3, with the secondary string as its
     * component.
     */
    public void logInfo(String str) {
        String message = prefixTag(str);
        System.currentTimeMillis();
        ((JsonAdapter) this.primary).log(3, (String) this.secondary, message);
    }

    public void setArgs(Object... objArr) {
        this.tertiary = new QueryCursorFactory(objArr, 1);
    }

    /**
     * Writes at level 1 only when isZero holds. With a throwable, its full stack trace is appended
     * after a newline.
     */
    public void logError(String str, Throwable th, Object... objArr) {
        if (isZero()) {
            String strPrefixTag = prefixTag(str, objArr);
            if (th != null) {
                StringBuilder sbR = StringHelpers.newBuilder(strPrefixTag, "\n");
                StringWriter stringWriter = new StringWriter();
                th.printStackTrace(new PrintWriter(stringWriter));
                sbR.append(stringWriter.toString());
                strPrefixTag = sbR.toString();
            }
            System.currentTimeMillis();
            ((JsonAdapter) this.primary).log(1, (String) this.secondary, strPrefixTag);
        }
    }

    /**
     * Always writes at level 4, with the message and the throwable's stack trace separated by a
     * newline.
     */
    public void logErrorWithStack(String str, Throwable th) {
        String strPrefixTag = prefixTag(str);
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        String str2 = strPrefixTag + "\n" + stringWriter.toString();
        System.currentTimeMillis();
        ((JsonAdapter) this.primary).log(4, (String) this.secondary, str2);
    }

    /**
     * Passes only the first row to the consumer and returns 1, or returns 0 when the query has no
     * rows. The cursor is closed on both the normal and the exceptional path.
     */
    public int queryFirst(CursorConsumer consumer) {
        Cursor cursorRunQuery = runQuery();
        boolean found;
        try {
            found = cursorRunQuery.moveToFirst();
            if (found) {
                consumer.accept(cursorRunQuery);
            }
        } catch (Throwable th) {
            if (cursorRunQuery != null) {
                try {
                    cursorRunQuery.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        cursorRunQuery.close();
        return found ? 1 : 0;
    }

    /**
     * Returns the number of rows passed to the consumer, which is 0 for an empty result.
     */
    public int queryAll(CursorConsumer consumer) {
        Cursor cursorRunQuery = runQuery();
        int i = 0;
        try {
            while (cursorRunQuery.moveToNext()) {
                i++;
                consumer.accept(cursorRunQuery);
            }
        } catch (Throwable th) {
            if (cursorRunQuery != null) {
                try {
                    cursorRunQuery.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        cursorRunQuery.close();
        return i;
    }

    /**
     * A non-zero resource id is resolved through AppUtils4.loadColorStateList first. When that
     * yields null, or there is no resource id, the TypedArray's own getColorStateList is used.
     */
    public ColorStateList resolveColorStateList(int i) {
        int iResourceId;
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(i) && (iResourceId = typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateListM = AppUtils4.loadColorStateList(iResourceId, (Context) this.primary);
            if (colorStateListM != null) {
                return colorStateListM;
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * A non-zero resource id is loaded through AlertBuilder.getDrawable, and otherwise the
     * TypedArray's own drawable is returned.
     */
    public Drawable resolveDrawable(int i) {
        int iResourceId;
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(i) && (iResourceId = typedArray.getResourceId(i, 0)) != 0) {
            return AlertBuilder.getDrawable(iResourceId, (Context) this.primary);
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Returns null when the attribute has no non-zero resource id. The lookup holds the manager's
     * lock while its resource manager loads the drawable.
     */
    public Drawable resolveCachedDrawable(int i) {
        int iResourceId;
        if (((TypedArray) this.secondary).hasValue(i) && (iResourceId = ((TypedArray) this.secondary).getResourceId(i, 0)) != 0) {
            DrawableManager manager = DrawableManager.get();
            Context context = (Context) this.primary;
            synchronized (manager) {
                return manager.resourceManager.getDrawable(context, iResourceId, true);
            }
        }
        return null;
    }

    /**
     * A zero resource id or a restricted context returns null. One TypedValue is created lazily in
     * tertiary and reused by later calls on this instance.
     */
    public Typeface loadFont(int i, int i2, FontRetrievalCallback fontCallback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        if (((TypedValue) this.tertiary) == null) {
            this.tertiary = new TypedValue();
        }
        Context context = (Context) this.primary;
        TypedValue typedValue2 = (TypedValue) this.tertiary;
        ThreadLocal threadLocal = FontLoader.cache;
        if (context.isRestricted()) {
            return null;
        }
        return FontLoader.loadFont(context, resourceId, typedValue2, i2, fontCallback, true, false);
    }
}
