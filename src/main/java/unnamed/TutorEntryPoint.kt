package unnamed

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/** The vocab practice repository: the practice endpoints, each answering the envelope's data. */
interface TutorEntryPoint {
    fun fetchCandidates(body: JsonObject): Single<JsonObject>

    fun fetchQuestions(body: JsonObject): Single<JsonObject>

    fun submitAnswers(body: JsonObject): Single<JsonObject>

    fun requestAdReward(body: JsonObject): Single<JsonObject>
}
