/*
 * Holds behaviour for a holder whose three untyped slots, primary, secondary and tertiary, are
 * cast to a different type by each method. sendMessage writes a frame to a websocket and counts
 * down a shared counter, running a callback when the counter reaches zero. startTransition,
 * animateView, animateViews, startJob and runTransition build and start view-transition
 * animations, either directly as an AnimatorSet or through coroutine launches on the holder's
 * scope and dispatcher. logPurchase records each new order code in SharedPreferences, then sends a
 * Firebase Analytics "purchase" event for it, and logPurchases feeds it a list of orders.
 */
package unnamed;

import java.util.Set;
import java.util.Map;
import java.util.LinkedHashMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.internal.measurement.zzez;
import android.os.Parcelable;
import android.os.Bundle;
import android.content.SharedPreferences;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import android.animation.AnimatorSet;
import java.util.Iterator;

/** Code merged into {@link DispatchHolder} that nothing builds: the kind 18 view-transition animator (transition steps, easing, coroutine-launched animations) on classes no file of the tree declares; no construction in the tree builds a DispatchHolder for it (built: kinds 1, 2 and the language pickers).
 * Also runTransition (the animator's entry) and the purchase analytics logger (logPurchases/logPurchase), which nothing calls,
 * and sendMessage (kind 17, a websocket transport's payload callback): only that transport copy builds kind 17, and nothing
 * constructs the transport. */
final class DispatchHolderUnbuiltCases {
    @Override
    public void sendMessage(Serializable message) {
        // In this method primary is the websocket connection, secondary is a one-element int array
        // used as a counter, and tertiary is the Runnable to run when the count runs out.
        OkHttpWebSocketConnection websocketHelper = (OkHttpWebSocketConnection) this.primary;

        try {
            // Strings are sent as text frames and byte arrays, wrapped as an okio ByteString, as
            // binary frames; any other Serializable is not sent but still counts down below.
            if (message instanceof String) {
                websocketHelper.socket.send((String) message);
            } else if (message instanceof byte[]) {
                okio.ByteString byteString = okio.ByteString.of((byte[]) message);
                websocketHelper.socket.send(byteString);
            }
        } catch (IllegalStateException e) {
            // A closed socket makes send throw IllegalStateException; it is logged at fine level
            // and swallowed, so the counter below still decrements.
            OkHttpWebSocketConnection.LOG.fine("websocket closed before we could write");
        }

        int[] counter = (int[]) this.secondary;
        // The counter is shared across calls: starting at 2, the first send leaves 1 and the
        // second leaves 0, which runs the tertiary Runnable.
        counter[0]--;

        if (counter[0] == 0) {
            ((Runnable) this.tertiary).run();
        }
    }

    /**
     * The holder's tertiary slot is a map from each view to its running AnimatorSet; the set takes
     * its interpolator from the spec's easing and its duration converted to milliseconds.
     */
    public static final void startTransition(DispatchHolder holder, View view,
                                             AnimationSpec spec, ArrayList steps,
                                             List animators, ViewCallback onEnd) {
        Map runningAnimations = (Map) holder.tertiary;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(((Easing) spec.easing).toInterpolator());
        animatorSet.setDuration(Node2.toMillis(spec.duration));
        // The start listener is only added when every step is ready (or there are no steps)
        boolean allReady = true;
        if (!steps.isEmpty()) {
            Iterator iterator = steps.iterator();
            while (iterator.hasNext()) {
                // The scan stops at the first step that is not ready.
                if (!((TransitionStep) iterator.next()).isReady()) {
                    allReady = false;
                    break;
                }
            }
        }
        if (allReady) {
            Intrinsics.checkNotNullParameter(view, "view");
            animatorSet.addListener(new AnimatorCallback(view));
        }

        // All animators run at the same time, and the view's entry is put in the map before
        // start(), replacing any earlier set for that view, so it exists once the animation
        // begins.
        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorCallback2(view, runningAnimations));
        animatorSet.addListener(new AnimationEndListener(onEnd, view));
        runningAnimations.put(view, animatorSet);
        animatorSet.start();
    }

    public void animateView(View view) {
        if (view == null) {
            return;
        }
        // A null view returns without launching anything; otherwise the coroutine runs on the
        // secondary scope with the primary dispatcher.
        AsyncHelper.launch((CoroutineScopeImpl) secondary,
                (DispatcherType) primary,
                null, new ResolveUriCoroutine(this, view, null, 8), 2);
    }

    public void animateViews(View rootView, boolean isVisible, boolean isImmediately,
                             TypedHolder2 animationData, kotlin.jvm.functions.Function0 onComplete) {
        AnimationSpec animationMode = (AnimationSpec) animationData.first;
        ArrayList animationSteps = (ArrayList) animationData.second;

        // With no steps there is nothing to animate, so onComplete, if given, runs at once and no
        // coroutine is launched.
        if (animationSteps.isEmpty()) {
            if (onComplete != null) {
                onComplete.invoke();
            }
            return;
        }

        AsyncHelper.launch((CoroutineScopeImpl) this.secondary,
                (DispatcherType) primary, null,
                new AnimateTransitionsAction(isImmediately, animationSteps, rootView, this, animationMode, isVisible,
                        onComplete, null), 2);
    }

    public void startJob() {
        // The secondary scope is cancelled before a new task is launched in a fresh scope built
        // from the primary dispatcher.
        AppHelpers.cancel((CoroutineScopeImpl) this.secondary, null);
        AsyncHelper.launch(AppHelpers.createScope((DispatcherType) this.primary), null, null,
                new CoroutineTask(this, null, 25), 3);
    }

    public void logPurchase(PaidBankOrder order) {
        MultiListener database = (MultiListener) this.primary;
        String orderCode = order.getTransferContent();
        boolean isSaved = false;

        // Locking on the database object means two calls for the same code cannot both read the
        // old list and both log the event.
        synchronized (database) {
            if (orderCode != null && !StringsKt.isBlank(orderCode)) {
                List loggedTransactionIds;
                try {
                    loggedTransactionIds = ((PayloadHolder2) database.target).getLoggedTransactionIds();
                } catch (Exception e) {
                    // If the stored ids cannot be read, the list counts as empty, so the order is
                    // treated as not yet logged.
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
                        recentIds = newList.subList(newList.size() - 50, newList.size());
                    }
                    Intrinsics.checkNotNull(recentIds);

                    try {
                        PayloadHolder2 payloadHolder = (PayloadHolder2) database.target;
                        ArrayList paymentList = new ArrayList(recentIds);
                        SharedPreferences preferences = (SharedPreferences) payloadHolder.target;
                        // Ids are joined one per line; a limit of -1 means the list is never
                        // truncated.
                        String joinedString = CollectionsKt.joinToString(paymentList, "\n", "", "", -1, "...", null);
                        preferences.edit()
                                .putString("logged_transaction_ids", joinedString)
                                .commit();
                    } catch (Exception e) {
                        // If the write fails, no event is sent, so a later call can try the same
                        // order again.
                        isSaved = false;
                    }
                }
            }
        }

        // An event goes out only when a new, non-blank code was stored; a code already in the list
        // leaves isSaved false.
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

        // The item fields are put both at the top level and, when any exist, inside a one-element
        // "items" list.
        Map singleItem = new LinkedHashMap<>();
        String sku = order.getSku();
        if (sku != null) {
            singleItem.put("item_id", sku);
        }

        String itemName = order.getItemName();
        if (itemName != null) {
            singleItem.put("item_name", itemName);
        }

        params.putAll(singleItem);

        if (!singleItem.isEmpty()) {
            params.put("items", CollectionsKt.listOf(singleItem));
        }

        params.put("payment_type", "bank_transfer");
        String transferContent = order.getTransferContent();
        ReferenceDispatcher referenceTypes = (ReferenceDispatcher) this.tertiary;
        // The tertiary slot maps the transfer content to an entry source; null or blank results
        // become "unknown", e.g. " " is blank, becomes null, then "unknown".
        String loggedTransactionId = (String) referenceTypes.invoke(transferContent);
        String entrySource = "unknown";

        if (loggedTransactionId != null) {
            entrySource = StringsKt.isBlank(loggedTransactionId) ? null : loggedTransactionId;
        }

        if (entrySource == null) {
            entrySource = "unknown";
        }

        params.put("entry_source", entrySource);

        AnalyticsHolder firebase = (AnalyticsHolder) secondary;
        Bundle bundle = new Bundle();
        // Each parameter goes into the Bundle by its runtime type: strings and doubles as they
        // are, longs and integers as longs, lists as an array of Bundles, anything else as its
        // toString().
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
                    // List elements that are not maps are dropped, and each map becomes a Bundle
                    // whose keys and values are all turned into strings.
                    if (item instanceof Map) {
                        maps.add(item);
                    }
                }
                // collectionSizeOrDefault returns the list's size here, so the bundle list is
                // sized exactly.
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
        // The event is queued on the Firebase Analytics instance for the holder's context under
        // the name "purchase".
        zzl.c(new MeasurementTask(zzl, null, "purchase", bundle, false));

        Timber.Forest logger = Timber.Forest;
        logger.tag("PurchaseEvent");
        logger.d("purchase logged: %s", order.getTransferContent());
    }

    public void logPurchases(List paidPayments) {
        if (!paidPayments.isEmpty()) {
            for (Object payment : paidPayments) {
                try {
                    // A failure on one order is logged with its transfer content and does not stop
                    // the remaining orders.
                    logPurchase((PaidBankOrder) payment);
                } catch (Exception e) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("PurchaseEvent");
                    logger.e(e, "failed to log purchase for %s", ((PaidBankOrder) payment).getTransferContent());
                }
            }
        }
    }

    public void runTransition(View view, TypedHolder2 animationData, kotlin.jvm.functions.Function0 onComplete) {
        // animateView runs first in every case; it returns early when the view is null.
        animateView(view);
        if (view != null && animationData != null) {
            // Both a view and animation data are needed to animate, which is done with isVisible
            // and isImmediately both false.
            animateViews(view, false, false, animationData, onComplete);
            return;
        }
        // Without a view or data, onComplete runs at once, so it must not be null on this path.
        onComplete.invoke();
    }
}
