/*
 * Checks the optional parameters and forwards the mission key and ticket count to the repository's
 * progress call, returning that observable as it is.
 */
package app.garravel

import api.response.BaseResponse
import app.dalmezo.UseCase
import domain.LuckySpinRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Redeems a mission through the repository.
 */
class MissionTicketsUseCase @Inject constructor(
    private val repository: LuckySpinRepository
) : UseCase<MissionTicketsUseCase.Params?, Observable<BaseResponse<Any>>>() {

    data class Params(
        val missionKey: String,
        val currentTickets: Int
    )

    override fun execute(params: Params?): Observable<BaseResponse<Any>> {
        val safe = params
        /**
         * A null Params gives an error observable instead of throwing, so the failure reaches
         * subscribers through onError.
         */
        return if (safe == null) {
            Observable.error(IllegalArgumentException("Params cannot be null"))
        } else {
            repository.submitMissionProgress(safe.missionKey, safe.currentTickets)
        }
    }
}
