/*
 * Builds a string map of the survey fields and posts it with submitSurvey, queued asynchronously
 * with this object as the Retrofit callback. The Call is returned so the caller can cancel it.
 */
package app.request;

import android.text.TextUtils;

import java.util.HashMap;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;
import retrofit2.Call;

/**
 * Sends the user's feedback (device token, comment, optional email, category) as a survey.
 */
public class FeedbackRequest extends SingleDataSource<ApiResponse7> {
   protected ApiService api;

   public FeedbackRequest(ApiService api) {
      this.api = api;
   }

   /**
    * Every argument except email is put as given, even when null, because a HashMap accepts null
    * values.
    */
   public Call<ApiResponse7> fetchData(String deviceToken, String comment, String email, String category) {
      HashMap<String, String> params = new HashMap<>();
      params.put("deviceToken", deviceToken);
      params.put("comment", comment);
      params.put("deviceType", "Android");
      params.put("category", category);
      // TextUtils.isEmpty counts null and "" alike, so either one leaves the email key out instead
      // of sending an empty value.
      if (!TextUtils.isEmpty(email)) params.put("email", email);
      Call<ApiResponse7> call = this.api.submitSurvey(params);
      call.enqueue(this);
      return call;
   }
}
