package unnamed

import com.evvotec.englisheveryday.data_refactor.remote.response.DiscoveryPreviewsResponse

/**
 * Each endpoint has its own version prefix; keep each path exactly as written.
 */
interface DiscoveryApi {

    @ApiGet("v1/discovery/previews")
    fun fetchDiscoveryPreviews(): AsyncSingle<DiscoveryPreviewsResponse>

    @ApiGet("v2/channels/previews")
    fun fetchChannelPreviews(): AsyncSingle<YoutubeChannelContainerResponse>

    @ApiGet("v3/audionewscategories/packs")
    fun fetchAudioNewsPacks(): AsyncSingle<ListeningResponse>
}
