package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.rxjava3.core.Single

interface ReadingPracticeApi {
    /**
     * The {newsId} and {mode} placeholders are filled from the parameters with matching annotated
     * names.
     */
    @ys9("v1/discovery/reading/{newsId}/practice/{mode}/attempts")
    fun submitAttempt(
        @yw9("newsId") newsId: String,
        @yw9("mode") mode: String,
        @pu0 body: PracticeAttemptRequest,
    ): Single<AttemptResult>

    @ys9("v1/discovery/reading/{newsId}/practice/{mode}/start")
    fun startPractice(
        @yw9("newsId") newsId: String,
        @yw9("mode") mode: String,
    ): Single<DataHolder2>

    /**
     * Sends the audio as one part, with sentence text and duration as separate named parts.
     */
    @gu8
    @ys9("v1/discovery/reading/practice/shadowing/score")
    fun scoreShadowing(
        @kw9 audio: MultipartBody.Part,
        @kw9("sentenceText") sentenceText: RequestBody,
        @kw9("durationMs") durationMs: RequestBody,
    ): Single<ShadowingScore>

    @pz4("v1/discovery/reading/{newsId}/practice")
    fun fetchPractice(@yw9("newsId") newsId: String): Single<DataHolderDto>
}
