/*
 * Gson model for a story pack response: the JSON "data" object maps to a pack with an id, a name,
 * a thumbnail and a list of stories.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StoryPackDetailResponse extends ApiResponse7{
    @SerializedName("data")
    private StoryPackDetail storyPackDetailData;

    public StoryPackDetail getStoryPackDetailData() {
        return storyPackDetailData;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing response object.
     */
    public class StoryPackDetail {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * Set to an empty list when an instance is built, before any parsed "stories" value is
         * assigned.
         */
        @SerializedName("stories")
        private List<NewsV2> newsV2 = Collections.emptyList();
        @SerializedName("thumb")
        private String thumb;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<NewsV2> getStories() {
            return newsV2;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
