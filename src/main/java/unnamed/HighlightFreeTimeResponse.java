/*
 * Response body whose data object carries a free-time count, which getFreeTime reads.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class HighlightFreeTimeResponse extends ApiResponse7 {
    @SerializedName("data")
    private FreeTimeHighlight highLightFreeTime;

    public int getFreeTime() {
        FreeTimeHighlight freeTimeHighlight = this.highLightFreeTime;
        // A response with no data object yields 0 instead of throwing NullPointerException.
        if (freeTimeHighlight != null) {
            return freeTimeHighlight.freeTimesHighlight;
        }
        return 0;
    }

    public class FreeTimeHighlight {
        @SerializedName("deviceToken")
        private String deviceToken = "";
        @SerializedName("freeTimesHighlight")
        private int freeTimesHighlight = 0;

        private FreeTimeHighlight() {
        }
    }
}
