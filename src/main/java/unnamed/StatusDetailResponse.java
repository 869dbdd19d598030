package unnamed;

import com.evvotec.englisheveryday.entities.writer.StatusDetail;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the short writing request (GET v1/shortwritings/{id}): the writing. Stays null when
 * the answer has no data object.
 */
public class StatusDetailResponse extends ApiResponse7 {
    @SerializedName("data")
    private StatusDetail data;

    public StatusDetail getData() {
        return data;
    }
}
