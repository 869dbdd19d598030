package app.feed;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.MigrateResponse;
import retrofit2.Call;

/**
 * Asks the server whether the signed-in user's Firestore data has been migrated.
 */
public class MigrationRequest extends SingleDataSource<MigrateResponse> {
   protected ApiService api;

   public MigrationRequest(ApiService api) {
      this.api = api;
   }

   public Call<MigrateResponse> fetchData() {
      Call<MigrateResponse> call = this.api.getFirestoreUser();
      call.enqueue(this);
      return call;
   }
}
