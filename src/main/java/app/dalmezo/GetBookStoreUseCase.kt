package app.dalmezo

import com.evvotec.englisheveryday.entities.BookCategories
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import repository.ChemStoryRepository

/** The reading tab's books: the book store's categories with their books, from the reading repository. */
class GetBookStoreUseCase @Inject constructor(
    private val readingRepository: ChemStoryRepository
) : UseCase<Unit, Observable<List<BookCategories>>>() {
    override fun execute(params: Unit?): Observable<List<BookCategories>> {
        return readingRepository.getBookCategories()
    }
}
