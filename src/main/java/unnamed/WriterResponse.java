package unnamed;

import com.evvotec.englisheveryday.entities.WriterInfo;

import java.util.List;

public class WriterResponse extends Resource {
    /**
     * Filled from the "data" key.
     */
    @FieldName("data")
    private DataPayload data;

    /**
     * Non-static inner class, so each instance belongs to an enclosing WriterResponse.
     */
    public class DataPayload {
        @FieldName("shortWriters")
        private List<WriterInfo> writerInfos;

        public List<WriterInfo> getWriterInfos() {
            return writerInfos;
        }
    }

    public DataPayload getData() {
        return data;
    }
}
