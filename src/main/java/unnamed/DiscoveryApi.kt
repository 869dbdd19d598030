/*
 * Retrofit endpoints for discovery previews, channel previews and audio news packs, each emitting
 * one response as a Single. The paths have no leading slash, so they resolve relative to the base
 * URL.
 */
package unnamed

import com.evvotec.englisheveryday.data_refactor.remote.response.DiscoveryPreviewsResponse
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface DiscoveryApi {

    @GET("v1/discovery/previews")
    fun fetchDiscoveryPreviews(): Single<DiscoveryPreviewsResponse>

    @GET("v2/channels/previews")
    fun fetchChannelPreviews(): Single<YoutubeChannelContainerResponse>

    @GET("v3/audionewscategories/packs")
    fun fetchAudioNewsPacks(): Single<ListeningResponse>
}
