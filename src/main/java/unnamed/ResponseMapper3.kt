/*
 * Maps one input value to a result by an integer selector fixed at construction, so a single
 * function type can serve many call sites, each bound to its own kind. Each branch casts the input
 * to the type its kind expects and returns one of these: a converted list, a bounded random
 * number, an Rx Single, Completable or Maybe around a tutor response, a parsed history page or
 * pronunciation attempt, or a constant. The instance holds no state besides the selector. An input
 * of the wrong type fails with ClassCastException at the cast. Kind 26 and every selector not
 * listed hand the JSON to ResponseParseTask inside Maybe.fromCallable, with modes 0 and 1, so that
 * parsing waits until subscription.
 */
package unnamed

import timber.log.Timber
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

class ResponseMapper3(val selector: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (selector) {
            // These kinds name classes or members that no file of the tree declares, and no caller builds
            // them: moved to ResponseMapper3Cases, nothing runs here.
            0, 1, 4, 5, 6, 7, 11, 13, 14, 15, 16, 18, 19, 22, 28 -> return Unit
            2 -> {
                val results = value as Array<*>
                run {
                    // The element cast is unchecked because of erasure: a non-Pair element throws
                    // here, while a Pair with other component types passes and fails only where a
                    // component is used.
                    return results.map { it as Pair<String, String?> }
                }
            }
            3 -> {
                val bound = value as Int
                run {
                    return RandomSource.IMPL.nextIntBound(bound)
                }
            }
            8 -> {
                val error = value as Throwable
                run {
                    // An HTTP error's body is turned into an envelope and emitted as a value rather
                    // than propagated as a failure (an unreadable body gives an unsuccessful empty
                    // envelope); any other error stays a failure.
                    if (error !is HttpException) return Single.error<Any>(error)
                    val body = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
                    // Gson returns null for a null body and throws on malformed JSON, which
                    // runCatching turns into null, so both cases reach the fallback below.
                    val envelope = runCatching { Gson().fromJson(body, TutorEnvelope::class.java) }.getOrNull()
                    return Single.just(envelope ?: TutorEnvelope<Any>(success = false))
                }
            }
            9 -> {
                val env = value as TutorEnvelope<*>
                run {
                    // Only an explicit false fails; a null success completes. For example,
                    // {success:false, error:null, data:{"code":"quota"}} takes its code from data
                    // and fails with status argument 200.
                    return if (env.success == false) {
                        // Data that is missing, an array or a primitive becomes null here, so the
                        // code then comes from env.error alone.
                        val data = (env.data as? JsonElement)?.takeIf { it.isJsonObject }?.asJsonObject
                        val code = env.error ?: data?.let { JsonWrapper(it).getPrimitiveString("code", "error") }
                        Completable.error(
                            AiTutorHttpException(
                                200,
                                code,
                                TutorBlock.from(code, data),
                                data,
                                env.message,
                            )
                        )
                    } else {
                        Completable.complete()
                    }
                }
            }
            10 -> {
                val json = value as JsonWrapper
                run {
                    // A missing "enabled" counts as true. Items without an "id" are dropped by the
                    // labelled mapNotNull return, and a missing type or title becomes an empty
                    // string.
                    return TutorHistoryPage(
                        enabled = json.getBoolean("enabled") ?: true,
                        items = (json.getObjects("items") as List<JsonWrapper>).mapNotNull { item ->
                            TutorHistoryItem(
                                id = item.getPrimitiveString("id") ?: return@mapNotNull null,
                                type = item.getPrimitiveString("type").orEmpty(),
                                title = item.getPrimitiveString("title").orEmpty(),
                                createdAt = JsonParsers.toEpochMillis(item.find("createdAt")),
                                questionCount = item.getInteger("questionCount"),
                                missionsDone = item.getInteger("missionsDone"),
                                missionsTotal = item.getInteger("missionsTotal"),
                            )
                        },
                        nextCursor = json.getNonBlankString("nextCursor"),
                    )
                }
            }
            12 -> {
                value as String
                run {
                    return Unit
                }
            }
            17 -> {
                val source = value as UserSource
                run {
                    return source.turn
                }
            }
            20 -> {
                val segment = value as Segment3
                run {
                    return segment.text
                }
            }
            21 -> {
                value as String
                run {
                    // A string maps to null.
                    return null
                }
            }
            23 -> {
                // TutorViewFactory.createMenu's "is new" badge test of a menu row: no row is new.
                value as ExerciseType
                run {
                    return false
                }
            }
            24 -> {
                value as TutorSettingsDto?
                run {
                    return Unit
                }
            }
            25 -> {
                val error = value as Throwable?
                run {
                    // A null error is passed to Timber as it is, and the message is logged without
                    // a stack trace.
                    Timber.Forest.e(error, "TUTOR resend pending voice failed")
                    return Unit
                }
            }
            26 -> {
                val json = value as JsonWrapper
                run {
                    // Maybe.fromCallable runs the task on subscription: a null result completes
                    // empty and a thrown exception becomes onError.
                    return Maybe.fromCallable(ResponseParseTask(json, 0))
                }
            }
            27 -> {
                val json = value as JsonWrapper
                run {
                    // "valid" defaults to true and "good" to false when absent. Word and syllable
                    // fields accept the "text"/"word" and "accuracy"/"score" key pairs, and fix
                    // stays null without a "fix" object.
                    return TutorPronAttempt(
                        transcript = json.getNonBlankString("transcript"),
                        score = json.getDouble("score"),
                        words = (json.getObjects("words") as List<JsonWrapper>).map {
                            TutorPronWord(
                                text = it.getPrimitiveString("text", "word").orEmpty(),
                                accuracy = it.getDouble("accuracy", "score"),
                                errorType = it.getNonBlankString("errorType"),
                                syllables = (it.getObjects("syllables") as List<JsonWrapper>)
                                    .map { s -> PronSyllable(s.getPrimitiveString("text", "syllable").orEmpty(), s.getDouble("accuracy", "score")) },
                            )
                        },
                        fix = json.getObject("fix")?.let {
                            TutorPronFix(
                                word = it.getNonBlankString("word"),
                                heard = it.getNonBlankString("heard"),
                                correct = it.getNonBlankString("correct"),
                                tip = it.getNonBlankString("tip"),
                            )
                        },
                        valid = json.getBoolean("valid") ?: true,
                        attemptsLeft = json.getInteger("attemptsLeft"),
                        good = json.getBoolean("good") ?: false,
                        summary = json.getNonBlankString("summary"),
                        prosody = json.getDouble("prosody"),
                        fluency = json.getDouble("fluency"),
                    )
                }
            }
            else -> {
                // Every selector not matched above, including negatives and values past 28, ends
                // here with parse mode 1.
                val json = value as JsonWrapper
                run {
                    return Maybe.fromCallable(ResponseParseTask(json, 1))
                }
            }
        }
    }
}
