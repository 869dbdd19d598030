package unnamed;

import com.evvotec.englisheveryday.entities.VideoListPack;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the video packs request (GET v1/videopacks): the completed and the learning packs.
 */
public class VideoListResource extends ApiResponse7 {
    @SerializedName("data")
    private VideoListPack data;

    public VideoListPack getVideoListData() {
        return data;
    }
}
