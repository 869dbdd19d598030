package app.repository

import app.config.LockDataModel
import app.config.SettingDataModel
import domain.SettingRepository
import network.SettingApi
import response.BaseResponse
import xb.p_2
import javax.inject.Inject

class SettingRepositoryImpl @Inject constructor(private val settingApi: SettingApi): SettingRepository {

    /**
     * Rebuilds the response keeping only code, message and data; success and error are not carried
     * over.
     */
    override fun saveSetting(data: SettingDataModel): p_2<BaseResponse<Any>> =
            settingApi.saveSetting(data).J { response ->
                BaseResponse(code = response.code, message = response.message, data = response.data)
            }

    /**
     * Same narrowing as saveSetting: only code, message and data are kept.
     */
    override fun updateSetting(data: LockDataModel): p_2<BaseResponse<Any>> =
            settingApi.updateSetting(data).J { response ->
                BaseResponse(code = response.code, message = response.message, data = response.data)
            }

    /**
     * The settings payload is passed through as is, and success and error are dropped.
     */
    override fun getSettings(): p_2<BaseResponse<SettingDataModel>> =
            settingApi.getSettings().J { response ->
                BaseResponse(code = response.code, message = response.message, data = response.data)
            }

}
