package web.request;

import app.network.ApiService;

import app.presenter.SingleDataSource;

import util.CommonUtils;

import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.OxfordWordResponse;

import java.util.HashMap;

public class WebRequest extends SingleDataSource<OxfordWordResponse> {
    protected ApiService service;

    public WebRequest(ApiService newApiService) {
        this.service = newApiService;
    }

    /**
     * A null or empty word or url is left out of the map rather than sent blank.
     */
    public void requestWebs(String str, String str2) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("word", str);
        }
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put("url", str2);
        }
        (!CommonUtils.isArmv7() ? this.service.saveOxford(hashMap) : this.service.getOxfordTranslators(hashMap)).enqueue(this);
    }
}
