/*
 * A Kotlin Function1 callback whose behaviour is picked by the variant fixed at construction.
 * Variant 1 takes a list of Play Billing Purchase objects and returns a new list. Any other
 * variant takes one Purchase and sends its signature, JSON and token to the owner's billingApi for
 * verification. It then returns an RxJava Single whose success hook hands the owner and the
 * purchase to Retry2.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PurchaseHandler implements Function1 {
    // Selects which of the three handlers below this instance runs
    public final int variant;

    public final PurchaseManager owner;

    public PurchaseHandler(PurchaseManager owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to PurchaseHandlerCases.
            case 1: {
                List<Purchase> purchases = (List) obj;
                ArrayList arrayList = ListHelper.newCheckedList("list", purchases);
                // Keep only purchased items that have not been acknowledged yet
                for (Object obj2 : purchases) {
                    Purchase it = (Purchase) obj2;
                    // Value 1 is Purchase.PurchaseState.PURCHASED, so pending or unspecified
                    // purchases are dropped as well.
                    if (it.getPurchaseState() == 1 && !it.isAcknowledged()) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
            }
            // Every variant other than 1 lands here and casts obj to Purchase, so passing a list
            // to such an instance throws ClassCastException.
            default: {
                Purchase purchase = (Purchase) obj;
                PurchaseManager purchaseManager = this.owner;
                BillingApi billingApi = purchaseManager.billingApi;
                String signature = purchase.getSignature();
                String originalJson = purchase.getOriginalJson();
                String purchaseToken = purchase.getPurchaseToken();
                HashMap params = PurchaseParams.create(signature, originalJson, purchaseToken, "", null, purchase.isAutoRenewing());
                SingleResult verifyResult = billingApi.verifyPurchase(new PurchaseRequest(params)).retry(1L);
                Mapper mapper = new Mapper(23);
                MapOperator mapOperator = new MapOperator(mapper, 18);
                FlatMapSingle flatMapSingle = new FlatMapSingle(verifyResult, mapOperator, 1);
                Mapper mapper2 = new Mapper(24);
                MapOperator mapOperator2 = new MapOperator(mapper2, 19);
                Single mappedSingle = flatMapSingle.map(mapOperator2);
                Retry2 retry2 = new Retry2(0, purchaseManager, purchase);
                // Nothing is sent until the caller subscribes to the returned Single; doOnSuccess
                // runs its callback on the mapped value and passes that value on unchanged.
                return mappedSingle.doOnSuccess(new MapOperator(retry2, 17));
            }
        }
    }
}
