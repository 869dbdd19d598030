package unnamed;

import android.content.Context;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

import java.util.HashMap;
import retrofit2.Call;

public final class AdsWatchViewModel extends RefreshPresenter<NewsDetailRequest> {
    public Call translateCall;
    public Call googleCall;
    public ApiRequestHelper requestHelper;
    public UserApi translateApi;
    public GoogleTranslator googleTranslator;
    public UserApi bookmarkApi;
    public Call watchAdsCall;
    public String newsId;
    public String highlightKey;
    public Call bookmarkCall;
    public String currentSentence;

    @Override
    protected NewsDetailRequest createModel() {
        ApiService api = ApiClients.getApi();
        String androidId = AppUtils8.getAndroidId(context);
        // The article is requested with this device's Android ID and the chosen highlight standard.
        NewsDetailRequest request = new NewsDetailRequest();
        request.api = api;
        request.newsId = newsId;
        request.deviceToken = androidId;
        request.highlightStandard = highlightKey;

        return request;
    }

    @Override
    public final void onDestroy() {
        // Cancels or disposes each outstanding request and then nulls its field. After this,
        // currentSentence is "" and newsId is null.
        super.onDestroy();
        this.currentSentence = "";
        Call call2 = this.translateCall;
        if (call2 != null) {
            call2.cancel();
            this.translateCall = null;
        }
        Call call22 = this.googleCall;
        if (call22 != null) {
            call22.cancel();
            this.googleCall = null;
        }
        BaseDataSource apiCallViewModel = this.googleTranslator;
        if (apiCallViewModel != null) {
            apiCallViewModel.clearListeners();
            this.googleTranslator = null;
        }
        BaseDataSource apiCallViewModel2 = this.bookmarkApi;
        if (apiCallViewModel2 != null) {
            apiCallViewModel2.clearListeners();
            this.bookmarkApi = null;
        }
        BaseDataSource apiCallViewModel3 = this.requestHelper;
        if (apiCallViewModel3 != null) {
            apiCallViewModel3.clearListeners();
            this.requestHelper = null;
        }
        BaseDataSource apiCallViewModel4 = this.translateApi;
        if (apiCallViewModel4 != null) {
            apiCallViewModel4.clearListeners();
            this.translateApi = null;
        }
        this.newsId = null;
    }

    /**
     * Cancels any earlier watch-ads call, so only the newest one is tracked. requestHelper must be
     * non-null: after onDestroy, getClass() throws.
     */
    public final void startWatchAds() {
        Call call2 = this.watchAdsCall;
        if (call2 != null) {
            call2.cancel();
        }
        ApiRequestHelper adsWatchViewModel = this.requestHelper;
        String androidId = AppUtils8.getAndroidId(context);
        adsWatchViewModel.getClass();
        HashMap<String, String> hashMap = new HashMap<>();
        // The body sends action "watch_ads" with the Android ID as deviceToken. requestHelper receives
        // the response as the callback.
        hashMap.put("action", "watch_ads");
        hashMap.put("deviceToken", androidId);
        Call<ApiResponse7> call2Rx = adsWatchViewModel.api.updateFreeTimesHighlight(hashMap);
        call2Rx.enqueue(adsWatchViewModel);
        this.watchAdsCall = call2Rx;
    }

    public AdsWatchViewModel(Context context, RefreshView<NewsDetailRequest> view) {
        super(context, view);
    }
}
