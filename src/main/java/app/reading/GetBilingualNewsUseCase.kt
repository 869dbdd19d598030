package app.reading

import app.repository.ChemStoryRepository
import app.dalmezo.UseCase
import com.evvotec.englisheveryday.entities.WebsiteCategories
import xb.p_2
import javax.inject.Inject

class GetBilingualNewsUseCase @Inject constructor(
    private val readingRepository: ChemStoryRepository
) : UseCase<Unit, p_2<List<WebsiteCategories>>>() {
    /**
     * Params are ignored, so null and Unit give the same categories.
     */
    override fun execute(params: Unit?): p_2<List<WebsiteCategories>> {
        return readingRepository.getBilingualNewsCategories()
    }
}
