package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer about the signed-in user's YouTube link (v2/youtube/status, and the
 * disconnect call): whether an account is connected, and its channel's title. The field names
 * are a guess (data.connected, data.channelTitle), in the code/data envelope of the other answers.
 */
public class YoutubeStatusResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;

    public boolean isConnected() {
        return code == 0 && data != null && data.connected;
    }

    /** Never empty for a connected account, since an empty stored credential means signed out. */
    public String getChannelTitle() {
        return data == null || data.channelTitle == null || data.channelTitle.isEmpty() ? "youtube" : data.channelTitle;
    }

    public static class Data {
        @SerializedName("connected")
        boolean connected;
        @SerializedName("channelTitle")
        String channelTitle;
    }
}
