/*
 * Gson model of a response whose "data" object holds a "shortWritings" list, read through
 * getData().getWriterStatus(). Both getters return null when the matching key is absent from the
 * JSON.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.home.WriterStatusItem;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class WriterStatusResponse extends ApiResponse7 {

    @SerializedName("data")
    private WriterStatusData data;

    public WriterStatusData getData() {
        return data;
    }

    public class WriterStatusData {
        /**
         * The JSON key "shortWritings" fills this field, even though the getter is named
         * getWriterStatus.
         */
        @SerializedName("shortWritings")
        private List<WriterStatusItem> writerStatusItemList;

        public List<WriterStatusItem> getWriterStatus() {
            return writerStatusItemList;
        }
    }
}
