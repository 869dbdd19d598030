package app.web.data;

import app.network.ApiCall;
import app.network.GoogleSuggestService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.entities.GoogleSuggestResponse;

public class WordRequest extends SingleDataSource<GoogleSuggestResponse> {

    protected GoogleSuggestService api;

    public WordRequest(GoogleSuggestService sApiService) {
        this.api = sApiService;
    }

    /**
     * Starts a suggestion lookup for the query and returns the call so the caller can cancel it;
     * results arrive via this source.
     */
    public ApiCall<GoogleSuggestResponse> fetchWord(String query) {
        ApiCall<GoogleSuggestResponse> call = api.getGoogleSuggestions(query);
        call.enqueue(this);
        return call;
    }

}
