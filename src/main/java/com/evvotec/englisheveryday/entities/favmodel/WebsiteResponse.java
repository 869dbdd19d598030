/*
 * Maps a Gson-parsed response whose "data" object holds website groups, recent websites and
 * recommended topics. Each outer getter returns an empty immutable list when data is missing and
 * otherwise delegates to WebsiteData. WebsiteData's getters also turn null fields into empty
 * lists, so these three getters never return null.
 */
package com.evvotec.englisheveryday.entities.favmodel;


import unnamed.ListItem;
import unnamed.ApiResponse7;
import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.Topic;

import java.util.Collections;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class WebsiteResponse extends ApiResponse7 {

    @SerializedName("data")
    private WebsiteData data;

    public WebsiteData getData() {
        return data;
    }

    public List<WebsiteGroup> getGroupsWebsite() {
        if (data == null) {
            return Collections.emptyList();
        } else {
            return data.getGroupsWebsite();
        }
    }

    public List<NewsPaper> getRecents() {
        if (data == null) {
            return Collections.emptyList();
        } else {
            return data.getRecentWebsites();
        }
    }

    public List<Topic> getTopics() {
        if (data == null) {
            return Collections.emptyList();
        } else {
            return data.getRecommendTopics();
        }
    }

    private class WebsiteData {

        /**
         * The field name differs from its key, "groupWebsites"; the null checks below cover keys
         * missing from the JSON.
         */
        @SerializedName("groupWebsites")
        private List<WebsiteGroup> groupsNewPapers = Collections.emptyList();

        @SerializedName("recommendTopics")
        private List<Topic> recommendTopics = Collections.emptyList();

        @SerializedName("recentWebsites")
        private List<NewsPaper> recentWebsites = Collections.emptyList();

        public List<WebsiteGroup> getGroupsWebsite() {
            return groupsNewPapers == null ? Collections.<WebsiteGroup>emptyList() : groupsNewPapers;
        }

        public List<NewsPaper> getRecentWebsites() {
            return recentWebsites == null ? Collections.<NewsPaper>emptyList() : recentWebsites;
        }

        public List<Topic> getRecommendTopics() {
            return recommendTopics == null ? Collections.<Topic>emptyList() : recommendTopics;
        }
    }

    public static class WebsiteGroup extends ListItem {

        @SerializedName("websites")
        private List<NewsPaper> newsPapers = Collections.emptyList();

        @SerializedName("displayName")
        private String displayName;

        public WebsiteGroup(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public List<NewsPaper> getNewsPapers() {
            // The null check covers a group element without "websites": with no no-argument
            // constructor, Gson does not run the field initializer.
            return newsPapers == null ? Collections.<NewsPaper>emptyList() : newsPapers;
        }

        @Override
        public int getType() {
            // Fixed type code 0, as for TopicGroup.
            return 0;
        }
    }
}
