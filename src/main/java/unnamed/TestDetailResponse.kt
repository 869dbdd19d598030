package unnamed

import com.google.gson.annotations.SerializedName

/** The API's envelope of a speaking test (v1/ielts/tests/{id}). */
class TestDetailResponse : ApiResponse7() {
    @SerializedName("data")
    val data: IeltsSpeakingTestDetailDto? = null
}
