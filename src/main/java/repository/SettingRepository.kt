package repository

import api.response.BaseResponse
import app.config.LockDataModel
import app.config.SettingDataModel
import io.reactivex.rxjava3.core.Observable

/**
 * The user's settings on the server: read them, save them, and update the feature locks.
 */
interface SettingRepository {
    fun getSettings(): Observable<BaseResponse<SettingDataModel>>
    fun applySetting(data: SettingDataModel): Observable<BaseResponse<Any>>
    fun updateSetting(data: LockDataModel): Observable<BaseResponse<Any>>
}
