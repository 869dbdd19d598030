/*
 * Sends a word lookup through ApiService.searchOxford, with this object as the callback for the
 * result.
 */
package app.dict.request;

import android.text.TextUtils;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.OxfordWordResponse;

import java.util.HashMap;

public class SearchRequest extends SingleDataSource<OxfordWordResponse> {

    protected ApiService service;

    public SearchRequest(ApiService service) {
        this.service = service;
    }

    /**
     * An empty or null word still sends the request, just without a "word" parameter.
     */
    public void search(String word){
        HashMap<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(word))
            params.put("word", word);
        service.searchOxford(params).enqueue(this);
    }
}
