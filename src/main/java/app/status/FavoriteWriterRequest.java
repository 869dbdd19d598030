/*
 * Wraps the status id in a one-entry map and posts it with addFavoriteShortWriting, queued with
 * this object as the Retrofit callback. The Call is returned so the caller can cancel it.
 */
package app.status;

import java.util.HashMap;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;
import retrofit2.Call;

/**
 * Adds a writer's status (a short writing) to the user's favorites.
 */
public class FavoriteWriterRequest extends SingleDataSource<ApiResponse7> {
   protected ApiService api;

   public FavoriteWriterRequest(ApiService api) {
      this.api = api;
   }

   public Call<ApiResponse7> fetchData(String statusId) {
      HashMap<String, String> params = new HashMap<>();
      // The parameter is named statusId, but it is sent under the key "shortWritingId".
      params.put("shortWritingId", statusId);
      Call<ApiResponse7> call = this.api.addFavoriteShortWriting(params);
      call.enqueue(this);
      return call;
   }
}
