/*
 * Maps the three ids to the server's field names and sends them with updateDeviceNotification,
 * queued with this object as the Retrofit callback. The Call is returned so the caller can cancel
 * it.
 */
package app.request;

import java.util.HashMap;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;
import retrofit2.Call;

/**
 * Registers this device's push token, with the device id and the user id, for notifications.
 */
public class PushTokenRequest extends SingleDataSource<ApiResponse7> {
   protected ApiService api;

   public PushTokenRequest(ApiService api) {
      this.api = api;
   }

   public Call<ApiResponse7> fetchData(String deviceId, String pushToken, String userId) {
      HashMap<String, String> params = new HashMap<>();
      // The keys do not match the parameter names: deviceId goes under "deviceToken" and pushToken
      // under "notificationToken".
      params.put("deviceToken", deviceId);
      params.put("notificationToken", pushToken);
      params.put("notificationUserId", userId);
      Call<ApiResponse7> call = this.api.updateDeviceNotification(params);
      call.enqueue(this);
      return call;
   }
}
