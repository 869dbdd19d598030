/*
 * Exposes the listening repository's YouTube channel list as a use case whose Unit parameter is
 * ignored, returning the repository's Observable as is.
 */
package usecases

import app.dalmezo.UseCase
import repository.ListeningRepository
import javax.inject.Inject
import unnamed.YoutubeChannelEntity
import io.reactivex.rxjava3.core.Observable

class ChemStoryListUseCase @Inject constructor(private val repository: ListeningRepository) :
    UseCase<Unit, Observable<List<YoutubeChannelEntity>>>() {
    override fun execute(params: Unit?): Observable<List<YoutubeChannelEntity>> {
        return repository.getYoutubeChannels()
    }
}
