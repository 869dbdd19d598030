package unnamed

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * Vocab practice endpoints whose responses are all wrapped in TutorEnvelope. The first five send a
 * JsonObject body; the rest send none, or only level, page and size.
 */
interface VocabPracticeApi {

    @ys9("v1/ai-tutor/vocab-practice/candidates")
    fun fetchCandidates(@pu0 body: JsonObject): Single<TutorEnvelope<JsonObject>>

    @ys9("v1/ai-tutor/vocab-practice/questions")
    fun fetchQuestions(@pu0 body: JsonObject): Single<TutorEnvelope<JsonObject>>

    @ys9("v1/ai-tutor/vocab-practice/answers")
    fun submitAnswers(@pu0 body: JsonObject): Single<TutorEnvelope<JsonObject>>

    @ys9("v1/ai-tutor/vocab-practice/batch")
    fun submitBatch(@pu0 body: JsonObject): Single<TutorEnvelope<JsonObject>>

    @ys9("v1/ai-tutor/vocab-practice/ad-reward")
    fun requestAdReward(@pu0 body: JsonObject): Single<TutorEnvelope<JsonObject>>

    @pz4("v1/ai-tutor/vocab-practice/availability")
    fun fetchAvailability(): Single<TutorEnvelope<JsonObject>>

    @pz4("v1/ai-tutor/vocab-practice/store/words")
    fun fetchStoreWords(
            @pla("level") level: String,
            @pla("page") page: Int,
            @pla("size") size: Int,
    ): Single<TutorEnvelope<JsonObject>>

    @pz4("v1/ai-tutor/vocab-practice/store")
    fun fetchStore(): Single<TutorEnvelope<JsonObject>>
}
