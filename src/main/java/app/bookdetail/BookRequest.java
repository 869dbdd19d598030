/*
 * Requests one book's detail from ApiService, passing the device's Android id under deviceId and
 * enqueuing the call with this source as its callback.
 */
package app.bookdetail;

import com.evvotec.englisheveryday.App;
import unnamed.BookResponse;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Source for a single BookResponse, looked up by key.
 */
public class BookRequest extends SingleDataSource<BookResponse> {
    protected ApiService api;
    private String key;

    public BookRequest(ApiService service, String key) {
        this.api = service;
        this.key = key;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Built after super.onCleared() returns; each onCleared call enqueues a fresh request with
        // a new map.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", CommonUtils.getAndroidId(App.getInstance()));
        api.getBookDetail(key, params).enqueue(this);
    }
}
