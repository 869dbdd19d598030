package app.request;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;
import retrofit2.Call;

/**
 * Reports that the notification with this id was opened, by marking it read.
 */
public class NotificationTrackRequest extends SingleDataSource<ApiResponse7> {
   protected ApiService api;
   protected String notificationId;

   public NotificationTrackRequest(ApiService api, String notificationId) {
      this.api = api;
      this.notificationId = notificationId;
   }

   public Call<ApiResponse7> fetchData() {
      Call<ApiResponse7> call = this.api.markNotificationRead(this.notificationId);
      call.enqueue(this);
      return call;
   }
}
