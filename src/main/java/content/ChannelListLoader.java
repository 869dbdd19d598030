/*
 * Loads the whole channel list in one call. requestPage ignores page and size, and checkHasMore
 * answers false, so no further page is ever requested.
 */
package content;

import app.presenter.RetrofitPagedSource;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Chanel;
import unnamed.ChannelsResponse;

import java.util.Collections;
import java.util.List;

public class ChannelListLoader extends RetrofitPagedSource<Chanel, ChannelsResponse> {
    public ChannelListLoader() {
        super(ApiFactory.getApi(), false);
    }

    @Override
    protected List<Chanel> extractItems(Object response) {
        ChannelsResponse.Data data = ((ChannelsResponse) response).getData();
        // A response without data gives an empty list instead of null.
        return data != null ? data.getChanelList() : Collections.emptyList();
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        api.getChannels().enqueue(this);
    }

    @Override
    protected boolean checkHasMore(List<Chanel> newItems) {
        return false;
    }
}
