package unnamed

import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The reading-practice data layer (backend v1/discovery/reading/{newsId}/practice*): an article's practice, starting a
 * mode, submitting an attempt and scoring a shadowing recording. A response whose code is not 0 fails the request.
 */
class ReadingPracticeRepositoryImpl(
    @JvmField val api: ReadingPracticeApi,
    @JvmField val practiceMapper: ReadingPracticeMapper,
    @JvmField val scoreMapper: AssessmentResultMapper,
    @JvmField val attemptResultMapper: ClientInfoMapper,
    @JvmField val attemptRequestMapper: AttemptRequestMapper,
) {

    /** Fails when the response carries no practice. */
    fun getPractice(newsId: String): Single<ReadingPractice> = api.fetchPractice(newsId).map { response ->
        checkResponseCode(response.code, "practice($newsId)")
        practiceMapper.map(response.data ?: throw IllegalStateException("practice($newsId): no data"))
    }

    fun startPractice(newsId: String, mode: PracticeMode): Single<Boolean> = api.startPractice(newsId, mode.apiValue).map { response ->
        checkResponseCode(response.code, "practice start($newsId, ${mode.apiValue})")
        true
    }

    fun submitAttempt(result: PracticeResultEntity, startedAt: Long, finishedAt: Long, retry: Boolean): Single<PracticeAttemptResultEntity> {
        val body = attemptRequestMapper.map(result, startedAt, finishedAt, retry)
        return api.submitAttempt(result.newsId, result.mode.apiValue, body).map { response ->
            checkResponseCode(response.code, "practice attempt(${result.newsId}, ${result.mode.apiValue})")
            ClientInfoMapper.convert(response.data)
        }
    }

    /** Sends the WAV recording as "audio" (shadowing.wav) with the sentence and the duration in ms as text parts. */
    fun scoreShadowing(sentenceText: String, audioPath: String, durationMs: Long): Single<ShadowingScore> {
        val audio = MultipartBody.Part.createFormData("audio", "shadowing.wav", File(audioPath).asRequestBody("audio/wav".toMediaType()))
        val text = "text/plain".toMediaType()
        return api.scoreShadowing(audio, sentenceText.toRequestBody(text), durationMs.toString().toRequestBody(text)).map { response ->
            // Code 1 (the assessment failed) and an answer without data give a failed score.
            if (response.code == 1) return@map ShadowingScore.failed(ShadowingScore.INVALID_ASSESSMENT_ERROR)
            checkResponseCode(response.code, "practice shadowing/score")
            response.data?.let { AssessmentResultMapper.mapResponse(it) } ?: ShadowingScore.failed(ShadowingScore.INVALID_ASSESSMENT_ERROR)
        }
    }

    companion object {
        @JvmStatic
        fun checkResponseCode(code: Int, label: String) {
            if (code != 0) throw IllegalStateException("$label failed with code=$code")
        }
    }
}
