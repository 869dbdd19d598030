package app.dalmezo

import com.evvotec.englisheveryday.entities.WebsiteCategories
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import repository.ChemStoryRepository

/** The reading tab's bilingual news: the bilingual categories with their news, from the reading repository. */
class GetBilingualNewsUseCase @Inject constructor(
    private val readingRepository: ChemStoryRepository
) : UseCase<Unit, Observable<List<WebsiteCategories>>>() {
    override fun execute(params: Unit?): Observable<List<WebsiteCategories>> {
        return readingRepository.getBilingualNewsCategories()
    }
}
