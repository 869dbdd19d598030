/*
 * Gson fills this response from the server's JSON. The "data" object becomes Data, and its "blogs"
 * array becomes the list of HomeBlogItem. getData returns null when the answer has no "data"
 * object.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.home.HomeBlogItem;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the blog lists (GET v1/blogs, v1/favoriteblogs): one page of blogs.
 */
public class BlogsResponse extends ApiResponse7 {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The empty-list initializer stays in place when "blogs" is absent, so callers can iterate
         * without a null check in that case.
         */
        @SerializedName("blogs")
        private List<HomeBlogItem> homeBlogItems = Collections.emptyList();

        public List<HomeBlogItem> getHomeBlogItems() {
            return homeBlogItems;
        }
    }
}
