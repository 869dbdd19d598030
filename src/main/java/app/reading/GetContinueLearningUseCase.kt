package app.reading

import app.repository.ChemStoryRepository
import app.dalmezo.UseCase
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import xb.j_2
import javax.inject.Inject

class GetContinueLearningUseCase @Inject constructor(
    private val readingRepository: ChemStoryRepository
): UseCase<Unit, j_2<RecentDataLearning>>() {
    /**
     * Params are ignored, so null and Unit give the same result.
     */
    override fun execute(params: Unit?): j_2<RecentDataLearning> {
        return readingRepository.getContinueLearning()
    }
}
