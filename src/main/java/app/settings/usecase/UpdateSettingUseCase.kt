/*
 * Use case that passes a lock model to the repository's updateSetting and returns its response
 * stream; null params yield an error Observable with code -1.
 */
package app.settings.usecase

import repository.SettingRepository
import api.response.BaseResponse
import app.config.LockDataModel
import app.dalmezo.UseCase
import javax.inject.Inject
import exception.ApiException
import io.reactivex.rxjava3.core.Observable

class UpdateSettingUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) : UseCase<UpdateSettingUseCase.Params, Observable<BaseResponse<Any>>>() {
    override fun execute(params: Params?): Observable<BaseResponse<Any>> {
        return if(params == null){
            // The error goes to subscribers through onError and is not thrown here.
            Observable.error(ApiException(-1,"Params input not null"))
        }else{
            settingRepository.updateSetting(params.data)
        }
    }

    data class Params(
        val data: LockDataModel
    )
}
