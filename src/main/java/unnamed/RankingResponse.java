package unnamed;

import com.evvotec.englisheveryday.entities.RankingItem;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the game rankings (GET v1/gamerooms/{gameroomId}/rankings): the ranked players, the
 * user's own row and when the ranking resets (epoch milliseconds as text).
 */
public class RankingResponse extends ApiResponse7 {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("rankings")
        private List<RankingItem> rankingItems = Collections.emptyList();

        @SerializedName("userRanking")
        private RankingItem userRanking;

        @SerializedName("resetTime")
        private String resetTime;

        public List<RankingItem> getRankingItems() {
            return rankingItems;
        }

        public RankingItem getUserRanking() {
            return userRanking;
        }

        public String getResetTime() {
            return resetTime;
        }
    }
}
