/*
 * Makes one repository claim call from nullable parameters, rejecting null Params with an error
 * observable and filling in an absent timestamp before the call.
 */
package app.garravel

import api.response.BaseResponse
import app.bind.DateUtils2
import app.dalmezo.UseCase
import domain.LuckySpinRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Reward Use Case
 *
 * Claims a reward through the repository; a missing timestamp is taken from DateUtils2.
 */
class RewardUseCase @Inject constructor(
    private val repository: LuckySpinRepository
) : UseCase<RewardUseCase.Params?, Observable<BaseResponse<Any>>>() {

    data class Params(
        val rewardKey: String,
        val isTrial: Boolean,
        val currentTickets: Int,
        val timestamp: String?,
        val rewardCode: String?
    )

    override fun execute(params: Params?): Observable<BaseResponse<Any>> {
        val safe = params
        if (safe == null) {
            return Observable.error(IllegalArgumentException("Params cannot be null"))
        }

        /**
         * Only a null timestamp is replaced, and an empty string passed by the caller is sent
         * unchanged. The clock is read when execute runs, not when the result is subscribed to.
         */
        val timestamp = safe.timestamp ?: DateUtils2.nowUtcString()
        
        val response = repository.claimReward(
            rewardKey = safe.rewardKey,
            isTrial = safe.isTrial,
            currentTickets = safe.currentTickets,
            timestamp = timestamp,
            rewardCode = safe.rewardCode
        )

        /**
         * The identity map re-emits each result unchanged.
         */
        return response.map { result -> result }
    }
}
