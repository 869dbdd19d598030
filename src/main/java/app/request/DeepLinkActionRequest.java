package app.request;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.DeepLinkResponse;
import retrofit2.Call;

/**
 * Fetches the action a deep link to an object (its type and id) leads to.
 */
public class DeepLinkActionRequest extends SingleDataSource<DeepLinkResponse> {
   protected ApiService api;

   public DeepLinkActionRequest(ApiService api) {
      this.api = api;
   }

   public Call<DeepLinkResponse> fetchData(String objectType, String id) {
      Call<DeepLinkResponse> call = this.api.getDeepLink(objectType, id);
      call.enqueue(this);
      return call;
   }
}
