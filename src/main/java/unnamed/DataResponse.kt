/*
 * Gson response wrapper with a nullable data payload that only the class itself or reflection can
 * set.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataResponse : ApiResponse7() {

    @SerializedName("data")
    var data: IeltsTestListDto? = null
        private set

}
