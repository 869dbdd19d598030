/*
 * Declares Retrofit endpoints returning RxJava Singles: one lists vocabularies, the other fetches
 * one pack's words a page at a time.
 */
package unnamed

import com.evvotec.englisheveryday.data_refactor.remote.response.PackWordsRawResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface VocabularyApi {
    @GET("/v3/vocabularies")
    fun getVocabularies(): Single<SelveBexResponse2>

    @GET("/v3/vocabularies/{packId}/all")
    fun getPackWords(@Path("packId") packId: String, @Query("per_page") perPage: Int, @Query("page") page: Int): Single<PackWordsRawResponse>
}
