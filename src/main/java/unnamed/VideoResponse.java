package unnamed;

import com.evvotec.englisheveryday.entities.FilterVideo;
import com.evvotec.englisheveryday.entities.Video;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the video lists (GET v1/videos, v1/favoritevideos, v1/devices/me/videohistories): one
 * page of videos and the filters the list offers.
 */
public class VideoResponse extends ApiResponse7 {
    @SerializedName("data")
    private VideoResponseData data;

    public VideoResponseData getData() {
        return data;
    }

    public static class VideoResponseData {
        @SerializedName("videos")
        private List<Video> videoList = Collections.emptyList();

        @SerializedName("filterVideos")
        private List<FilterVideo> filterVideos = Collections.emptyList();

        public List<Video> getVideoList() {
            return videoList;
        }

        public List<FilterVideo> getFilterVideos() {
            return filterVideos;
        }
    }
}
