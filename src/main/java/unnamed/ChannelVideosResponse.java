package unnamed;

import java.util.Collections;
import java.util.List;

import com.evvotec.englisheveryday.entities.Video;
import com.google.gson.annotations.SerializedName;

/**
 * The reply of v2/channels/youtube/{channelId}/videos (ApiService.getChannelVideos), one page of a YouTube channel's
 * videos for ChannelVideoListFragment (CallableTask2 kind 17 hands it over). Shaped as its sibling reply of the
 * subscriptions call, ChannelListResponse: a data block with the page's items and the token of the next page (absent
 * on the last). The item key "videos" is a guess (the backend stand-in serves it so).
 */
public class ChannelVideosResponse {
    @SerializedName("data")
    private ResponseData data;

    /** Never null: a missing data block or list gives an empty list. */
    public List<Video> getVideos() {
        ResponseData data = this.data;
        if (data != null && data.videos != null) {
            return data.videos;
        }
        return Collections.emptyList();
    }

    /** Null when data is absent or on the last page. */
    public String getNextPageToken() {
        ResponseData data = this.data;
        return data == null ? null : data.nextPageToken;
    }

    public static class ResponseData {
        @SerializedName("videos")
        List<Video> videos;
        @SerializedName("nextPageToken")
        String nextPageToken;
    }
}
