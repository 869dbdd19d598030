package unnamed

import com.google.gson.JsonObject
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** [TutorEntryPoint] on [VocabPracticeApi]: an envelope without success or data fails with its message. */
class TutorComponent(val api: VocabPracticeApi) : TutorEntryPoint {
    override fun fetchCandidates(body: JsonObject): Single<JsonObject> = api.fetchCandidates(body).map(::unwrap)

    override fun fetchQuestions(body: JsonObject): Single<JsonObject> = api.fetchQuestions(body).map(::unwrap)

    override fun submitAnswers(body: JsonObject): Single<JsonObject> = api.submitAnswers(body).map(::unwrap)

    override fun requestAdReward(body: JsonObject): Single<JsonObject> = api.requestAdReward(body).map(::unwrap)

    /** The practice store's counts by mastery (remember, understand, apply). */
    fun observePracticeCounts(): Observable<Counts> =
        api.fetchStore().map(::unwrap)
            .map { store -> Gson().fromJson(store, VocabPracticeStore::class.java).let { Counts(it.remember, it.understand, it.apply) } }
            .toObservable()

    /** Whether practice can start: the availability endpoint's data read as [VocabPracticeAvailability] (its field names); no quota given reads as open. */
    fun fetchAvailability(): Single<VocabPracticeAvailability> =
        api.fetchAvailability().map(::unwrap)
            .map { data -> Gson().fromJson(data, VocabPracticeAvailability::class.java).let { if ((it.quota as VocabPracticeQuota?) == null) it.copy(quota = VocabPracticeQuota.OPEN) else it } }

    private fun unwrap(envelope: TutorEnvelope<JsonObject>): JsonObject {
        val data = envelope.data
        if (envelope.success != true || data == null) {
            throw IllegalStateException(envelope.message ?: envelope.error ?: "vocab practice request failed")
        }
        return data
    }
}
