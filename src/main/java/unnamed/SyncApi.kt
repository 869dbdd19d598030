package unnamed

import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse
import com.evvotec.englisheveryday.data_refactor.sync.dto.PullResponse
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadRequest
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadResponse

interface SyncApi {

    /**
     * Each category is sent as its own categories[] parameter. since, cursor and per_page are
     * non-null, so every call must supply them.
     */
    @GetEndpoint("/v3/sync")
    fun pullSync(
        @UrlQuery("categories[]") categories: List<String>,
        @UrlQuery("since") since: Long,
        @UrlQuery("cursor") cursor: String,
        @UrlQuery("per_page") perPage: Int
    ): SingleCall<ApiResponse<PullResponse>>

    @PostEndpoint("/v3/sync")
    fun pushSync(@RequestPayload body: UploadRequest): SingleCall<ApiResponse<UploadResponse>>

    @GetEndpoint("/v3/sync/manifest")
    fun getSyncManifest(@UrlQuery("pack_since") packSince: Long): SingleCall<ApiResponse<Map<String, Any>>>
}
