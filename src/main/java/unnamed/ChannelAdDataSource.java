/*
 * Fetches the whole channel list in one request and inserts native ad entries into it before
 * handing it to the paged loader, which is told there are never more pages.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.ChanelAd;

import java.util.Collections;
import java.util.List;

public final class ChannelAdDataSource extends PagedLoader {
    @Override
    public final boolean checkHasMore(List list) {
        return false;
    }

    @Override
    public final List extractItems(Object obj) {
        var response = (ChannelsResponse) obj;
        // A response with no data payload yields an empty list instead of null.
        List list = Collections.EMPTY_LIST;
        var videoList = response.getData();
        if (videoList != null) {
            MenuItemResolver.insertNativeAds(ChanelAd.class, "native_videoChannelList", videoList.getChanelList());
            return videoList.getChanelList();
        }
        return list;
    }

    @Override
    public final void requestPage(int positionStart, int itemCount) {
        // Position and count are ignored, so each call fetches the full list again, with this
        // loader as the callback.
        api.getChannels().enqueue(this);
    }

    public ChannelAdDataSource(ApiService service, boolean ads) {
        super(service, ads);
    }
}
