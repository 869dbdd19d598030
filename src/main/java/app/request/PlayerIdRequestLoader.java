/*
 * Sends the device's OneSignal player id and Android id to the server through
 * updateUserNotification, and records in AppPrefs when the server reports success. fetchData
 * enqueues the call with this loader as callback; the listener added in the constructor checks the
 * stored result on each data change.
 */
package app.request;


import app.analytics.AppPrefs;
import app.network.ApiService;
import app.presenter.DataChangeListener;
import app.presenter.SingleDataSource;

import com.onesignal.OneSignal;
import com.evvotec.englisheveryday.App;
import unnamed.ApiResponse7;

import java.util.HashMap;

import util.CommonUtils;
import retrofit2.Call;

public class PlayerIdRequestLoader extends SingleDataSource<ApiResponse7> {
   protected ApiService api;

   public PlayerIdRequestLoader(ApiService api) {
      this.api = api;
      this.addDataListener(new DataChangeListener() {
         @Override
         public void onDataChanged() {
            // No result exists before a response arrives, so null is checked before isSuccess is
            // read.
            if (PlayerIdRequestLoader.this.getResult2() != null && PlayerIdRequestLoader.this.getResult2().isSuccess()) {
               AppPrefs.getInstance().setUpdateTokenDeviceId(true);
            }

         }
      });
   }

   public Call<ApiResponse7> fetchData() {
      OneSignal.DeviceState device = OneSignal.Z();
      String playerId;
      if (device != null) {
         playerId = device.b();
      } else {
         playerId = "";
      }

      HashMap<String, String> params = new HashMap<>();
      params.put("onesignalPlayerId", playerId);
      params.put("deviceId", CommonUtils.getAndroidId(App.getInstance()));
      Call<ApiResponse7> call = this.api.updateUserNotification(params);
      // Runs asynchronously with this loader as callback; the same call is also returned so the
      // caller can keep or cancel it.
      call.enqueue(this);
      return call;
   }
}
