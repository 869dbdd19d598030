package unnamed;

import util.Checks;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzez;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TransParagraphActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * The behaviour depends on kind. The three untyped slots hold different objects for each kind, and
 * every method casts them to the types it needs. Calling a method meant for another kind fails
 * with a ClassCastException.
 */
public final class DispatchHolder
        implements PayloadCallback, LanguagePickListener {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public DispatchHolder(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The flag is ignored. The argument order differs from the four-argument constructor: tertiary
     * comes first and kind comes last.
     */
    public DispatchHolder(
            Object tertiary,
            Object primary,
            Object secondary,
            boolean flag,
            int kind
    ) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 23. tertiary starts null, and hideLoading does nothing until a view is stored there.
     */
    public DispatchHolder(Activity activity) {
        this.kind = 23;
        this.primary = activity;
        this.tertiary = null;
        this.secondary = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Kind 0. primary depends on the API level: the animated helper on 34 and above, the plain
     * helper on 33, and null below 33.
     */
    public DispatchHolder(StateListener2 listener, View owner) {
        this.kind = 0;
        this.primary = (Build.VERSION.SDK_INT >= 34)
                ? new AnimatedBackInvokedHelper()
                : (Build.VERSION.SDK_INT >= 33)
                ? new BackInvokedHelper()
                : null;
        this.secondary = listener;
        this.tertiary = owner;
    }

    public DispatchHolder(int id, String name, ArrayList entries, byte[] payload) {
        this.kind = 11;
        this.primary = name;
        // secondary is never null. A null list becomes the empty list. Otherwise it is an
        // unmodifiable view, so later changes to entries show through. The id is not stored.
        this.secondary = (entries == null)
                ? Collections.EMPTY_LIST
                : Collections.unmodifiableList(entries);
        this.tertiary = payload;
    }

    /**
     * Only kinds 18 and 29 are special. Kind 29 leaves every slot null. Every other kind gets
     * fresh stores, which getPrimary, getSecondary and getTertiary return.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kinds 18: no caller builds them and they name classes that no file of the tree declares; moved to DispatchHolderCases.
            case 29:
                return;
            default: {
                DataStore dataStore = new DataStore();
                CapItemStore capItemStore = new CapItemStore();
                MemoryCache memoryCache = new MemoryCache();
                this.primary = dataStore;
                this.secondary = capItemStore;
                this.tertiary = memoryCache;
                return;
            }
        }
    }

    /**
     * Kind 12. A null failure message id is rejected before any slot is filled.
     */
    public DispatchHolder(MessageRepository appPref, String key, String failureMsgId) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(failureMsgId, "failureMessageId");
        this.primary = appPref;
        this.secondary = key;
        this.tertiary = failureMsgId;
    }

    public MemoryCache getTertiary() {
        return (MemoryCache) this.tertiary;
    }

    /**
     * The position indexes both primary, which holds language codes, and secondary, which holds
     * display labels, so the two lists must be parallel.
     */
    @Override
    public void onItemSelected(int position) {
        switch (kind) {
            case 2: {
                List list = (List) primary;
                NewsDetailWebviewActivity activity = (NewsDetailWebviewActivity) tertiary;
                // For editor news without pro access, choosing "vi" only shows the upsell dialog.
                // The saved language and the label stay unchanged.
                if (activity.news.getEditorNews() && !App.hasProAccess() && "vi".equals(list.get(position))) {
                    ActivityUtils.showConfirmMessage(activity, R.string.msg_pro_for_editor_choice, R.string.btn_xem_pro,
                            new ActionClickListener8(activity, 4));
                } else {
                    AppPreferences.getInstance().setPrimaryLanguage((String) list.get(position));
                    activity.languageView.setText((CharSequence) ((List) secondary).get(position));
                    activity.showTranslation(activity.currentTranslation);
                }
                return;
            }
            case 5: {
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) primary).get(position));
                VocabularyFolderFragment fragment = (VocabularyFolderFragment) tertiary;
                fragment.languageText.setText((CharSequence) ((List) secondary).get(position));
                VocabularyFolderFragment.loadFolder(fragment, fragment.selectedFolder);
                return;
            }
            default: {
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) primary).get(position));
                TransParagraphActivity activity = (TransParagraphActivity) tertiary;
                activity.languageView.setText((CharSequence) ((List) secondary).get(position));
                activity.transText.setText(R.string.loading);
                activity.translate(activity.text);
                return;
            }
        }
    }

    public DataStore getPrimary() {
        return (DataStore) this.primary;
    }

    public CapItemStore getSecondary() {
        return (CapItemStore) this.secondary;
    }

    /**
     * Each transfer content is logged at most once. The id list is read, extended and written back
     * while holding the lock on database, so two concurrent calls for the same order cannot both
     * pass the contains check. A null or blank transfer content is never saved, so no event is
     * sent for it.
     */
    public void logPurchase(PaidBankOrder order) {
        MultiListener database = (MultiListener) this.primary;
        String orderCode = order.getTransferContent();
        boolean isSaved = false;

        synchronized (database) {
            if (orderCode != null && !StringsKt.isBlank(orderCode)) {
                List loggedTransactionIds;
                try {
                    loggedTransactionIds = ((PayloadHolder2) database.target).getLoggedTransactionIds();
                } catch (Exception e) {
                    // If the stored ids cannot be read, the list is treated as empty, so the order
                    // counts as new.
                    loggedTransactionIds = EmptyValues.LIST;
                }

                if (!loggedTransactionIds.contains(orderCode)) {
                    isSaved = true;
                    ArrayList newList = new ArrayList(loggedTransactionIds.size() + 1);
                    List recentIds = newList;
                    newList.addAll(loggedTransactionIds);
                    newList.add(orderCode);

                    // Keep only the 50 most recently logged purchases
                    if (newList.size() > 50) {
                        // The list runs from oldest to newest, so trimming keeps the tail. For
                        // example, with 50 stored ids plus one new id the size is 51, and
                        // subList(1, 51) drops only the oldest.
                        recentIds = newList.subList(newList.size() - 50, newList.size());
                    }
                    Intrinsics.checkNotNull(recentIds);

                    try {
                        PayloadHolder2 payloadHolder = (PayloadHolder2) database.target;
                        ArrayList paymentList = new ArrayList(recentIds);
                        SharedPreferences preferences = (SharedPreferences) payloadHolder.target;
                        String joinedString = CollectionsKt.joinToString(paymentList, "\n", "", "", -1, "...", null);
                        // commit() writes synchronously. If the write throws, isSaved is reset to
                        // false and no event is sent, so the order can be logged again on a later
                        // call.
                        preferences.edit()
                                .putString("logged_transaction_ids", joinedString)
                                .commit();
                    } catch (Exception e) {
                        isSaved = false;
                    }
                }
            }
        }

        // The analytics event follows only a successful save of the id. This is what keeps a
        // repeated order from producing a second purchase event.
        if (!isSaved) {
            return;
        }

        // Set the firebase event parameters
        Map params = new LinkedHashMap<>();
        params.put("transaction_id", order.getTransferContent());

        Number price = order.getPrice();
        if (price != null) {
            params.put("value", price.doubleValue());
        }

        params.put("currency", order.getCurrencyCode());

        Map singleItem = new LinkedHashMap<>();
        String sku = order.getSku();
        if (sku != null) {
            singleItem.put("item_id", sku);
        }

        String itemName = order.getItemName();
        if (itemName != null) {
            singleItem.put("item_name", itemName);
        }

        // The item fields appear both at the top level and, wrapped as a single-element list,
        // under "items". The list is added only when at least one of sku or item name is present.
        params.putAll(singleItem);

        if (!singleItem.isEmpty()) {
            params.put("items", CollectionsKt.listOf(singleItem));
        }

        params.put("payment_type", "bank_transfer");
        String transferContent = order.getTransferContent();
        ReferenceDispatcher referenceTypes = (ReferenceDispatcher) this.tertiary;
        String loggedTransactionId = (String) referenceTypes.invoke(transferContent);
        String entrySource = "unknown";

        // A null or blank result from the resolver becomes "unknown". Only a non-blank value is
        // reported as the entry source.
        if (loggedTransactionId != null) {
            entrySource = StringsKt.isBlank(loggedTransactionId) ? null : loggedTransactionId;
        }

        if (entrySource == null) {
            entrySource = "unknown";
        }

        params.put("entry_source", entrySource);

        AnalyticsHolder firebase = (AnalyticsHolder) secondary;
        Bundle bundle = new Bundle();
        // Each value is converted by its runtime type. An Integer is widened and stored with
        // putLong. A List keeps only its Map elements and turns each one into a Bundle with every
        // key and value stringified. Any other type is stored through toString().
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Integer) {
                bundle.putLong(key, ((Number) value).intValue());
            } else if (value instanceof List) {
                Iterable iterable = (Iterable) value;
                ArrayList maps = new ArrayList();
                for (Object item : iterable) {
                    if (item instanceof Map) {
                        maps.add(item);
                    }
                }
                int capacity = CollectionsKt.collectionSizeOrDefault(maps, 10);
                ArrayList bundles = new ArrayList(capacity);
                for (Object item : maps) {
                    Map map = (Map) item;
                    Bundle itemBundle = new Bundle();
                    for (Map.Entry mapEntry : (Set<Map.Entry>) map.entrySet()) {
                        Object mapKey = mapEntry.getKey();
                        Object mapValue = mapEntry.getValue();
                        itemBundle.putString(String.valueOf(mapKey), String.valueOf(mapValue));
                    }
                    bundles.add(itemBundle);
                }
                bundle.putParcelableArray(key, (Parcelable[]) bundles.toArray(new Bundle[0]));
            } else {
                bundle.putString(key, value.toString());
            }
        }
        zzez zzl = FirebaseAnalytics.getInstance(firebase.context).a;
        zzl.getClass();
        zzl.c(new MeasurementTask(zzl, null, "purchase", bundle, false));

        Timber.Forest logger = Timber.Forest;
        logger.tag("PurchaseEvent");
        logger.d("purchase logged: %s", order.getTransferContent());
    }

    /**
     * Each order is logged on its own. An exception for one order is logged with that order's
     * transfer content, and the loop moves on to the next. An empty list does nothing.
     */
    public void logPurchases(List paidPayments) {
        if (!paidPayments.isEmpty()) {
            for (Object payment : paidPayments) {
                try {
                    logPurchase((PaidBankOrder) payment);
                } catch (Exception e) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("PurchaseEvent");
                    logger.e("failed to log purchase for %s", e, ((PaidBankOrder) payment).getTransferContent());
                }
            }
        }
    }

    /**
     * Nothing happens when no loading view is stored. Hiding is posted to the UI thread, so this
     * may be called from any thread.
     */
    public void hideLoading() {
        Log.i("HsdpLoadingPanel", "try to hideLoading");

        View loadingView = (View) this.tertiary;
        if (loadingView == null) {
            return;
        }

        Activity activity = (Activity) this.primary;
        TranslateTask command = new TranslateTask(this, loadingView, false, 24);
        activity.runOnUiThread(command);
    }

    /**
     * Only the night bits of uiMode are compared, so the other mode flags do not matter.
     */
    public boolean isDarkMode() {
        return (((Activity) primary).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The counter in secondary is shared across sends and decremented on every call, including
     * when the socket was already closed and when the message is neither a String nor a byte[].
     * The completion task runs only on the call that brings it to exactly zero. For example, with
     * a start value of 2 it runs after the second call.
     */
    @Override
    public void sendMessage(Serializable message) {
        OkHttpWebSocketConnection websocketHelper = (OkHttpWebSocketConnection) this.primary;

        try {
            if (message instanceof String) {
                websocketHelper.socket.send((String) message);
            } else if (message instanceof byte[]) {
                BytePayload byteString = BytePayload.of((byte[]) message);
                websocketHelper.socket.send(byteString);
            }
        } catch (IllegalStateException e) {
            OkHttpWebSocketConnection.LOG.fine("websocket closed before we could write");
        }

        int[] counter = (int[]) this.secondary;
        counter[0]--;

        if (counter[0] == 0) {
            ((CompletionTask) this.tertiary).run();
        }
    }

    /**
     * When view or animationData is null, onComplete is called directly, so onComplete must not be
     * null in that case.
     */
    public void runTransition(View view, TypedHolder2 animationData, NoArgSupplier onComplete) {
        animateView(view);
        if (view != null && animationData != null) {
            animateViews(view, false, false, animationData, onComplete);
            return;
        }
        onComplete.invoke();
    }

    /**
     * Joins the literal parts with the placeholders: type 1 inserts the text,
     * types 2, 3 and 4 format the first long, the number and the second long.
     */
    public String formatTemplate(int number, String text, long firstLong, long secondLong) {
        // parts must hold one more entry than types, because the final part follows the last
        // placeholder. For example, parts ["a", "b"], types [1] and text "X" give "aXb". A type
        // outside 1 to 4 adds only its literal part.
        ArrayList parts = (ArrayList) this.primary;
        ArrayList formats = (ArrayList) this.tertiary;
        ArrayList types = (ArrayList) this.secondary;
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < types.size(); index++) {
            builder.append((String) parts.get(index));
            if (((Integer) types.get(index)).intValue() == 1) {
                builder.append(text);
            } else if (((Integer) types.get(index)).intValue() == 2) {
                builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(firstLong)));
            } else if (((Integer) types.get(index)).intValue() == 3) {
                builder.append(String.format(Locale.US, (String) formats.get(index), Integer.valueOf(number)));
            } else if (((Integer) types.get(index)).intValue() == 4) {
                builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(secondLong)));
            }
        }
        return builder.append((String) parts.get(types.size())).toString();
    }

}
