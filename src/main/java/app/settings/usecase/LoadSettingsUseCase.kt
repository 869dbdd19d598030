package app.settings.usecase

import repository.SettingRepository
import api.response.BaseResponse
import app.config.SettingDataModel
import app.dalmezo.UseCase
import javax.inject.Inject
import exception.ApiException
import xb.p_2

/**
 * Wraps the repository settings fetch as a use case; the result type comes from the UseCase base
 * class.
 */
class LoadSettingsUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) : UseCase<LoadSettingsUseCase.Params, p_2<BaseResponse<SettingDataModel>>>() {
    override fun execute(params: Params?): p_2<BaseResponse<SettingDataModel>> {
        // A null params fails with an ApiException of code -1; a non-null Params is passed through
        // without its code being read.
        return if(params == null){
            p_2.u(ApiException(-1,"Params input not null"))
        }else{
            settingRepository.getSettings()
        }

    }

    data class Params(
        val code: String?
    )
}
