/*
 * Retrofit endpoint for widget words, with limit sent as a query parameter.
 */
package unnamed

import api.response.BaseResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.WidgetWordsData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WidgetWordsApi {

    @GET("v1/widget/words")
    fun fetchWidgetWords(@Query("limit") limit: Int): Call<BaseResponse<WidgetWordsData>>
}
