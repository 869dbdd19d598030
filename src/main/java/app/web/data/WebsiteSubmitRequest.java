/*
 * Sends a website's title, URL and thumbnail as a parameter map to the addFavoriteWebsite
 * endpoint. This object receives the asynchronous result.
 */
package app.web.data;

import retrofit2.Call;
import app.network.ApiService;
import app.presenter.SingleDataSource;

import unnamed.ApiResponse7;
import com.evvotec.englisheveryday.entities.Web;

import java.util.HashMap;

public class WebsiteSubmitRequest extends SingleDataSource<ApiResponse7> {

    protected ApiService api;

    public WebsiteSubmitRequest(ApiService sApiService) {
        this.api = sApiService;
    }


    public Call<ApiResponse7> submitWebsite(Web web) {
        HashMap<String, String> params = new HashMap<>();
        params.put("websiteName", web.getTitle());
        params.put("websiteUrl", web.getUrl());
        // A null thumbnail is sent as an empty string. Title and URL are passed exactly as the
        // getters return them.
        params.put("thumb", web.getThumb() != null ? web.getThumb() : "");
        Call<ApiResponse7> call = api.addFavoriteWebsite(params);
        call.enqueue(this);
        return call;
    }
}
