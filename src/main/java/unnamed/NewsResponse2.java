/*
 * Gson response model mapping the JSON object data to NewsPayload and its news array to a list of
 * NewsV2.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.NewsV2;

import java.util.Collections;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class NewsResponse2 extends ApiResponse7 {

    /**
     * Gson leaves this null when data is absent from the JSON, so getData can return null.
     */
    @SerializedName("data")
    private NewsPayload data;

    public NewsPayload getData() {
        return data;
    }

    public class NewsPayload {
        @SerializedName("news")
        private List<NewsV2> newsV2List = Collections.EMPTY_LIST;

        public List<NewsV2> getNewsV2List() {
            return newsV2List;
        }
    }
}
