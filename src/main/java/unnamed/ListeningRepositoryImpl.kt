package unnamed

import com.evvotec.englisheveryday.entities.ListeningListPack
import io.reactivex.rxjava3.core.Observable
import repository.ListeningRepository
import javax.inject.Inject

/**
 * The listening packs come from the audio-news packs endpoint, the YouTube channels from the
 * channel previews endpoint, each item mapped by ChannelMapper (a missing list gives none).
 */
class ListeningRepositoryImpl @Inject constructor(
    val api: DiscoveryApi,
    private val youtubeChannelMapper: ChannelMapper
) : ListeningRepository {

    override fun getListeningPacks(): Observable<ListeningListPack> =
        api.fetchAudioNewsPacks().map { it.listeningListPack }.toObservable()

    override fun getYoutubeChannels(): Observable<List<YoutubeChannelEntity>> =
        api.fetchChannelPreviews()
            .map { response -> response.data?.channels.orEmpty().map { ChannelMapper.mapChannel(it) } }
            .toObservable()
}
