/*
 * Gson model of a response whose "data" object holds a "shortWriters" list of WriterInfo, read
 * through getData and getWriterInfos. Either value is null when its key is absent from the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.WriterInfo;

import java.util.List;

public class WriterResponse extends ApiResponse7 {
    @SerializedName("data")
    private DataPayload data;

    public class DataPayload {
        @SerializedName("shortWriters")
        private List<WriterInfo> writerInfos;

        public List<WriterInfo> getWriterInfos() {
            return writerInfos;
        }
    }

    public DataPayload getData() {
        return data;
    }
}
