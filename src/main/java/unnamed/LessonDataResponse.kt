/*
 * Gson-parsed response whose data field is only set during parsing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LessonDataResponse : ApiResponse7() {
    @SerializedName("data")
    var data: SaveReadingWordsDto? = null
        private set

}
