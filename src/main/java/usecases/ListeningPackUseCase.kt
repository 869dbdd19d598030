package usecases

import app.dalmezo.UseCase
import repository.ListeningRepository
import com.evvotec.englisheveryday.entities.ListeningListPack
import javax.inject.Inject
import xb.p_2

/**
 * Exposes the repository's listening packs as a parameterless use case; the result is passed back
 * exactly as the repository returns it.
 */
class ListeningPackUseCase @Inject constructor(private val listeningRepository: ListeningRepository) :
    UseCase<Unit, p_2<ListeningListPack>>() {
    override fun execute(params: Unit): p_2<ListeningListPack> {
        return listeningRepository.getListeningPacks()
    }
}
