/*
 * Forwards settings calls (save, update with a LockDataModel, and fetch) to SettingApi and
 * rebuilds each response as a new BaseResponse from its code, message and data only. Success and
 * error are left out, so they take whatever defaults BaseResponse declares rather than the
 * server's values.
 */
package app.repository

import app.config.LockDataModel
import app.config.SettingDataModel
import network.SettingApi
import api.response.BaseResponse
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable
import repository.SettingRepository

class SettingRepositoryImpl @Inject constructor(private val settingApi: SettingApi): SettingRepository {

    override fun applySetting(data: SettingDataModel): Observable<BaseResponse<Any>> =
            settingApi.saveSetting(data).map { response ->
                BaseResponse(code = response.code, message = response.message, data = response.data)
            }

    override fun updateSetting(data: LockDataModel): Observable<BaseResponse<Any>> =
            settingApi.updateSetting(data).map { response ->
                BaseResponse(code = response.code, message = response.message, data = response.data)
            }

    override fun getSettings(): Observable<BaseResponse<SettingDataModel>> =
            settingApi.getSettings().map { response ->
                BaseResponse(code = response.code, message = response.message, data = response.data)
            }

}
