package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okio.Buffer
import retrofit2.HttpException
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Client for the FreeTalk stream, which answers either with NDJSON lines or with a single body.
 */
class FreeTalkClient(
    baseClient: OkHttpClient,
    @JvmField val baseUrl: HttpUrl,
) : StreamingClient {

    private val ioDispatcher: Scheduler = Schedulers.io()
    private val requestPolicy: (Interceptor.Chain) -> Boolean = {
        it.request().method in setOf("GET", "HEAD")
    }
    /**
     * Logging interceptors are removed so that none of them reads the streamed body before it
     * reaches emitStreamEvents. The read timeout applies to each gap between reads, so a stream
     * silent for over 120 s fails.
     */
    @JvmField val httpClient: OkHttpClient = baseClient.newBuilder()
        .apply {
            interceptors().removeAll { it is HttpLoggingInterceptor }
            networkInterceptors().removeAll { it is HttpLoggingInterceptor }
        }
        .readTimeout(120L, TimeUnit.SECONDS)
        .build()

    companion object {
        @JvmField
        val AUDIO_WAV: MediaType = "audio/wav".toMediaType()

        /**
         * Forwards [response] to [observer]:
         *
         * - Non-2xx → tryOnError(HttpException carrying the error response).
         * - 200 with an NDJSON Content-Type → one [LineElement] per JSON-object line, then onComplete.
         *   Lines that are empty, not parseable or not a JSON object are skipped.
         * - Anything else → the whole body as one [BodyEventMessage], then onComplete.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun emitStreamEvents(response: Response, observer: ObservableEmitter<ContentElement>) {
            // A missing body is thrown to the caller and is not passed to the observer.
            val body = response.body
                ?: throw IOException("FreeTalk stream: empty response")
            val contentType = response.header("Content-Type")?.lowercase().orEmpty()
            when {
                // The body is copied into memory so the error keeps its bytes after the network
                // body is consumed.
                !response.isSuccessful ->
                    observer.tryOnError(HttpException(retrofit2.Response.error<Any>(body.bytes().toResponseBody(body.contentType()), response)))

                // Only an exact 200 is split into lines. Any other 2xx falls through to the
                // single-body branch.
                response.code == 200 && contentType.contains("ndjson") -> {
                    // A line can span several reads, so the unfinished part is kept until its newline arrives.
                    val buffer = ByteArrayOutputStream()
                    fun flushLine(): JsonWrapper? {
                        // The trim also removes the \r of CRLF line endings.
                        val json = String(buffer.toByteArray(), Charsets.UTF_8).trim()
                        buffer.reset()
                        if (json.isEmpty()) return null
                        val element = runCatching { JsonParser.parseString(json) }.getOrNull()
                        return if (element is JsonObject) JsonWrapper(element) else null
                    }
                    val source = body.source()
                    val scratch = Buffer()
                    // Disposal is checked only between reads. The remaining partial line is still
                    // flushed and onComplete still runs.
                    while (!observer.isDisposed) {
                        val read = source.read(scratch, 8192L)
                        if (read == -1L) break
                        // Draining the whole scratch buffer leaves it empty for the next read.
                        val bytes = scratch.readByteArray(scratch.size)
                        val outputEvent =
                            mutableListOf<JsonWrapper>()
                        var consumed = 0
                        bytes.forEachIndexed { idx, byte ->
                            if (byte == '\n'.code.toByte()) {
                                // The buffer may already hold the start of this line from earlier
                                // reads. For example, reads of {"a":1}\n{"b and ":2}\n produce one
                                // element each.
                                buffer.write(bytes, consumed, idx - consumed)
                                flushLine()?.let(outputEvent::add)

                                consumed = idx + 1
                            }
                        }

                        //  in case last line not have a new line char
                        if (consumed < bytes.size) {
                            buffer.write(bytes, consumed, bytes.size - consumed)
                        }
                        outputEvent.forEach {
                            observer.onNext(LineElement(it))
                        }
                    }
                    // The last line may have no newline, so it is emitted once the stream ends.
                    listOfNotNull(flushLine()).forEach {
                        observer.onNext(LineElement(it))
                    }
                    observer.onComplete()
                }

                else -> {
                    observer.onNext(BodyEventMessage(body.bytes()))
                    observer.onComplete()
                }
            }
        }
    }
}
