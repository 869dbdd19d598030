/*
 * Gson model for a website listing response, whose "data" object holds three lists: suggestion
 * websites, plus favorite and recommended websites of type Web. Only the recommended list can be
 * replaced after parsing.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WebsiteListResponse extends ApiResponse7 {
    @SerializedName("data")
    private WebsiteListData data;

    public WebsiteListData getData() {
        return data;
    }

    /**
     * Static nested class, so it can be built without an enclosing response instance.
     */
    public static class WebsiteListData {
        /**
         * Each list starts empty, so a getter returns an empty list rather than null when its JSON
         * key is absent.
         */
        @SerializedName("suggestionWebsites")
        private List<SuggestionWebsite> suggestionWebsites = Collections.emptyList();
        @SerializedName("favoriteWebsites")
        private List<Web> favoriteWebsites = Collections.emptyList();
        @SerializedName("recommendWebsites")
        private List<Web> recommendWebsites = Collections.emptyList();

        public List<Web> getFavoriteWebsites() {
            return favoriteWebsites;
        }

        public List<Web> getRecommendWebsites() {
            return recommendWebsites;
        }

        public List<SuggestionWebsite> getSuggestionWebsites() {
            return suggestionWebsites;
        }

        /**
         * Stores the given list reference as is, without copying it.
         */
        public void setRecommendWebsites(List<Web> recommendWebsites) {
            this.recommendWebsites = recommendWebsites;
        }
    }

}
