package usecases

import app.dalmezo.UseCase
import repository.ListeningRepository
import javax.inject.Inject
import xb.p_2
import youtube.entity.YoutubeChannelEntity

/**
 * Despite its name, this use case returns the repository's YouTube channel list rather than chem
 * stories.
 */
class ChemStoryListUseCase @Inject constructor(private val repository: ListeningRepository) :
    UseCase<Unit, p_2<List<YoutubeChannelEntity>>>() {
    override fun execute(params: Unit): p_2<List<YoutubeChannelEntity>> {
        return repository.getYoutubeChannels()
    }
}
