package unnamed;

import com.evvotec.englisheveryday.entities.Video;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the video detail request (GET v2/videos/{id}): the video, with its subtitles and
 * highlight standards. Stays null when the answer has no data object.
 */
public class VideoResource extends ApiResponse7 {
    @SerializedName("data")
    private Video data;

    public Video getData() {
        return data;
    }
}
