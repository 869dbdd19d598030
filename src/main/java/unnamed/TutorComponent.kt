package unnamed

import com.google.gson.JsonObject
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** [TutorEntryPoint] on [VocabPracticeApi]: an envelope without success or data fails with its message. */
class TutorComponent(val api: VocabPracticeApi) : TutorEntryPoint {
    override fun fetchCandidates(body: JsonObject): Single<JsonObject> = api.fetchCandidates(body).map(::unwrap).practiceFailures()

    override fun fetchQuestions(body: JsonObject): Single<JsonObject> = api.fetchQuestions(body).map(::unwrap).practiceFailures()

    override fun submitAnswers(body: JsonObject): Single<JsonObject> = api.submitAnswers(body).map(::unwrap).practiceFailures()

    override fun requestAdReward(body: JsonObject): Single<JsonObject> = api.requestAdReward(body).map(::unwrap).practiceFailures()

    /** The practice store's counts by mastery (remember, understand, apply). */
    fun observePracticeCounts(): Observable<Counts> =
        api.fetchStore().map(::unwrap)
            .map { store -> Gson().fromJson(store, VocabPracticeStore::class.java).let { Counts(it.remember, it.understand, it.apply) } }
            .toObservable()

    /** Whether practice can start: the availability endpoint's data read as [VocabPracticeAvailability] (its field names); no quota given reads as open. */
    fun fetchAvailability(): Single<VocabPracticeAvailability> =
        api.fetchAvailability().map(::unwrap)
            .map { data -> Gson().fromJson(data, VocabPracticeAvailability::class.java).let { if ((it.quota as VocabPracticeQuota?) == null) it.copy(quota = VocabPracticeQuota.OPEN) else it } }

    /** A refusal as the practice screen reads it (VocabMappers.toPracticeFailure: quota, login, expired question ...). */
    private fun <T : Any> Single<T>.practiceFailures(): Single<T> = onErrorResumeNext { e ->
        val error = if (e is retrofit2.HttpException) TutorSession.httpError(e.code(), e.response()?.errorBody()?.string()) else e
        Single.error(VocabMappers.toPracticeFailure(error))
    }

    private fun unwrap(envelope: TutorEnvelope<JsonObject>): JsonObject {
        val data = envelope.data
        if (envelope.success != true || data == null) {
            throw IllegalStateException(envelope.message ?: envelope.error ?: "vocab practice request failed")
        }
        return data
    }
}
