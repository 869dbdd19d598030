/*
 * Loads suggestion words as one response. onCleared fetches the default suggestions and loadByText
 * fetches those for a search text; both deliver to this loader as the callback.
 */
package app.feed;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.SuggestionWordsResponse;

public class HomeFeedLoader extends SingleDataSource<SuggestionWordsResponse> {
    protected ApiService api;
    public HomeFeedLoader(ApiService api) {
        this.api = api;
    }

    @Override
    public void onCleared() {
        api.getSuggestionWords().enqueue(this);

    }

    public void loadByText(String text) {
        api.searchSuggestionWords(text).enqueue(this);
    }
}
