package app.garravel

import api.response.BaseResponse
import app.luckywheel.LuckyWheelPrize
import app.dalmezo.UseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlin.random.Random

/**
 * Prize Draw Use Case
 *
 * Complete the random prize selection based on probability, support:
 * 1. Trial mode - Based on user type rules
 * 2. Target mode - Based on manually specified index
 * 3. Normal mode - Based on prize probability configuration
 */
class PrizeDrawUseCase @Inject constructor() :
    UseCase<PrizeDrawUseCase.Params?, Observable<BaseResponse<LuckyWheelPrize>>>() {

    /**
     * Prize Draw Parameters
     *
     * @param prizes Prize list
     * @param isTrial Whether in trial mode
     * @param isPremiumUser Whether the user is premium (used in trial mode)
     * @param targetIndex Specify the prize index
     */
    data class Params(
        val prizes: List<LuckyWheelPrize>,
        val isTrial: Boolean,
        val isPremiumUser: Boolean,
        val targetIndex: Int?
    )

    override fun execute(params: Params?): Observable<BaseResponse<LuckyWheelPrize>> {
        return Observable.create { emitter ->
            try {
                // Copied to a local val so the null check smart-casts inside the lambda.
                val p = params
                // A null params and an empty prize list both fail the same way, so first(),
                // random() and last() below never see an empty list.
                if (p == null || p.prizes.isEmpty()) {
                    emitter.onError(IllegalArgumentException("Prize list cannot be empty"))
                    return@create
                }

                val selectedPrize = when {
                    // Trial mode
                    p.isTrial -> {
                        // Trial mode takes priority over targetIndex and ignores probabilities
                        // entirely.
                        if (!p.isPremiumUser) {
                            // Regular user: the VOUCHER_50 prize, else the first one
                            p.prizes.find { it.id == "VOUCHER_50" }
                                ?: p.prizes.first()
                        } else {
                            // Premium user: a random WISH_ prize, else the first one
                            val wishes = p.prizes.filter { it.id.startsWith("WISH_") }
                            // random() here uses the default Kotlin random source, so premium
                            // trial picks are uniform among WISH_ prizes.
                            if (wishes.isNotEmpty()) wishes.random() else p.prizes.first()
                        }
                    }

                    // Specified prize index
                    p.targetIndex != null && p.targetIndex in p.prizes.indices -> {
                        // An out-of-range or null index falls through to weighted selection rather
                        // than failing.
                        p.prizes[p.targetIndex]
                    }

                    // Randomly extract (based on probability)
                    else -> {
                        // Each prize wins with chance probability / total; with weights 1, 3 the
                        // second wins about 75% of draws.
                        selectWeightedPrize(p.prizes)
                    }
                }

                val response = BaseResponse(
                    code = 0,
                    success = true,
                    message = "OK",
                    data = selectedPrize
                )

                // Emits exactly one response, then completes, so subscribers see a single value.
                emitter.onNext(response)
                emitter.onComplete()
            } catch (e: Exception) {
                // Any exception from the selection becomes an onError instead of escaping create.
                emitter.onError(e)
            }
        }
    }

    /**
     * Prize selection based on weight probability
     *
     * @param prizes Prize list
     * @return Selected prize
     */
    private fun selectWeightedPrize(prizes: List<LuckyWheelPrize>): LuckyWheelPrize {
        // Calculate the total probability
        val totalProbability = prizes.sumOf { it.probability.toDouble() }.toFloat()

        // Generate random numbers (0 to total probability)
        val random = Random.nextFloat() * totalProbability

        // Cumulative probability search
        var cumulativeProbability = 0f
        // Float rounding can leave the draw above the final cumulative sum, hence the last-prize
        // fallback after the loop.
        for (prize in prizes) {
            cumulativeProbability += prize.probability
            // Using <= means a prize with zero weight can still win when the draw lands exactly on
            // a boundary.
            if (random <= cumulativeProbability) {
                return prize
            }
        }

        // Fallback: the last prize
        return prizes.last()
    }
}
