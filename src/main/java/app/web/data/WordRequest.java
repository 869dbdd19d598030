/*
 * Fetches search suggestions for a query from the suggestion service, with this data source as the
 * callback. It returns the Call so the caller can cancel a stale request.
 */
package app.web.data;

import retrofit2.Call;
import app.network.GoogleSuggestService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.entities.GoogleSuggestResponse;

public class WordRequest extends SingleDataSource<GoogleSuggestResponse> {

    protected GoogleSuggestService api;

    public WordRequest(GoogleSuggestService sApiService) {
        this.api = sApiService;
    }

    public Call<GoogleSuggestResponse> fetchWord(String query) {
        Call<GoogleSuggestResponse> call = api.getGoogleSuggestions(query);
        call.enqueue(this);
        return call;
    }

}
