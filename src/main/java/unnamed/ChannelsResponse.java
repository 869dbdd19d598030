/*
 * Gson fills data from the reply's data object; getData returns null when the reply has none,
 * while an absent channels key keeps the empty list.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.Chanel;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the video channels request (GET v1/channels): the channels.
 */
public class ChannelsResponse extends ApiResponse7 {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("channels")
        private List<Chanel> chanelList = Collections.emptyList();

        public List<Chanel> getChanelList() {
            return chanelList;
        }
    }
}
