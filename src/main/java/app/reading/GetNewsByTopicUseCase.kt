/*
 * Takes no parameters and returns the repository's news-by-topic category stream directly, so a
 * null params is accepted and ignored.
 */
package app.reading

import repository.ChemStoryRepository
import app.dalmezo.UseCase
import com.evvotec.englisheveryday.entities.WebsiteCategories
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

class GetNewsByTopicUseCase @Inject constructor(
    private val readingRepository: ChemStoryRepository
) : UseCase<Unit, Observable<List<WebsiteCategories>>>() {
    override fun execute(params: Unit?): Observable<List<WebsiteCategories>> {
        return readingRepository.getNewsByTopicCategories()
    }
}
