/*
 * Returns the repository's Maybe unchanged, so subscribers get either one RecentDataLearning or an
 * empty completion; params is ignored.
 */
package app.reading

import repository.ChemStoryRepository
import app.dalmezo.UseCase
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import javax.inject.Inject
import io.reactivex.rxjava3.core.Maybe

class GetContinueLearningUseCase @Inject constructor(
    private val readingRepository: ChemStoryRepository
): UseCase<Unit, Maybe<RecentDataLearning>>() {
    override fun execute(params: Unit?): Maybe<RecentDataLearning> {
        return readingRepository.getContinueLearning()
    }
}
