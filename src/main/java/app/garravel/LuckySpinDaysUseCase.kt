/*
 * Wraps the repository's mission stream and records the date of each response's first day through
 * the same repository, while every response passes on to subscribers unchanged.
 */
package app.garravel

import api.response.BaseResponse
import app.luckywheel.LuckySpinEntity
import app.dalmezo.UseCase
import domain.LuckySpinRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class LuckySpinDaysUseCase @Inject constructor(
    private val repository: LuckySpinRepository
) : UseCase<Void?, Observable<BaseResponse<LuckySpinEntity>>>() {

    override fun execute(params: Void?): Observable<BaseResponse<LuckySpinEntity>> {
        val source = repository.observeMissions()

        // Saves the date of the first day, if there is one
        return source.doOnNext { response ->
            val entity = response.data
            // Both checks guard first(): a null payload or an empty days list leaves the server
            // date untouched.
            if (entity != null && entity.days.isNotEmpty()) {
                val firstDate = entity.days.first().date
                repository.updateServerDate(firstDate)
            }
        }
    }
}
