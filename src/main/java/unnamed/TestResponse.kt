package unnamed

import com.google.gson.annotations.SerializedName

/** The API's envelope of a reading or listening test (v1/ielts/tests/{id}). */
class TestResponse : ApiResponse7() {
    @SerializedName("data")
    val data: IeltsTestDetailDto? = null
}
