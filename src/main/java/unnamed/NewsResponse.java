/*
 * A Gson-mapped response whose "data" object holds three lists: editor news, videos and podcasts.
 * Each list field starts as an empty list.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;

import java.util.Collections;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class NewsResponse extends ApiResponse7 {
    public class Payload {
        @SerializedName("editorNews")
        private List<NewsV2> editorNews = Collections.emptyList();

        @SerializedName("videos")
        private List<Video> videos = Collections.emptyList();

        @SerializedName("podcasts")
        private List<NewsV2> podcasts = Collections.emptyList();

        public List<NewsV2> getEditorNews() {
            return editorNews;
        }

        public List<NewsV2> getPodCasts() {
            return podcasts;
        }

        public List<Video> getVideos() {
            return videos;
        }
    }

    /**
     * Has no initializer, so getData returns null unless deserialization assigned it.
     */
    @SerializedName("data")
    private Payload data;

    public Payload getData() {
        return data;
    }
}
