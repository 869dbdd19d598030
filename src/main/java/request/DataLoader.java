/*
 * Fetches the current user's info whenever onCleared runs, enqueuing the call with this source
 * receiving the response.
 */
package request;

import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.entities.UserInfo2;

public class DataLoader extends SingleDataSource<UserInfo2> {
    protected ApiService api;

    public DataLoader(ApiService api) {
        this.api = api;
    }

    @Override
    public void onCleared() {
        api.getCurrentUser().enqueue(this);
    }
}
