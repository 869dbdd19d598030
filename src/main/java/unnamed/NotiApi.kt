/*
 * Declares the Retrofit endpoints under v3/notifications: read the schedule for a number of days,
 * post events, acks, receipts and app-open reports, and replace settings. Each method returns an
 * RxJava Single carrying the BaseResponse wrapper. Retrofit's RxJava adapter sends the request
 * only when that Single is subscribed, and the Single emits once or fails.
 */
package unnamed

import api.response.BaseResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.AckData
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.AckRequest
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.AppOpenData
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.AppOpenRequest
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.EventsData
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.EventsRequest
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.NotiSettingsData
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ReceiptData
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ReceiptRequest
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ScheduleData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import retrofit2.http.PUT

interface NotiApi {
    @GET("v3/notifications/schedule")
    fun getSchedule(@Query("days") days: Int): Single<BaseResponse<ScheduleData>>

    /**
     * Despite its name, this is a POST whose body carries the request.
     */
    @POST("v3/notifications/schedule/events")
    fun getEvents(@Body request: EventsRequest): Single<BaseResponse<EventsData>>

    @POST("v3/notifications/schedule/ack")
    fun ackSchedule(@Body request: AckRequest): Single<BaseResponse<AckData>>

    @POST("v3/notifications/receipt")
    fun submitReceipt(@Body request: ReceiptRequest): Single<BaseResponse<ReceiptData>>

    @POST("v3/notifications/app-open")
    fun reportAppOpen(@Body request: AppOpenRequest): Single<BaseResponse<AppOpenData>>

    /**
     * PUT sends the full settings object, and the reply wraps the same type.
     */
    @PUT("v3/notifications/settings")
    fun updateNotiSettings(@Body request: NotiSettingsData): Single<BaseResponse<NotiSettingsData>>
}
