/*
 * Wraps the listening repository's pack request as a use case; the Unit parameter is ignored and
 * each execute returns the repository's Observable directly.
 */
package usecases

import app.dalmezo.UseCase
import repository.ListeningRepository
import com.evvotec.englisheveryday.entities.ListeningListPack
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

class ListeningPackUseCase @Inject constructor(private val listeningRepository: ListeningRepository) :
    UseCase<Unit, Observable<ListeningListPack>>() {
    override fun execute(params: Unit?): Observable<ListeningListPack> {
        return listeningRepository.getListeningPacks()
    }
}
