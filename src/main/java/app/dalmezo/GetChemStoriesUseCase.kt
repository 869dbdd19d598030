package app.dalmezo

import com.evvotec.englisheveryday.entities.ChemStory
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import repository.ChemStoryRepository

/** The reading tab's chem stories: one page of the given type from the reading repository. */
class GetChemStoriesUseCase @Inject constructor(
    private val readingRepository: ChemStoryRepository
) : UseCase<ChemStoriesParams, Observable<List<ChemStory>>>() {
    override fun execute(params: ChemStoriesParams?): Observable<List<ChemStory>> {
        val page = params!!
        return readingRepository.getChemStories(page.type, page.page, page.size)
    }
}
