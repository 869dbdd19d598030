/*
 * Supplies chem stories through the use-case interface, ignoring the Unit parameter and calling
 * the repository with the fixed arguments 2, 0 and 10 each time.
 */
package usecases

import app.dalmezo.UseCase
import repository.ChemStoryRepository
import com.evvotec.englisheveryday.entities.ChemStory
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

class ChemStoryUseCase @Inject constructor(private val repository: ChemStoryRepository) :
    UseCase<Unit, Observable<List<ChemStory>>>() {
    override fun execute(params: Unit?): Observable<List<ChemStory>> {
        return repository.getChemStories(2,0,10)
    }

    companion object
}
