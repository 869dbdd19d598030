/*
 * Gson model for the news home screen: a "data" object holding website groups, recent websites and
 * recommended topics. When "data" is missing, the outer getters return an empty list; otherwise
 * they return the inner lists as stored.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.Topic;

import java.util.Collections;
import java.util.List;

public class NewsHomeResponse extends ApiResponse7 {

    @SerializedName("data")
    private NewsHomeData data;

    public NewsHomeData getData() {
        return data;
    }

    public List<NewsGroup> getGroupsWebsite(){
        // Collections.EMPTY_LIST is immutable, so callers must not add to a list returned for a
        // missing payload.
        if (data == null) return Collections.EMPTY_LIST;
        return data.getGroupsWebsite();
    }

    public List<NewsPaper> getRecents(){
        if (data == null)
            return Collections.EMPTY_LIST;
        return data.getRecentWebsites();
    }

    public List<Topic> getTopics(){
        if (data == null) return Collections.EMPTY_LIST;
        return data.getRecommendTopics();
    }

    public class NewsHomeData {

        /**
         * The JSON key "groupWebsites" fills the field named groupsNewPapers.
         */
        @SerializedName("groupWebsites")
        private List<NewsGroup> groupsNewPapers = Collections.EMPTY_LIST;

        @SerializedName("recentWebsites")
        private List<NewsPaper> recentWebsites = Collections.EMPTY_LIST;

        @SerializedName("recommendTopics")
        private List<Topic> recommendTopics = Collections.EMPTY_LIST;

        private NewsHomeData() {
        }

        public List<NewsGroup> getGroupsWebsite() {
            return groupsNewPapers;
        }

        public List<NewsPaper> getRecentWebsites() {
            return recentWebsites;
        }

        public List<Topic> getRecommendTopics() {
            return recommendTopics;
        }
    }

    /**
     * Declared static, so a group can be built without an outer response. The public constructor
     * sets only the display name and leaves the "websites" list, read into newsPapers, empty.
     */
    public static class NewsGroup extends  ListItem{

        @SerializedName("displayName")
        private String displayName;

        @SerializedName("websites")
        private List<NewsPaper> newsPapers = Collections.EMPTY_LIST;

        public NewsGroup(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public List<NewsPaper> getNewsPapers() {
            return newsPapers;
        }

        @Override
        public int getType() {
            // Every group reports list-item type 0.
            return 0;
        }
    }
}
