/*
 * Takes no parameters and returns the repository's book category stream directly, so passing null
 * or Unit makes no difference.
 */
package app.reading

import repository.ChemStoryRepository
import app.dalmezo.UseCase
import com.evvotec.englisheveryday.entities.BookCategories
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

class GetBookStoreUseCase @Inject constructor(
    private val readingRepository: ChemStoryRepository
) : UseCase<Unit, Observable<List<BookCategories>>>() {
    override fun execute(params: Unit?): Observable<List<BookCategories>> {
        return readingRepository.getBookCategories()
    }
}
