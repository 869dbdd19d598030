package app.request;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.UserInfo2;

import java.util.HashMap;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Sends the dynamic link the app was opened with to the user's record, as the "dynamicLink" part
 * of PUT v2/users/me/info (the part the profile update also sends).
 */
public class DeepLinkRequest extends SingleDataSource<UserInfo2> {
   protected ApiService api;

   public DeepLinkRequest(ApiService api) {
      this.api = api;
   }

   public Call<UserInfo2> fetchData(String deepLink) {
      HashMap<String, RequestBody> params = new HashMap<>();
      params.put("dynamicLink", RequestBody.create(MediaType.parse("text/plain"), deepLink));
      Call<UserInfo2> call = this.api.updateUserInfo(params);
      call.enqueue(this);
      return call;
   }
}
