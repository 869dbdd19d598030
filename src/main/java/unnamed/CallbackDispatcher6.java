package unnamed;

import kotlin.text.StringsKt;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import androidx.room.util.DBUtil;

// Shared holder for many small callbacks; kind selects which captured body runs.
public final class CallbackDispatcher6 implements EventListener2, PurchasesResponseListener, Action2, c0d, zr2, j31, dz1, OnSuccessListener, OutputCallback, InsetsMapper, ogb, TaskRunnable9, NativeAdCallback2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackDispatcher6(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The repository argument is not stored. lookupWord goes into first and word into second,
     * which is how case 26 of run reads them.
     */
    public CallbackDispatcher6(VocabRepositoryImpl repository, String word, String sourceLang, String lookupWord) {
        this.kind = 26;
        this.second = word;
        this.third = sourceLang;
        this.first = lookupWord;
    }

    /**
     * Parameters come in the order first, third, second, kind, not in field order.
     */
    public CallbackDispatcher6(Object first, Object third, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public void accept(Object notifier) {
        MediaEventDispatcher dispatcher = (MediaEventDispatcher) first;
        ItemPosition position = (ItemPosition) second;
        ErrorHandler2 callback = (ErrorHandler2) third;
        ((cg8) notifier).p(dispatcher.a, position, callback);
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
        String tag = "TRuntime." + "SQLiteEventStore";
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + transportName);
        }
        ((Long) store.f(new j24(6, store, pendingOp, transportContext))).longValue();
        ((Service2) accessor.a).a(transportContext, 1, false);
        return null;
    }

    @Override
    public void invoke() {
        switch (kind) {
            case 6 -> {
                Context context = (Context) first;
                String errorString = (String) second;
                Function0 callback = (Function0) third;
                NavigationHelper.q().B(context, errorString,
                        new ClearAndInvokeRunnable(errorString, callback, 0));
            }
            case 20 -> {
                ContextWrapper context = (ContextWrapper) first;
                ReaderFragment fragment = (ReaderFragment) second;
                ReadingArticleEntity article = (ReadingArticleEntity) third;
                NavigationHelper.q().B(context, "openHighlight",
                        new TaskRunnable6(8, fragment, article));
            }
            case 21 -> {
                ContextWrapper context = (ContextWrapper) first;
                ReaderFragment fragment = (ReaderFragment) second;
                VocabFolder folder = (VocabFolder) third;
                NavigationHelper.q().B(context, "addSelveBex",
                        new TaskRunnable6(9, fragment, folder));
            }
            default -> {
                FragmentActivity context = (FragmentActivity) first;
                String errorString = (String) second;
                Function0 callback = (Function0) third;
                NavigationHelper.q().B(context, errorString,
                        new ClearAndInvokeRunnable(errorString, callback, 1));
            }
        }
    }

    @Override
    public void onNativeAdLoaded2(NativeAd nativeAd) {
        ViewGroup parentLayout = (ViewGroup) first;
        AdConfig4 cycleProvider = (AdConfig4) second;
        NativeAdRenderer2 adapterSupplier = (NativeAdRenderer2) third;
        if (nativeAd == null) {
            // Hide the container only when every child is a beacon placeholder.
            boolean hasBeaconChild = true;
            // With no children the flag stays true, so an empty container is hidden too.
            for (int index : MathUtils.L(0, parentLayout.getChildCount())) {
                if (!Intrinsics.areEqual(parentLayout.getChildAt(index).getTag(R.id.tag_beacon_native_view), Boolean.TRUE)) {
                    hasBeaconChild = false;
                    break;
                }
            }
            if (hasBeaconChild) {
                // 8 is View.GONE.
                parentLayout.setVisibility(8);
            }
            // Request the fallback native placement once.
            if (mp0.b && !cycleProvider.g && cycleProvider.f != null) {
                // g is set before the request, so later failed loads on the same config do not
                // request again.
                cycleProvider.g = true;
                TrackOutputHolder onFallbackLoaded = new TrackOutputHolder(0, cycleProvider, parentLayout);
                zg4 format = zg4.NATIVE;
                le listener = new le(onFallbackLoaded, 3);
                AtomicBoolean delivered = new AtomicBoolean(false);
                // delivered is shared with the wrapped listener, which receives the result or the
                // failure reason.
                ie guardedListener = new ie(3, delivered, listener);
                try {
                    ar0 sdk = gp0.b;
                    String failure;
                    // Failure is "sdk_disabled" when there is no SDK or it is disabled, and
                    // "placement_unknown" when the placement key is not known. A null failure
                    // means the request goes ahead.
                    if (sdk != null && gp0.a() != unb.DISABLED) {
                        if (!i12.d.e("four_english.fallback.native")) {
                            failure = "placement_unknown";
                        } else {
                            failure = null;
                        }
                    } else {
                        failure = "sdk_disabled";
                    }
                    if (sdk != null && failure == null) {
                        ar0.r(sdk, "four_english.fallback.native", format, m6b.INITIAL, null, null, guardedListener, 32);
                        return;
                    }
                    // Failures are posted to the handler from gp0.d, so the listener runs there.
                    String reason = failure == null ? "sdk_disabled" : failure;
                    ((Handler) gp0.d.getValue()).post(new h5(25, guardedListener, reason));
                    return;
                } catch (Throwable e) {
                    ar0 sdk = gp0.b;
                    if (sdk != null) {
                        sdk.p("request", e);
                    }
                    ((Handler) gp0.d.getValue()).post(new h5(25, guardedListener, "sdk_disabled"));
                    return;
                }
            }
        } else {
            AdConfig4.d(parentLayout);
            // The existing first child is reused as the ad view. A new one is created only when
            // the container is empty.
            View adView = parentLayout.getChildAt(0);
            if (adView == null) {
                adView = adapterSupplier.o(parentLayout);
                parentLayout.addView(adView);
            }
            adapterSupplier.i(adView, nativeAd);
            // 0 is View.VISIBLE.
            parentLayout.setVisibility(0);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult br, List inappPurchaseList) {
        switch (kind) {
            case 2 -> {
                List subsPurchaseList = (List) first;
                ProductDetails pd = (ProductDetails) second;
                DisposableObserverBridge emitter = (DisposableObserverBridge) third;
                // Response code 0 is BillingResponseCode.OK.
                if (br.getResponseCode() == 0) {
                    ArrayList<Purchase> allSubsPurchases = new ArrayList<>();
                    // Purchases captured from the first query and those from this one are merged.
                    // The result is true if any purchase lists pd's product id.
                    allSubsPurchases.addAll(subsPurchaseList);
                    allSubsPurchases.addAll(inappPurchaseList);
                    ArrayList<String> purchasedProductIds = new ArrayList<>();
                    for (Purchase sub : allSubsPurchases) {
                        List<String> products = sub.getProducts();
                        CollectionAdders.p0(products, purchasedProductIds);
                    }
                    emitter.onNext(purchasedProductIds.contains(pd.getProductId()));
                    emitter.f();
                } else {
                    emitter.onErrorSafely(new RuntimeException(ud1.u("Query SUBS failed: ", br.getDebugMessage())));
                }
            }
            default -> {
                DisposableObserverBridge emitter = (DisposableObserverBridge) first;
                BillingRepository billingRepository = (BillingRepository) second;
                ProductDetails pd = (ProductDetails) third;
                if (br.getResponseCode() != 0) {
                    emitter.onErrorSafely(new RuntimeException(ud1.u("Query INAPP failed: ", br.getDebugMessage())));
                } else {
                    // After the first query succeeds, the subs query runs as kind 2 and carries
                    // this query's list and the emitter.
                    QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                            .setProductType("subs")
                            .build();
                    billingRepository.billingClient
                            .queryPurchasesAsync(params, new CallbackDispatcher6(
                                    2, inappPurchaseList, pd, emitter));
                }
            }
        }
    }

    @Override
    public void onSuccess(Object userId) {
        SyncAuthHelper syncAuthHandler = (SyncAuthHelper) first;
        ResponseBuilder3 responseMaker = (ResponseBuilder3) second;
        CardEvent cardEvent = (CardEvent) third;
        String uid = (String) userId;
        xfb sender = syncAuthHandler.a;
        g43 clickType = (g43) SyncAuthHelper.g.get(cardEvent);
        d41 builder = syncAuthHandler.a(responseMaker, uid);
        builder.j(clickType);
        sender.a(((e41) builder.build()).toByteArray());
    }

    @Override
    public void run() {
        switch (kind) {
            case 25 -> {
                SearchCacheRepository handler = (SearchCacheRepository) first;
                String rawQuery = (String) second;
                String cacheId = (String) third;
                CacheDao2 dao = handler.a;
                String searchTerm = StringsKt.trim((CharSequence) rawQuery).toString();
                DBUtil.performBlocking(
                        ((job) dao).a,
                        false,
                        true,
                        new CacheWriteTransaction(cacheId, searchTerm, 0));
            }
            case 26 -> {
                String word = (String) second;
                String translate = (String) third;
                String context = (String) first;
                VocabRepositoryImpl.g();
                MultiHolder dbHolder = MultiHolder.o();
                SQLiteDatabase db = dbHolder.openDatabase();
                // A null or blank word inserts nothing, but dbHolder.i() below still runs.
                if (word != null && !TextUtils.isEmpty(word.trim())) {
                    ContentValues values = new ContentValues();
                    String cleanWord = word.trim();
                    // An empty source language defaults to "en", and an empty lookup word falls
                    // back to the trimmed word.
                    if (TextUtils.isEmpty(translate)) translate = "en";
                    String lookUpWord = TextUtils.isEmpty(context) ? cleanWord : context;
                    values.put("word", cleanWord);
                    values.put("source_lang", translate);
                    values.put("lookup_word", lookUpWord);
                    values.put("create_time", System.currentTimeMillis());
                    // Text containing a space counts as a phrase. For example, " take off " is
                    // stored as "take off" with is_word 0.
                    values.put("is_word", cleanWord.contains(" ") ? 0 : 1);
                    // An IllegalStateException from posting the event or from the insert is
                    // swallowed. If posting throws, the insert is skipped.
                    try {
                        UpdatePackBalanceEvent busEvent = new UpdatePackBalanceEvent();
                        EventBus.getDefault().post(busEvent);
                        db.insert("m_history_word", null, values);
                    } catch (IllegalStateException e) {
                        // Ignore
                    }
                }
                dbHolder.i();
            }
            case 28 -> {
                SyncManager manager = (SyncManager) first;
                List groupedOps = (List) second;
                Throwable finalErr = (Throwable) third;
                ConstantBooleanProvider groupNow = manager.g;
                PendingDao db = manager.b;
                for (PendingOp op : (List<PendingOp>) groupedOps) {
                    int next = op.retryCount + 1;
                    // An op whose next attempt would be the sixth or later leaves the retry path.
                    // Below that, the delay comes from retryDelaysMs by the current retry count.
                    if (next >= 6) {
                        String groupKey = op.opId;
                        DBUtil.performBlocking(((PendingOpDaoImpl) db).db, false, true, new DatabaseQueryFunction(groupKey, 21));
                    } else {
                        String groupKey = op.opId;
                        long nextAttemptAt = ((Number) groupNow.invoke()).longValue()
                                + UiHelpers.retryDelaysMs[MathUtils.i(op.retryCount, 0, 5)];
                        // getMessage may be null, and that value is passed on as is.
                        String errorMessage = finalErr.getMessage();
                        // The clock is read again here, so this value can differ from the one used
                        // for nextAttemptAt.
                        long currentTime = ((Number) groupNow.invoke()).longValue();
                        DBUtil.performBlocking(
                                ((PendingOpDaoImpl) db).db,
                                false,
                                true,
                                new az9(next, nextAttemptAt, currentTime, errorMessage, groupKey));
                    }
                }
            }
            default -> {
                TutorSession viewModel = (TutorSession) first;
                rud isSpeaking = (rud) third;
                String errorMessage = (String) second;
                viewModel.updateSpeakingState(new SwitchLambda3(19, isSpeaking, errorMessage));
            }
        }
    }
}
