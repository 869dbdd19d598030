package unnamed

import api.response.BaseResponse
import io.reactivex.rxjava3.core.Single

/**
 * Every call targets one video's translations; videoId fills the {videoId} path segment.
 */
interface TranslationApi {

    @ys9("v2/videos/{videoId}/translations")
    fun postTranslations(
        @yw9("videoId") videoId: String,
        @pu0 body: SaveVideoTranslationsRequest
    ): Single<BaseResponse<SaveVideoTranslationsResultDto>>

    /**
     * Unlike postTranslations, this answers with a TranslationResult.
     */
    @ys9("v2/videos/{videoId}/translations/fallback")
    fun postTranslationsFallback(
        @yw9("videoId") videoId: String,
        @pu0 body: FallbackVideoTranslationsRequest
    ): Single<BaseResponse<TranslationResult>>

    @pz4("v2/videos/{videoId}/translations")
    fun getTranslations(
        @yw9("videoId") videoId: String,
        @pla("lang") lang: String
    ): Single<BaseResponse<TranslationResult>>
}
