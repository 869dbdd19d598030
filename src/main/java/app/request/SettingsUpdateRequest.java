/*
 * Copies only the filled-in parts of a SettingEntity into a map and sends it with
 * updateUserSettings, queued with this object as the Retrofit callback. The Call is returned so
 * the caller can cancel it.
 */
package app.request;

import android.text.TextUtils;

import java.util.HashMap;

import app.entity.SettingEntity;
import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;
import retrofit2.Call;

/**
 * Sends the user's stored settings to the server; empty settings are left out of the request.
 */
public class SettingsUpdateRequest extends SingleDataSource<ApiResponse7> {
   protected ApiService api;

   public SettingsUpdateRequest(ApiService api) {
      this.api = api;
   }

   /**
    * setting is dereferenced without a check, so it must not be null.
    */
   public Call<ApiResponse7> fetchData(SettingEntity setting) {
      // The values are Object so the topics collection can share the map with the three string
      // settings.
      HashMap<String, Object> params = new HashMap<>();
      if (!TextUtils.isEmpty(setting.getLevel())) params.put("level", setting.getLevel());
      if (!TextUtils.isEmpty(setting.getGoal())) params.put("goal", setting.getGoal());
      if (!TextUtils.isEmpty(setting.getNativeLanguage())) params.put("nativeLanguage", setting.getNativeLanguage());
      // Topics need the null check before isEmpty. If all four settings are empty, the request
      // goes out with an empty map.
      if (setting.getTopics() != null && !setting.getTopics().isEmpty()) params.put("topics", setting.getTopics());
      Call<ApiResponse7> call = this.api.updateUserSettings(params);
      call.enqueue(this);
      return call;
   }
}
