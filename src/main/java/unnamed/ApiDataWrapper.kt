/*
 * Holds the data field of an API response as a ReadingArticleDto.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiDataWrapper : ApiResponse7() {
    @SerializedName("data")
    private var data: ReadingArticleDto? = null
    fun getData(): ReadingArticleDto? = data
}
