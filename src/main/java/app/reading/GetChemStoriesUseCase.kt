/*
 * Forwards a GetChemStoriesParams request to the repository and returns its story stream without
 * change.
 */
package app.reading

import repository.ChemStoryRepository
import app.dalmezo.UseCase
import com.evvotec.englisheveryday.entities.ChemStory
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

class GetChemStoriesUseCase @Inject constructor(
    private val readingRepository: ChemStoryRepository
) : UseCase<GetChemStoriesParams, Observable<List<ChemStory>>>() {
    override fun execute(params: GetChemStoriesParams?): Observable<List<ChemStory>> {
        // Null params fail at once, before any repository call.
        if (params == null) throw IllegalArgumentException("Params can not be null")
        return readingRepository.getChemStories(params.type, params.page, params.size)
    }
}
