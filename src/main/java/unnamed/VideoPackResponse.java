/*
 * A Gson response model whose data object carries a video pack's id, name, thumb and list of Video
 * entries. The rest of the response is inherited from ApiResponse7.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.Video;

import java.util.Collections;
import java.util.List;

public class VideoPackResponse extends ApiResponse7 {

    @SerializedName("data")
    private VideoPackDetail videoPackDetailData;

    public VideoPackDetail getVideoPackDetailData() {
        return videoPackDetailData;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing VideoPackResponse; it is
     * filled from the JSON data object.
     */
    public class VideoPackDetail {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("thumb")
        private String thumb;

        /**
         * The empty-list default stays only when the videos key is missing. Any videos value in
         * the JSON replaces it, including an explicit null.
         */
        @SerializedName("videos")
        private List<Video> videos = Collections.emptyList();

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public List<Video> getVideos() {
            return videos;
        }
    }
}
