/*
 * Gson-mapped home payload whose "data" object becomes HomeData, which carries a paging token, a
 * website flag, a server time and the feed items. Callers read it only through getters, and no
 * setters exist, so Gson fills the fields by reflection.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class HomeResponse extends ApiResponse7 {

    @SerializedName("data")
    private HomeData data;

    public HomeResponse() {
        super();
    }

    public HomeData getData() {
        return data;
    }

    public class HomeData {
        @SerializedName("nextToken")
        private String nextToken;

        /**
         * Stays false when the key is absent.
         */
        @SerializedName("openWebsite")
        private boolean openWebsite;

        /**
         * Boxed, so it stays null when the payload omits serverTime.
         */
        @SerializedName("serverTime")
        private Long serverTime;

        /**
         * Reads as an empty list through the getter, so a payload without items gives no null.
         */
        @SerializedName("items")
        private List<HomeFeed> homeItemResponses = Collections.emptyList();

        public boolean canOpenWebsite() {
            return openWebsite;
        }

        public List<HomeFeed> getHomeItemResponses() {
            // The null check covers an explicit JSON null, which Gson writes over the empty-list
            // default.
            return homeItemResponses != null ? homeItemResponses : Collections.<HomeFeed>emptyList();
        }

        public String getNextToken() {
            return nextToken;
        }

        public Long getServerTime() {
            return serverTime;
        }

        public HomeData() {
            super();
        }
    }
}
