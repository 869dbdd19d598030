/*
 * Use case that sends a setting model to the repository's applySetting and returns its response
 * stream. Without params it returns an error stream instead.
 */
package app.settings.usecase

import repository.SettingRepository
import api.response.BaseResponse
import app.config.SettingDataModel
import app.dalmezo.UseCase
import javax.inject.Inject
import exception.ApiException
import io.reactivex.rxjava3.core.Observable

class ApplySettingUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) : UseCase<ApplySettingUseCase.Params, Observable<BaseResponse<Any>>>() {
    override fun execute(params: Params?): Observable<BaseResponse<Any>> {
      return if(params == null){
          // Code -1 marks missing params, and the repository is not called.
          Observable.error(ApiException(-1,"Params input not null"))
      }else{
          settingRepository.applySetting(params.data)
      }
    }

    data class Params(
        val data: SettingDataModel
    )
}
