/*
 * Gson fills this class from the JSON answer: the "data" object becomes Data, and its two getters
 * give callers the writer and the page of writings.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.WriterInfo;
import com.evvotec.englisheveryday.entities.home.WriterStatusItem;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of a writer's feed (GET v1/shortwritings?shortWriterId=): the writer and one page of
 * their short writings.
 */
public class WriterFeedResponse extends ApiResponse7 {
    @SerializedName("data")
    private Data data;

    /**
     * Null when the answer has no "data" key, so callers must check it before reading.
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("shortWriter")
        private WriterInfo writerInfo;

        /**
         * Starts as an empty list, so a missing "shortWritings" key still gives a list to iterate.
         */
        @SerializedName("shortWritings")
        private List<WriterStatusItem> writerStatusItemList = Collections.emptyList();

        public WriterInfo getWriterInfo() {
            return writerInfo;
        }

        public List<WriterStatusItem> getWriterStatusItemList() {
            return writerStatusItemList;
        }
    }
}
