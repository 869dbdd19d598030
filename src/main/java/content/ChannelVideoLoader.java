/*
 * Pages through the videos of one channel, narrowed by a filter id. requestPage builds the query
 * map and enqueues the call with this loader receiving the result. extractItems then unpacks each
 * response and keeps the filter options it carries for getFilteredVideos. When the remote config
 * enables feed ads, it also mixes ad entries into the video list.
 */
package content;

import android.text.TextUtils;

import app.analytics.AppUtils;
import app.presenter.RetrofitPagedSource;
import app.ui.FilterVideoSource;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.FilterVideo;
import unnamed.VideoResponse;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.VideoAd;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelVideoLoader extends RetrofitPagedSource<Video, VideoResponse> implements FilterVideoSource {
    private String channel;
    private int filterId;
    /**
     * Set from each response that has data and null before the first one, so getFilteredVideos can
     * return null.
     */
    private List<FilterVideo> filterVideos;

    public ChannelVideoLoader(String channel, int filterId) {
        super(ApiFactory.getApi());
        this.channel = channel;
        this.filterId = filterId;
    }

    @Override
    protected List<Video> extractItems(Object response) {
        VideoResponse.VideoResponseData data = ((VideoResponse) response).getData();
        if (data!=null){
            this.filterVideos = data.getFilterVideos();
            if(RemoteConfigManager.getInstance().isAndroidFeedAdEnabled()){
                try {
                    // Ad entries are inserted into the returned list, spaced by the count from
                    // remote config. A failure here is only printed, and the list is still
                    // returned.
                    AppUtils.fillListWithInstances(data.getVideoList(), VideoAd.class, RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return data.getVideoList();
        }else{
            return Collections.emptyList();
        }
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        Map<String, String> data = new HashMap<>();
        // Page, size and filter id are sent only with a non-empty channel; otherwise the request
        // goes out with an empty map.
        if (!TextUtils.isEmpty(channel)) {
            data.put("channel", channel);
            data.put("page", String.valueOf(page));
            data.put("size", String.valueOf(pageSize));
            data.put("filterId",String.valueOf(filterId));
        }
        api.getVideos(data).enqueue(this);
    }

    @Override
    public List<FilterVideo> getFilteredVideos() {
        return filterVideos;
    }
}
