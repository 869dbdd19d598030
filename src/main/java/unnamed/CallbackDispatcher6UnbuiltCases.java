/*
 * CallbackDispatcher6 picks its behaviour from the int kind and reads its inputs from the first,
 * second and third slots. onComplete takes the result of a ReviewInfo request and either launches
 * the Play review flow or moves straight on. onQueryPurchasesResponse runs in two steps: the
 * default kind checks the in-app purchases result and then queries subscriptions through a new
 * dispatcher of kind 2. That dispatcher carries the in-app list, the ProductDetails and the
 * emitter, so kind 2 can merge both lists and emit whether the product was bought. run() performs
 * one blocking database write or state update per kind.
 */
package unnamed;

import androidx.room.util.DBUtil;
import org.greenrobot.eventbus.EventBus;
import java.util.List;
import java.util.ArrayList;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.BillingResult;
import android.text.TextUtils;
import android.database.sqlite.SQLiteDatabase;
import android.content.ContentValues;
import kotlin.text.StringsKt;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

/** App code of another host version merged into {@link CallbackDispatcher6}: the in-app review flow's completion for a HostActivity with a HostActivityAction (nothing builds either: no construction passes a HostActivity, none is used as an OnCompleteListener); a purchases query that chains the subs query (the live one is PurchaseQuerySupplier's IndexedCallback(10): no construction builds this one as a PurchasesResponseListener); run()'s kinds 25, 26, 28 and default (search cache, history word, pending-op retry, tutor speaking state: no live construction passes them). */
final class CallbackDispatcher6UnbuiltCases {
    /**
     * first is cast to the activity, second to the next-step action and third to the ReviewManager
     * that issued the ReviewInfo request this task completes.
     */
    @Override
    public void onComplete(Task task) {
        HostActivity self = (HostActivity) first;
        HostActivityAction onClickNext = (HostActivityAction) second;
        com.google.android.play.core.review.ReviewManager reviewManager = (com.google.android.play.core.review.ReviewManager) third;
        // The flow is launched only when the request succeeded and the activity is neither
        // finishing nor destroyed. A failed request or a closing screen goes straight to the next
        // step, so the user is not held on a review that cannot be shown.
        if (task.isSuccessful() && !self.isFinishing() && !self.isDestroyed()) {
            // The task result is cast to ReviewInfo. The activity receives launch failures, and
            // the next-step action is wrapped into the completion listener.
            reviewManager.launchReviewFlow(self, (ReviewInfo) task.getResult())
                    .addOnFailureListener(new PurchaseDialogHandler(self))
                    .addOnCompleteListener(new dm5(onClickNext, 14));
        } else {
            onClickNext.invoke();
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult br, List inappPurchaseList) {
        // Kind 2 is the second step of the check and handles the subscriptions answer. Any other
        // kind is the first step and handles the in-app answer.
        switch (kind) {
            case 2 -> {
                List subsPurchaseList = (List) first;
                ProductDetails pd = (ProductDetails) second;
                DisposableObserverBridge emitter = (DisposableObserverBridge) third;
                // A response code of 0 is BillingResponseCode.OK.
                if (br.getResponseCode() == 0) {
                    // The list held in first, which the default kind fills with the earlier in-app
                    // result, is merged with the list delivered by this response.
                    ArrayList<Purchase> allSubsPurchases = new ArrayList<>();
                    allSubsPurchases.addAll(subsPurchaseList);
                    allSubsPurchases.addAll(inappPurchaseList);
                    ArrayList<String> purchasedProductIds = new ArrayList<>();
                    // The product ids of every merged purchase are gathered. Duplicates do no harm
                    // because the result only asks contains.
                    for (Purchase sub : allSubsPurchases) {
                        List<String> products = sub.getProducts();
                        CollectionAdders.p0(products, purchasedProductIds);
                    }
                    // Emits true when the product in second is among them. For example, ids [a, b]
                    // and product b give true, while product c gives false.
                    emitter.onNext(purchasedProductIds.contains(pd.getProductId()));
                    emitter.f();
                } else {
                    // A failed subscriptions query ends the check with an error that carries the
                    // billing debug message instead of a value.
                    emitter.onErrorSafely(new RuntimeException(ud1.u("Query SUBS failed: ", br.getDebugMessage())));
                }
            }
            // First step: the slot order differs from kind 2, with the emitter in first, the
            // repository in second and the product in third.
            default -> {
                DisposableObserverBridge emitter = (DisposableObserverBridge) first;
                BillingRepository billingRepository = (BillingRepository) second;
                ProductDetails pd = (ProductDetails) third;
                // A failed in-app query ends the check here, and the subscriptions query is never
                // issued.
                if (br.getResponseCode() != 0) {
                    emitter.onErrorSafely(new RuntimeException(ud1.u("Query INAPP failed: ", br.getDebugMessage())));
                } else {
                    // The in-app list is passed as first of the new kind 2 dispatcher, so both
                    // purchase lists reach case 2 together when the subs answer arrives.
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
    public void run() {
        switch (kind) {
            // Stores a search term for a cache id as one blocking write transaction; the false and
            // true flags ask for a writable transaction.
            case 25 -> {
                SearchCacheRepository handler = (SearchCacheRepository) first;
                String rawQuery = (String) second;
                String cacheId = (String) third;
                CacheDao2 dao = handler.a;
                // Surrounding whitespace is removed before storing, so "  cat " and "cat" are
                // written as the same term.
                String searchTerm = StringsKt.trim((CharSequence) rawQuery).toString();
                DBUtil.performBlocking(
                        ((job) dao).a,
                        false,
                        true,
                        new CacheWriteTransaction(cacheId, searchTerm, 0));
            }
            // The slot order here is context in first, word in second and source language in
            // third.
            case 26 -> {
                String word = (String) second;
                String translate = (String) third;
                String context = (String) first;
                VocabRepositoryImpl.g();
                MultiHolder dbHolder = MultiHolder.o();
                SQLiteDatabase db = dbHolder.openDatabase();
                // A null or blank word skips the insert, but the call on dbHolder after the block
                // still runs in both cases.
                if (word != null && !TextUtils.isEmpty(word.trim())) {
                    ContentValues values = new ContentValues();
                    String cleanWord = word.trim();
                    // An empty source language is stored as "en".
                    if (TextUtils.isEmpty(translate)) translate = "en";
                    // lookup_word falls back to the trimmed word when no context is given. For
                    // example, word " run " with empty context stores "run" in both columns.
                    String lookUpWord = TextUtils.isEmpty(context) ? cleanWord : context;
                    values.put("word", cleanWord);
                    values.put("source_lang", translate);
                    values.put("lookup_word", lookUpWord);
                    values.put("create_time", System.currentTimeMillis());
                    // is_word is 1 for a single token and 0 when the trimmed text holds a space,
                    // so "look up" stores 0.
                    values.put("is_word", cleanWord.contains(" ") ? 0 : 1);
                    try {
                        // The event is posted before the insert. An IllegalStateException from
                        // either call is swallowed, and the method then continues without the row.
                        UpdatePackBalanceEvent busEvent = new UpdatePackBalanceEvent();
                        EventBus.getDefault().post(busEvent);
                        db.insert("m_history_word", null, values);
                    } catch (IllegalStateException e) {
                        // Ignore
                    }
                }
                dbHolder.i();
            }
            // Runs after a group of pending operations failed to sync. Each op is either given up
            // or rescheduled with a longer wait.
            case 28 -> {
                SyncManager manager = (SyncManager) first;
                List groupedOps = (List) second;
                Throwable finalErr = (Throwable) third;
                ConstantBooleanProvider groupNow = manager.g;
                PendingDao db = manager.b;
                for (PendingOp op : (List<PendingOp>) groupedOps) {
                    // next is the retry count including this failure. Reaching 6 runs
                    // DatabaseQueryFunction kind 21 for the op id instead of rescheduling, so an
                    // op with retryCount 5 takes that path.
                    int next = op.retryCount + 1;
                    if (next >= 6) {
                        String groupKey = op.opId;
                        DBUtil.performBlocking(((PendingOpDaoImpl) db).db, false, true, new DatabaseQueryFunction(groupKey, 21));
                    } else {
                        String groupKey = op.opId;
                        // The next attempt time is the injected clock's current value plus a delay
                        // from UiHelpers.retryDelaysMs chosen by the op's current retry count.
                        long nextAttemptAt = ((Number) groupNow.invoke()).longValue()
                                + UiHelpers.retryDelaysMs[MathUtils.i(op.retryCount, 0, 5)];
                        // Every op of the group records the same error message, which can be null
                        // because Throwable.getMessage may return null.
                        String errorMessage = finalErr.getMessage();
                        // The clock is read a second time for the update time, so it can be
                        // slightly later than the base of nextAttemptAt.
                        long currentTime = ((Number) groupNow.invoke()).longValue();
                        DBUtil.performBlocking(
                                ((PendingOpDaoImpl) db).db,
                                false,
                                true,
                                new az9(next, nextAttemptAt, currentTime, errorMessage, groupKey));
                    }
                }
            }
            // Forwards the error message and speaking value into a single state update on the
            // tutor view model.
            default -> {
                TutorSession viewModel = (TutorSession) first;
                rud isSpeaking = (rud) third;
                String errorMessage = (String) second;
                viewModel.updateSpeakingState(new SwitchLambda3(19, isSpeaking, errorMessage));
            }
        }
    }
}
