package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import com.google.gson.JsonObject
import retrofit2.Call

/** Endpoints AI Tutor: Shadowing, tình huống luyện tập và lịch sử. */
interface AiTutorService {

    /** Gợi ý hội thoại Shadowing theo trình độ, phân trang theo `page`. */
    @GET("v1/ai-tutor/shadowing/suggestions")
    fun getShadowingSuggestions(
        @Query("level") level: String,
        @Query("page") page: Int,
    ): Call<TutorEnvelope<JsonObject>>

    /** Trạng thái màn chọn Shadowing. */
    @GET("v1/ai-tutor/shadowing/entry")
    fun getShadowingEntry(
        @Query("page") page: Int,
    ): Call<TutorEnvelope<JsonObject>>

    /** Danh sách tình huống theo chủ đề. */
    @GET("v1/ai-tutor/scenario-options")
    fun getScenarioOptions(
        @Query("topic") topic: String,
    ): Call<TutorEnvelope<JsonObject>>

    /** Tạo session Shadowing. */
    @POST("v1/ai-tutor/shadowing/sessions")
    fun createShadowingSession(@Body body: JsonObject): Call<TutorEnvelope<JsonObject>>

    /** Chi tiết session. */
    @GET("v1/ai-tutor/shadowing/sessions/{id}")
    fun getShadowingSession(@Path("id") id: String): Call<TutorEnvelope<JsonObject>>

    /** Gửi audio một lượt nói (multipart) cho dòng `lineIndex`. */
    @Multipart
    @POST("v1/ai-tutor/shadowing/sessions/{id}/attempts")
    fun submitShadowingAttempt(
        @Path("id") id: String,
        @Part audio: MultipartBody.Part,
        @Part("lineIndex") lineIndex: RequestBody,
    ): Call<TutorEnvelope<JsonObject>>

    /** Kết thúc session. */
    @POST("v1/ai-tutor/shadowing/sessions/{id}/finish")
    fun finishShadowingSession(
        @Path("id") id: String,
        @Body body: JsonObject,
    ): Call<TutorEnvelope<JsonObject>>

    /** Lịch sử theo id. */
    @GET("v1/ai-tutor/history/{id}")
    fun getHistory(
        @Path("id") id: String,
    ): Call<TutorEnvelope<JsonObject>>
}
