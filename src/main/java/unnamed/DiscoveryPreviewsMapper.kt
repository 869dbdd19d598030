package unnamed

import com.evvotec.englisheveryday.data_refactor.remote.response.DiscoveryPreviewsResponse

/** The explore tab's video cards from the discovery previews: cards without a video are dropped, missing labels are empty. */
object DiscoveryPreviewsMapper {
    @JvmStatic
    fun toEntities(response: DiscoveryPreviewsResponse): List<DiscoveryVideoCardEntity> =
        response.data?.videos?.videoItems.orEmpty().mapNotNull { card ->
            card.video?.let { DiscoveryVideoCardEntity(card.source.orEmpty(), card.channel.orEmpty(), card.channelName.orEmpty(), card.topic, it) }
        }
}
