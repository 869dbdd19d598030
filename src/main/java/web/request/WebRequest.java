/*
 * Data source that sends a word and URL to the service and acts as the callback for the
 * OxfordWordResponse result.
 */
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
     * The endpoint depends on CommonUtils.isArmv7: saveOxford when it is false,
     * getOxfordTranslators when it is true.
     */
    public void requestWebs(String word, String url) {
        HashMap<String, String> params = new HashMap<>();
        // Null or empty values are left out of the parameter map rather than sent blank.
        if (!TextUtils.isEmpty(word)) {
            params.put("word", word);
        }
        if (!TextUtils.isEmpty(url)) {
            params.put("url", url);
        }
        (!CommonUtils.isArmv7() ? this.service.saveOxford(params) : this.service.getOxfordTranslators(params)).enqueue(this);
    }
}
