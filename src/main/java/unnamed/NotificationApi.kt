package unnamed

import api.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * API thông báo.
 */
interface NotificationApi {
    /** v1/notifications/local — gửi thông báo local lên server. */
    @POST("v1/notifications/local")
    fun postLocalNotification(@Body body: LocalNotificationBatch): Single<BaseResponse<UnreadCountData>>

    /** v1/notifications/{id}/read — đánh dấu 1 thông báo đã đọc. */
    @PUT("v1/notifications/{id}/read")
    fun markNotificationRead(@Path("id") id: String): Single<BaseResponse<UnreadCountData>>

    /** v1/notifications/read-all — đánh dấu toàn bộ đã đọc. */
    @POST("v1/notifications/read-all")
    fun markAllNotificationsRead(): Single<BaseResponse<UnreadCountData>>
}
