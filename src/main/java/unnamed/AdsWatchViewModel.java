package unnamed;

import android.content.Context;

import java.util.HashMap;
import retrofit2.Call;

public final class AdsWatchViewModel extends BaseControllerBinding {
    public Call primaryCall;
    public Call secondaryCall;
    public ApiRequestHelper adsTask;
    public UserApi tokenTask;
    public GoogleTranslator sessionTask;
    public UserApi profileTask;
    public Call watchAdsCall;
    public String deviceToken;
    public String deviceName;
    public Call retryCall;
    public String statusMessage;

    @Override
    public final ApiRequest2 createController() {
        ApiService api = ApiClients.getApi();
        String deviceToken = this.deviceToken;
        String androidId = AppUtils8.getAndroidId(context);
        String deviceName = this.deviceName;

        // The field names do not match their values. newsId holds this.deviceToken, deviceToken
        // holds the Android ID, and highlightStandard holds deviceName.
        NewsDetailRequest request = new NewsDetailRequest();
        request.api = api;
        request.newsId = deviceToken;
        request.deviceToken = androidId;
        request.highlightStandard = deviceName;

        return request;
    }

    @Override
    public final void onDestroy() {
        // Cancels or disposes each outstanding request and then nulls its field. After this,
        // statusMessage is "" and deviceToken is null.
        super.onDestroy();
        this.statusMessage = "";
        Call call2 = this.primaryCall;
        if (call2 != null) {
            call2.cancel();
            this.primaryCall = null;
        }
        Call call22 = this.secondaryCall;
        if (call22 != null) {
            call22.cancel();
            this.secondaryCall = null;
        }
        ApiRequest2 apiCallViewModel = this.sessionTask;
        if (apiCallViewModel != null) {
            apiCallViewModel.dispose();
            this.sessionTask = null;
        }
        ApiRequest2 apiCallViewModel2 = this.profileTask;
        if (apiCallViewModel2 != null) {
            apiCallViewModel2.dispose();
            this.profileTask = null;
        }
        ApiRequest2 apiCallViewModel3 = this.adsTask;
        if (apiCallViewModel3 != null) {
            apiCallViewModel3.dispose();
            this.adsTask = null;
        }
        ApiRequest2 apiCallViewModel4 = this.tokenTask;
        if (apiCallViewModel4 != null) {
            apiCallViewModel4.dispose();
            this.tokenTask = null;
        }
        this.deviceToken = null;
    }

    /**
     * Cancels any earlier watch-ads call, so only the newest one is tracked. adsTask must be
     * non-null: after onDestroy, getClass() throws.
     */
    public final void startWatchAds() {
        Call call2 = this.watchAdsCall;
        if (call2 != null) {
            call2.cancel();
        }
        ApiRequestHelper adsWatchViewModel = this.adsTask;
        String androidId = AppUtils8.getAndroidId(context);
        adsWatchViewModel.getClass();
        HashMap<String, String> hashMap = new HashMap<>();
        // The body sends action "watch_ads" with the Android ID as deviceToken. adsTask receives
        // the response as the callback.
        hashMap.put("action", "watch_ads");
        hashMap.put("deviceToken", androidId);
        Call<ApiResponse7> call2Rx = adsWatchViewModel.api.updateFreeTimesHighlight(hashMap);
        call2Rx.enqueue(adsWatchViewModel);
        this.watchAdsCall = call2Rx;
    }

    public AdsWatchViewModel(Context context, TutorHistoryView tutorHistoryView) {
        super(context, tutorHistoryView);
    }
}
