/*
 * Bridges three callback styles to a DisposableObserverBridge. A task failure is passed on as an
 * error. A Play Billing acknowledge result completes or fails the bridge. A completed Firestore
 * query becomes a list of KOLReview objects that is sorted and emitted with onNext. The int passed
 * at construction is read only by onFailure's switch, where every value reaches the default
 * branch.
 */
package unnamed;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.evvotec.englisheveryday.entities.KOLReview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ResultCallbackListener implements OnFailureListener, AcknowledgePurchaseResponseListener, OnCompleteListener {
    public final int type;
    public final DisposableObserverBridge emitter;

    public ResultCallbackListener(DisposableObserverBridge disposableObserverBridge, int i) {
        this.type = i;
        this.emitter = disposableObserverBridge;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.type) {
            // Kinds 3: no caller builds them; no construction in the build or the group passes them; moved to ResultCallbackListenerCases.
            default:
                this.emitter.onErrorSafely(exc);
                return;
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult br) {
        // Response code 0 is the billing OK code. Any other code fails the bridge with
        // "Acknowledge failed: " followed by the debug message.
        if (br.getResponseCode() == 0) {
            this.emitter.complete();
        } else {
            this.emitter.onErrorSafely(new RuntimeException(StringBuilders.concat("Acknowledge failed: ", br.getDebugMessage())));
        }
    }

    @Override
    public final void onComplete(Task task) {
        // A failed task emits nothing at all: neither an error nor an empty list.
        if (!task.isSuccessful()) return;

        ArrayList<KOLReview> reviews = new ArrayList<>();
        QuerySnapshot result = (QuerySnapshot) task.getResult();
        // A null result still emits an empty list.
        if (result != null) {
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                QueryDocumentSnapshot document = (QueryDocumentSnapshot) iterator.next();
                Map data = document.getData();
                int order = 0;
                // An absent field, or one of the wrong type, keeps its default: order 0, and thumb
                // and videoId the "" set above. order is read only when it is stored as a Long.
                Object orderValue = data.get("order");
                if (orderValue instanceof Long) {
                    // Narrowing to int keeps the low 32 bits, so an order above Integer.MAX_VALUE
                    // wraps around.
                    order = (int) ((Long) orderValue).longValue();
                }

                String thumb = "";
                Object thumbValue = data.get("thumb");
                if (thumbValue instanceof String) {
                    thumb = (String) thumbValue;
                }

                String videoId = "";
                Object videoIdValue = data.get("videoId");
                if (videoIdValue instanceof String) {
                    videoId = (String) videoIdValue;
                }

                KOLReview review = new KOLReview(order, thumb, videoId);
                reviews.add(review);
            }
        }
        // Sorting is skipped for zero or one review; for larger lists the KindComparator built
        // with 27 decides the order.
        if (reviews.size() > 1) {
            CollectionsKt.sortWith(reviews, new KindComparator(27));
        }
        this.emitter.onNext(reviews);
    }
}
