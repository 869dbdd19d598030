/*
 * Gson-mapped reply for a channel list call, holding a top-level code and a nested data object.
 * Every getter reads through data and tolerates its absence, so a reply without "data" still
 * yields usable defaults.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ChannelListResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private ResponseData data;

    /**
     * Never returns null: if data or its channels list is missing, it returns the shared immutable
     * Collections.EMPTY_LIST, which callers must not modify.
     */
    public List<ChannelInfo> getChannels() {
        ResponseData data = this.data;
        if(data != null) {
            List<ChannelInfo> channels = data.channels;
            if(channels != null) {
                return channels;
            }
        }

        return Collections.EMPTY_LIST;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Null both when data is absent and when data carries no error.
     */
    public String getError() {
        ResponseData data = this.data;
        if(data == null) {
            return null;
        }

        return data.error;
    }

    public String getNextPageToken() {
        ResponseData data = this.data;
        if(data == null) {
            return null;
        }

        return data.nextPageToken;
    }

    public boolean isConnected() {
        ResponseData data = this.data;
        // False when data is absent, otherwise the parsed connected flag.
        boolean connected = data == null || !data.connected ? false : true;
        return connected;
    }

    public static class ResponseData {
        @SerializedName("channels")
        List<ChannelInfo> channels;
        @SerializedName("connected")
        boolean connected;
        @SerializedName("error")
        String error;
        @SerializedName("nextPageToken")
        String nextPageToken;
    }
}
