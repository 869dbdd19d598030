/*
 * Gson-mapped API response whose "data" object holds a URL, a creation time kept as a raw string,
 * and an existed flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DataResponse3 extends ApiResponse7 {
    @SerializedName("data")
    private ResponseData data;

    /**
     * Fields are filled only through their serialized names, since the class exposes getters and
     * no setters.
     */
    public class ResponseData {
        @SerializedName("createdTime")
        private String createdTime;
        @SerializedName("existed")
        private boolean existed;
        @SerializedName("url")
        private String url;

        public String getCreatedTime() {
            return this.createdTime;
        }

        public String getUrl() {
            return this.url;
        }

        public boolean isExisted() {
            return this.existed;
        }
    }

    public ResponseData getData() {
        return this.data;
    }
}
