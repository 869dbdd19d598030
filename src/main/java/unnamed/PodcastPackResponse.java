/*
 * Gson maps the podcast pack answer's "data" object into PackData, which
 * getListeningPackDetailData returns. The pack's id, name, thumbnail and listening items come back
 * unchanged through read-only getters.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.NewsV2;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the podcast pack request (GET v1/podcastpacks/{id}): the pack with its listening items.
 */
public class PodcastPackResponse extends ApiResponse7 {
    @SerializedName("data")
    private PackData data;

    public PackData getListeningPackDetailData() {
        return data;
    }

    public static class PackData {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("thumb")
        private String thumb;

        /**
         * This stays an immutable empty list when the JSON has no "listening" key, so callers can
         * iterate without a null check; adding to it throws.
         */
        @SerializedName("listening")
        private List<NewsV2> listening = Collections.emptyList();

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public List<NewsV2> getListening() {
            return listening;
        }
    }
}
