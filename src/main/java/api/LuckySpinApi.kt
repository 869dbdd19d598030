package api

import api.response.BaseResponse
import io.reactivex.rxjava3.core.Observable
import luckywheel.LuckySpinDataModel
import network.request.LuckySpinSyncRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The functions host's lucky-wheel calls that LuckySpinRepositoryImpl makes: the user's wheel
 * (tickets, days with their missions and rewards, reward rates), and the sync of completed missions
 * and received rewards.
 */
interface LuckySpinApi {
    @GET("getLuckySpin")
    fun fetchMissions(): Observable<BaseResponse<LuckySpinDataModel>>

    @POST("syncLuckySpin")
    fun sync(@Body request: LuckySpinSyncRequest): Observable<BaseResponse<Any>>
}
