package unnamed


import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Shared callback holder for several listeners; [run] picks its branch from [kind].
 */
class TaskRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : ObservableOnSubscribe<ContentElement>, Runnable, OnCompleteListener<Any?> {

    /**
     * The request goes to baseUrl + v1/ai-tutor/freetalk/sessions/{sessionId}/turns?stream=1 as a
     * multipart form with the WAV bytes.
     */
    override fun subscribe(emitter: ObservableEmitter<ContentElement>) {
        val streamAiTutorService = first as FreeTalkClient
        val sessionId = second as String
        val clientTurnId = third as String
        val wavBytes = fourth as ByteArray
        val client: OkHttpClient = streamAiTutorService.httpClient
        val url: HttpUrl =
            streamAiTutorService.baseUrl
                .newBuilder()
                .addPathSegments("v1/ai-tutor/freetalk/".trimEnd('/'))
                .addPathSegment("sessions")
                .addPathSegment(sessionId)
                .addPathSegment("turns")
                .addQueryParameter("stream", "1")
                .build()

        val requestBody =
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("clientTurnId", clientTurnId)
                .addFormDataPart(
                    "audio",
                    "turn.wav",
                    wavBytes.toRequestBody(FreeTalkClient.AUDIO_WAV),
                )
                .build()
        val call: Call =
            client.newCall(
                Request
                    .Builder()
                    .url(url)
                    .header("Accept", "application/x-ndjson, application/json")
                    .post(requestBody)
                    .build(),
            )
        // Cancel the HTTP call once the subscriber goes away.
        emitter.setCancellable(call::cancel)

        // The response is closed after reading even when parsing throws. Any failure, including
        // cancellation, reaches the emitter as an error unless the subscriber has already gone away.
        try {
            call.execute().use { response ->
                FreeTalkClient.emitStreamEvents(response, emitter)
            }
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }

    /**
     * Kind 5 (word loading over classes that no file of the tree declares; its one builder passes
     * another loader) moved to TaskRunnerCases: nothing runs here.
     */
    override fun onComplete(task: Task<Any?>) {
    }

    override fun run() {
        when (kind) {
            // This kind names classes that no file of the tree declares, and no caller builds it: moved to
            // TaskRunnerCases, nothing runs here. The other kinds' sync-upload result handler (UiAction,
            // declared nowhere; nothing builds it, SyncFlow handles the upload results) too.
            3 -> {}
            else -> {}
        }
    }
}
