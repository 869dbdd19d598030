package app.request;

import android.text.TextUtils;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;

import java.util.HashMap;
import retrofit2.Call;

/**
 * Re-sends a purchase whose server check failed earlier, with the keys PurchaseViewModel.postPurchase
 * sends; the caller drops the stored error only when the server accepts it.
 */
public class PendingPurchaseRequest extends SingleDataSource<ApiResponse7> {
   protected ApiService api;

   public PendingPurchaseRequest(ApiService api) {
      this.api = api;
   }

   public Call<ApiResponse7> fetchData(String signature, String originalJson, String purchaseToken,
                                       String oldPurchaseToken, boolean isSubType) {
      HashMap<String, String> params = new HashMap<>();
      params.put("deviceType", "ANDROID");
      params.put("signature", signature);
      params.put("purchaseData", originalJson);
      params.put("purchaseToken", purchaseToken);
      params.put("subscriptionPurchase", String.valueOf(isSubType));
      if (!TextUtils.isEmpty(oldPurchaseToken)) params.put("oldPurchaseToken", oldPurchaseToken);
      Call<ApiResponse7> call = this.api.submitTransaction(params);
      call.enqueue(this);
      return call;
   }
}
