package app.reading

import app.repository.ChemStoryRepository
import app.dalmezo.UseCase
import com.evvotec.englisheveryday.entities.BookCategories
import xb.p_2
import javax.inject.Inject

class GetBookStoreUseCase @Inject constructor(
    private val readingRepository: ChemStoryRepository
) : UseCase<Unit, p_2<List<BookCategories>>>() {
    /**
     * Params are ignored, so null and Unit give the same categories.
     */
    override fun execute(params: Unit?): p_2<List<BookCategories>> {
        return readingRepository.getBookCategories()
    }
}
