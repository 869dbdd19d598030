/*
 * Response body whose "data" JSON field Gson maps into a ReadingFavoriteDto.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataResponse4 : ApiResponse7() {
    @SerializedName("data")
    var data: ReadingFavoriteDto? = null
        private set
}
