/*
 * Runs callbacks for several Android SDKs and libraries through one holder: the untyped fields
 * first, second and third carry the captured arguments, and kind picks the branch in the methods
 * that have more than one, so each construction must pair a kind with matching argument types or
 * the casts throw ClassCastException at run time. The branches cover ad mediation callbacks,
 * Firebase task continuations that open a config-update HTTP connection or copy a task into a
 * manual completion source, and SQLite cursor readers that rebuild stored events or turn
 * dropped-event counts into a metrics snapshot. Others cache messaging tokens, query and buy
 * billing products, sign users in and pass events on. The holder keeps no state between calls
 * beyond the captured arguments.
 */
package unnamed;

import android.util.Log;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.collections.CollectionsKt;

/** Library and SDK code the shrinker merged into {@link CallbackDispatcher6}: AppLovin mediation callbacks, Firebase Installations/Messaging/Auth task continuations and emitters, Room's multi-process restore, a future-await helper, a version-upgrade message supplier, a media batch builder and Firebase In-App Messaging's result callback. Also a protobuf event sender's OnSuccessListener (no construction is used as one). And a transport runtime's store-event step (kind 8, built only by InitTask, which nothing builds); the obfuscated interfaces of these members are no longer among the class's supertypes. The constructions in the tree build kinds 2, 6, 8, 14, 20 and 27 (the billing purchases query, the reader feature click, the transport upload, the media event, the reader action, the native ad slot), none of which reaches these members; their types have obfuscated names no file of the tree declares. Kept as they stood, left out of the build. */
final class CallbackDispatcher6SdkCases {
    /**
     * Kind 15 sends the captured trio and the string to MediationServiceImpl.i; every other kind,
     * unlisted ones included, goes to MediationServiceImpl.a, which casts second and third to
     * different types.
     */
    @Override
    public void a(Object ad) {
        switch (kind) {
            case 15 -> MediationServiceImpl.i(
                    (MediationServiceImpl) first,
                    (com.applovin.impl.c3) second,
                    (com.applovin.impl.mediation.ads.a.a_2) third,
                    (String) ad
            );
            default -> MediationServiceImpl.a(
                    (MediationServiceImpl) first,
                    (com.applovin.impl.mediation.h) second,
                    (com.applovin.impl.x4) third,
                    (String) ad
            );
        }
    }

    /**
     * Kind 5 ignores the task parameter and works only from the two captured tasks; every other
     * kind copies the given task's outcome into the captured completion source.
     */
    @Override
    public Object then(Task task) {
        switch (kind) {
            case 5 -> {
                yu1 manager = (yu1) first;
                Task installIdTask = (Task) second;
                Task tokenTask = (Task) third;
                // Both captured tasks must have succeeded before any connection is opened; the
                // installation task is checked first, and the first failure found comes back as a
                // failed task wrapping its cause.
                if (!installIdTask.isSuccessful()) {
                    return Tasks.forException(new ConnectionException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            installIdTask.getException()));
                }
                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new ConnectionException(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            tokenTask.getException()));
                }
                HttpURLConnection connection;
                try {
                    URL url;
                    try {
                        url = new URL(manager.c(manager.n));
                    } catch (MalformedURLException e) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                        url = null;
                    }
                    connection = (HttpURLConnection) url.openConnection();
                    // With the connection open, the token task's string result and the field a of
                    // the installation task's result are passed to manager.i together with the
                    // connection.
                    String authToken = ((ee0) installIdTask.getResult()).a;
                    manager.i(connection, (String) tokenTask.getResult(), authToken);
                } catch (IOException e) {
                    // An I/O failure while opening or preparing the connection becomes a failed
                    // task instead of a thrown exception, so code chained on this continuation
                    // sees it through the Task API.
                    return Tasks.forException(new ConnectionException("Failed to open HTTP stream connection", e));
                }
                return Tasks.forResult(connection);
            }
            default -> {
                TaskCompletionSource manualTask = (TaskCompletionSource) first;
                AtomicBoolean completed = (AtomicBoolean) second;
                CancellationTokenSource cancelTokenSource = (CancellationTokenSource) third;
                // trySetResult and trySetException leave a completion source that is already
                // finished as it is, so only the first outcome to arrive counts.
                if (task.isSuccessful()) {
                    manualTask.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    manualTask.trySetException(task.getException());
                } else if (completed.getAndSet(true)) {
                    cancelTokenSource.cancel();
                }
                // The continuation's own result is always a finished task holding null; the real
                // outcome travels through the captured completion source.
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public Object apply(Object cursor) {
        // Kind 23 reads stored event rows into the captured list and returns null; every other
        // kind reads per-backend drop counts and returns a metrics snapshot.
        switch (kind) {
            case 23 -> {
                qgb transaction = (qgb) first;
                ArrayList seenProcessNames = (ArrayList) second;
                ff0 restoredContext = (ff0) third;
                Cursor result = (Cursor) cursor;
                // Columns as read below: 0 event id, 1 transport name, 2 and 3 two longs, 4
                // encoding name, 5 inline payload, 6 and 8 optional ints, 7 inline-payload flag, 9
                // optional string, 10 and 11 optional blobs.
                while (result.moveToNext()) {
                    long eventId = result.getLong(0);
                    boolean hasPayload = result.getInt(7) != 0;
                    od0 builder = new od0();
                    builder.h = new HashMap<>();
                    String transportName = result.getString(1);
                    // A null transport name aborts the whole read with NullPointerException rather
                    // than skipping the row.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.a = transportName;
                    builder.f = result.getLong(2);
                    builder.g = result.getLong(3);
                    // A non-zero column 7 means the payload is stored inline in column 5; in both
                    // branches a null encoding name falls back to qgb.f.
                    if (hasPayload) {
                        String encoding = result.getString(4);
                        builder.e = new pg3(
                                encoding == null ? qgb.f : new wg3(encoding),
                                result.getBlob(5));
                    } else {
                        String encoding = result.getString(4);
                        wg3 extras = encoding == null ? qgb.f : new wg3(encoding);
                        // Otherwise the payload was stored in pieces in event_payloads, fetched
                        // here by event id and ordered by sequence_num so that joining them
                        // restores the original byte order.
                        Cursor chunks = transaction.d().query(
                                "event_payloads",
                                new String[]{"bytes"},
                                "event_id = ?",
                                new String[]{String.valueOf(eventId)},
                                null,
                                null,
                                "sequence_num");
                        byte[] payloadBytes;
                        try {
                            ArrayList<byte[]> parts = new ArrayList<>();
                            // Two passes: the first collects the chunks and sums their lengths so
                            // the result array is allocated once; chunks of 3 and 5 bytes give an
                            // 8-byte array with the second chunk copied at offset 3.
                            int total = 0;
                            while (chunks.moveToNext()) {
                                byte[] chunk = chunks.getBlob(0);
                                parts.add(chunk);
                                total += chunk.length;
                            }
                            payloadBytes = new byte[total];
                            int offset = 0;
                            for (int i = 0; i < parts.size(); i++) {
                                byte[] chunk = parts.get(i);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws; the
                            // outer cursor passed in is left for the caller to close.
                            chunks.close();
                        }
                        builder.e = new pg3(extras, payloadBytes);
                    }
                    // Nullable columns are copied only when present, so for absent values the
                    // builder keeps whatever it already holds.
                    if (!result.isNull(6)) builder.c = result.getInt(6);
                    if (!result.isNull(8)) builder.d = result.getInt(8);
                    if (!result.isNull(9)) builder.b = result.getString(9);
                    if (!result.isNull(10)) builder.i = result.getBlob(10);
                    if (!result.isNull(11)) builder.j = result.getBlob(11);
                    // Each row becomes one entry pairing the event id, the captured context and
                    // the built event.
                    seenProcessNames.add(new me0(eventId, restoredContext, builder.b()));
                }
                return null;
            }
            default -> {
                qgb transaction = (qgb) first;
                HashMap eventsPerProcess = (HashMap) second;
                DatabaseCacheIndex logStateHolder = (DatabaseCacheIndex) third;
                ArrayList logSources = (ArrayList) logStateHolder.c;
                Cursor dropCounts = (Cursor) cursor;
                // Each row holds backend name, reason code and dropped count; codes 1 to 6 map to
                // named reasons, 0 stays REASON_UNKNOWN, and any other code is passed to t02.n and
                // then also kept as REASON_UNKNOWN.
                while (dropCounts.moveToNext()) {
                    String backendName = dropCounts.getString(0);
                    int reasonCode = dropCounts.getInt(1);
                    lx7 reason = lx7.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = lx7.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = lx7.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            reason = lx7.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = lx7.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = lx7.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = lx7.SERVER_ERROR;
                        } else {
                            t02.n(reasonCode, "SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long droppedCount = dropCounts.getLong(2);
                    // Rows for the same backend collect in one list in the captured map: two rows
                    // for backend X with counts 4 and 2 give one list of two entries.
                    if (!eventsPerProcess.containsKey(backendName)) {
                        eventsPerProcess.put(backendName, new ArrayList<>());
                    }
                    ((List) eventsPerProcess.get(backendName)).add(new mx7(droppedCount, reason));
                }
                // Each backend's list is wrapped unmodifiable and appended to the holder's c list;
                // HashMap iteration order decides the order of the sources.
                for (Map.Entry entry : (Set<Map.Entry>) eventsPerProcess.entrySet()) {
                    String key = (String) entry.getKey();
                    List events = Collections.unmodifiableList((List) entry.getValue());
                    logSources.add(new vx7(key, events));
                }
                // The state read uses the store clock's current time inside a transaction that is
                // marked successful only if the query and conversion do not throw; endTransaction
                // in finally then commits or rolls back.
                long now = transaction.b.getTime();
                SQLiteDatabase db = transaction.d();
                db.beginTransaction();
                y8d nextStateBuilder;
                try {
                    nextStateBuilder = (y8d) qgb.n(
                            db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                            new ngb(now));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                logStateHolder.b = nextStateBuilder;
                // Database size is page_count times page_size, so 50 pages of 4096 bytes give
                // 204800 bytes, paired with qd0.f.a in the storage metrics.
                long pageCount = transaction.d().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = transaction.d().compileStatement("PRAGMA page_size").simpleQueryForLong();
                tnc storageMetrics = new tnc(pageSize * pageCount, qd0.f.a);
                logStateHolder.d = new g85(storageMetrics);
                // All four parts are stored on the holder first and then read back into the
                // returned snapshot, so the holder still holds the latest values after the call.
                logStateHolder.a = (String) transaction.e.get();
                return new mi1(
                        (y8d) logStateHolder.b,
                        Collections.unmodifiableList(logSources),
                        (g85) logStateHolder.d,
                        (String) logStateHolder.a);
            }
        }
    }

    @Override
    public Task then(Object idToken) {
        // Caches the new token, then announces it when it differs from the captured cached token.
        FirebaseMessaging self = (FirebaseMessaging) first;
        String senderId = (String) second;
        ync cachedToken = (ync) third;
        String token = (String) idToken;
        ac5 prefs = FirebaseMessaging.c(self.b);
        InstallationClient fis = self.a;
        fis.b();
        // The default app uses an empty prefix in the cache key and other apps use fis.h(), giving
        // keys of the form prefix|T|senderId|*.
        String sender = "[DEFAULT]".equals(fis.b) ? "" : fis.h();
        String subtype = self.h.a();
        // The write runs under the prefs object's lock and commits synchronously; a null entry
        // from ync.a writes nothing.
        synchronized (prefs) {
            String cacheEntry = ync.a(System.currentTimeMillis(), token, subtype);
            if (cacheEntry != null) {
                SharedPreferences.Editor editor = prefs.a.edit();
                editor.putString(sender + "|T|" + senderId + "|*", cacheEntry);
                editor.commit();
            }
        }
        // A missing cached token counts as a change, so the first token is announced too, though
        // only for the default app.
        boolean tokenChanged = cachedToken == null || !token.equals(cachedToken.a);
        if (tokenChanged) {
            InstallationClient app = self.a;
            app.b();
            if ("[DEFAULT]".equals(app.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app.b();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app.b);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new TypedHolder2(self.b).e0(intent);
            }
        }
        // The token is returned in a completed task whether or not it changed.
        return Tasks.forResult(token);
    }

    @Override
    public Object awaitFuture(i31 innerFuture) {
        Executor principal = (Executor) first;
        String message = (String) second;
        Function0 fallbackSupplier = (Function0) third;
        // A listener built around the wasCanceled flag is registered on innerFuture.c when that
        // field is set, and only then is the work handed to the captured executor with the same
        // flag, future and fallback; the method returns the captured message at once, not a result
        // of the future.
        AtomicBoolean wasCanceled = new AtomicBoolean(false);
        o06 cancelListener = new o06(wasCanceled, 14);
        m4 value = innerFuture.c;
        if (value != null) {
            value.addListener(cancelListener, g33.INSTANCE);
        }
        principal.execute(new uz6(3, wasCanceled, innerFuture, fallbackSupplier));
        return message;
    }

    @Override
    public Object get() {
        rge oldVersion = (rge) first;
        rge newVersion = (rge) second;
        rge maxKnownVersion = (rge) third;
        // Only formats the three captured versions through their toString: versions printing as 1,
        // 2 and 3 give "Upgrade detected: 1 -> 2, last max version: 3".
        return "Upgrade detected: " + oldVersion + " -> " + newVersion + ", last max version: " + maxKnownVersion;
    }

    @Override
    public t2b buildBatch(int batchIndex, add batch, int[] itemCountBatch) {
        FilterConfig cards = (FilterConfig) first;
        String next = (String) second;
        String prev = (String) third;
        hr6 builder = mr6.u();
        // One item is built per index below batch.a, each taking its own count from
        // itemCountBatch, so that array needs at least batch.a entries or an
        // ArrayIndexOutOfBoundsException follows.
        for (int i = 0; i < batch.a; i++) {
            builder.a(new TrackScore2(batchIndex, batch, i, cards, itemCountBatch[i], next, prev));
        }
        return builder.g();
    }

    @Override
    public void onResult(jia provider) {
        mia authToken = (mia) first;
        String messageId = (String) second;
        mm token = (mm) third;
        // Nothing is done when field a already equals mia.c.
        if ((lm) authToken.a == mia.c) return;
        lm notifier = ((EventBridge) provider.get()).b(messageId, token);
        authToken.a = notifier;
        // The pending set is drained under the holder's lock: if it is non-empty it is passed to
        // the new notifier and replaced by a fresh empty set.
        synchronized (authToken) {
            if (!((HashSet) authToken.b).isEmpty()) {
                notifier.g((HashSet) authToken.b);
                authToken.b = new HashSet();
            }
        }
    }

    @Override
    public void e(DisposableObserverBridge emitter) {
        // Kind 0 signs in with email and password, kind 1 queries product details, and every other
        // kind launches a billing flow; results reach the emitter through listeners, or directly
        // for the billing flow.
        switch (kind) {
            case 0 -> {
                r80 authHelper = (r80) first;
                String email = (String) second;
                String password = (String) third;
                FirebaseAuth auth = authHelper.c;
                // An empty email or password throws here, before any sign-in request is built.
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(password);
                String tenantId = auth.i;
                Task signInTask = new y2g(auth, email, false, null, password, tenantId).c(auth, tenantId, auth.l);
                m1 onSignedIn = new m1(emitter, 6);
                // Success reaches the emitter through m1 wrapped in fa; failure goes to it through
                // el.
                signInTask.addOnSuccessListener(new fa(onSignedIn, 19)).addOnFailureListener(new el(emitter, 3));
            }
            case 1 -> {
                ArrayList productIds = (ArrayList) first;
                BillingRepository billingRepository = (BillingRepository) third;
                String productType = (String) second;
                // The list is presized to the id count, and every id is queried with the same
                // product type.
                ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productIds, 10));
                for (String productId : (ArrayList<String>) productIds) {
                    products.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(productType)
                            .build());
                }
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(products)
                        .build();
                // The answer arrives asynchronously through ns0, which holds the emitter; this
                // method returns before it does.
                billingRepository.billingClient.queryProductDetailsAsync(params, new ns0(emitter));
            }
            default -> {
                ProductDetails pd = (ProductDetails) first;
                BillingRepository billingRepository = (BillingRepository) second;
                Activity activity = (Activity) third;
                BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(pd);
                // Only subscriptions get an offer token, taken from the offer chosen by d3a.a;
                // with no offer or no token the flow launches without one.
                if (Intrinsics.areEqual(pd.getProductType(), "subs")) {
                    ProductDetails.SubscriptionOfferDetails offerDetails = d3a.a(pd);
                    String offerToken;
                    if (offerDetails != null) {
                        offerToken = offerDetails.getOfferToken();
                    } else {
                        offerToken = null;
                    }
                    if (offerToken != null) {
                        builder.setOfferToken(offerToken);
                    }
                }
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(CollectionsKt.listOf(builder.build()))
                        .build();
                // launchBillingFlow returns its BillingResult synchronously and it is emitted at
                // once; this emitter receives only that one value here.
                BillingResult result = billingRepository.billingClient.launchBillingFlow(activity, params);
                emitter.onNext(result);
            }
        }
    }

    @Override
    public void onSuccess(Object userId) {
        SyncAuthHelper syncAuthHandler = (SyncAuthHelper) first;
        ResponseBuilder3 responseMaker = (ResponseBuilder3) second;
        CardEvent cardEvent = (CardEvent) third;
        String uid = (String) userId;
        // The click type comes from SyncAuthHelper.g keyed by the card event, the message is built
        // for the given user id, then serialized to bytes and handed to the helper's a field.
        xfb sender = syncAuthHandler.a;
        g43 clickType = (g43) SyncAuthHelper.g.get(cardEvent);
        d41 builder = syncAuthHandler.a(responseMaker, uid);
        builder.j(clickType);
        sender.a(((e41) builder.build()).toByteArray());
    }

    @Override
    public Object execute() {
        hq2 accessor = (hq2) first;
        ff0 transportContext = (ff0) second;
        pd0 pendingOp = (pd0) third;
        qgb store = (qgb) accessor.d;
        fda priority = transportContext.c;
        String eventName = pendingOp.a;
        String transportName = transportContext.a;
        // The tag joins to TRuntime.SQLiteEventStore, and the message is built only when that tag
        // is loggable at debug level.
        String tag = "TRuntime." + "SQLiteEventStore";
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + transportName);
        }
        ((Long) store.f(new j24(6, store, pendingOp, transportContext))).longValue();
        ((Service2) accessor.a).a(transportContext, 1, false);
        return null;
    }

    // media3's listener event (obfuscated interface dz1, declared nowhere) for the media event dispatcher copy, which nothing constructs;
    // nothing calls this constructor. Moved from CallbackDispatcher6 as they stood.
    public CallbackDispatcher6(Object first, Object third, String second, int kind) {
        // Parameter order differs from field order: callers pass first, third, second, then kind.
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public void accept(Object notifier) {
        // Passes the dispatcher's a field, the position and the callback to p on the notifier,
        // which must be a cg8 or the cast throws.
        MediaEventDispatcher dispatcher = (MediaEventDispatcher) first;
        ItemPosition position = (ItemPosition) second;
        ErrorHandler2 callback = (ErrorHandler2) third;
        ((cg8) notifier).p(dispatcher.a, position, callback);
    }
}
