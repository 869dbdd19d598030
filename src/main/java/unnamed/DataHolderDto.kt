/*
 * Response wrapper whose JSON "data" field holds an optional ReadingPracticeDto.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataHolderDto : ApiResponse7() {
    @SerializedName("data")
    val data: ReadingPracticeDto? = null
}
