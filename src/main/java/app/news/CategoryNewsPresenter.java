/*
 * Sends a newspaper id and a body map holding the category list under the categories key through
 * ApiService.updateWebsite. The call is enqueued asynchronously, with this SingleDataSource as the
 * Retrofit callback that receives the ApiResponse7.
 */
package app.news;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import unnamed.ApiResponse7;

import java.util.HashMap;
import java.util.List;

public class CategoryNewsPresenter extends SingleDataSource<ApiResponse7> {
    protected ApiService api;

    public CategoryNewsPresenter(ApiService api) {
        this.api = api;
    }

    public void loadNewsByCategories(String newspaperId, List<String> categories) {
        HashMap<String, List<String>> param = new HashMap<>();
        param.put("categories", categories);

        api.updateWebsite(newspaperId, param).enqueue(this);
    }
}
