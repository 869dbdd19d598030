/*
 * Fetches word details through ApiService.searchOxfordsV3, with this object as the callback for
 * the PronunciationResponse.
 */
package app.dict.request;

import android.text.TextUtils;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.PronunciationResponse;

import java.util.HashMap;

public class WordDetailRequest extends SingleDataSource<PronunciationResponse> {

    protected ApiService service;

    public WordDetailRequest(ApiService service) {
        this.service = service;
    }

    /**
     * An empty or null word leaves the parameter map empty, and the call is made anyway.
     */
    public void fetchDetails(String word){
        HashMap<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(word))
            params.put("word", word);
        service.searchOxfordsV3(params).enqueue(this);
    }
}
