package network

import api.response.BaseResponse
import app.config.LockDataModel
import app.config.SettingDataModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/** The signed-in user's settings on the backend: read them, save them, and report the lock features' use. */
interface SettingApi {
    @GET("v2/users/me/settings")
    fun getSettings(): Observable<BaseResponse<SettingDataModel>>

    @PUT("v2/users/me/settings")
    fun saveSetting(@Body data: SettingDataModel): Observable<BaseResponse<Any>>

    @PUT("v2/users/me/settings/locks")
    fun updateSetting(@Body data: LockDataModel): Observable<BaseResponse<Any>>
}
