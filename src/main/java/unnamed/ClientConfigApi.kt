package unnamed

import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse
import com.evvotec.englisheveryday.data_refactor.sync.dto.ClientConfig

interface ClientConfigApi {
    /**
     * The config arrives wrapped in ApiResponse, so callers unwrap it before use.
     */
    @ApiGet("/v3/config/client")
    fun fetchClientConfig(): AsyncSingle<ApiResponse<ClientConfig>>
}
