/*
 * Pages favorite blogs from the API via getFavoriteBlogs and unpacks each response into
 * HomeBlogItem rows.
 */
package app.favorites;

import app.network.ApiService;
import app.presenter.RetrofitPagedSource;
import unnamed.BlogsResponse;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;

import java.util.Collections;
import java.util.List;

public class HomeBlogAdapter extends RetrofitPagedSource<HomeBlogItem, BlogsResponse> {

    public HomeBlogAdapter(ApiService api) {
        super(api);
    }

    @Override
    protected List<HomeBlogItem> extractItems(Object listObj) {
        // A response without a data section yields an empty list rather than null.
        BlogsResponse.Data result = ((BlogsResponse)listObj).getData();
        if(result != null) {
            return result.getHomeBlogItems();
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    protected void requestPage(int page, int limit) {
        // Passing this as the callback routes the response back into the paged base class.
        api.getFavoriteBlogs(page, limit).enqueue(this);
    }
}
