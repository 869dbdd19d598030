/*
 * Use case that fetches the settings model from the repository as an Observable, emitting an
 * ApiException error instead when params are null.
 */
package app.settings.usecase

import repository.SettingRepository
import api.response.BaseResponse
import app.config.SettingDataModel
import app.dalmezo.UseCase
import javax.inject.Inject
import exception.ApiException
import io.reactivex.rxjava3.core.Observable

class LoadSettingsUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) : UseCase<LoadSettingsUseCase.Params, Observable<BaseResponse<SettingDataModel>>>() {
    override fun execute(params: Params?): Observable<BaseResponse<SettingDataModel>> {
        return if(params == null){
            Observable.error(ApiException(-1,"Params input not null"))
        }else{
            // Params.code is not used, so any non-null Params loads the same settings.
            settingRepository.getSettings()
        }

    }

    data class Params(
        val code: String?
    )
}
