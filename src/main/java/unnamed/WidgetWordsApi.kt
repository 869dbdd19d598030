package unnamed

import api.response.BaseResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.WidgetWordsData

interface WidgetWordsApi {

    /**
     * The limit argument is sent as a query parameter on this GET request.
     */
    @GetRequest("v1/widget/words")
    fun fetchWidgetWords(@QueryParam("limit") limit: Int): ApiCall<BaseResponse<WidgetWordsData>>
}
