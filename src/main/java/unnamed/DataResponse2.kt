/*
 * Adds a reading feed, read from the JSON "data" key, to ApiResponse7.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataResponse2 : ApiResponse7() {
    @SerializedName("data")
    var data: ReadingFeedDto? = null
}
