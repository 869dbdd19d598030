/*
 * Sends blocking HTTP requests through OkHttp with Firebase Performance tracing and turns every
 * outcome into an HttpResponse2. execute takes a client tuned to the request's config from
 * clientFor, builds the call with buildRequest and converts the reply with buildResponse, while
 * thrown timeouts, I/O and argument errors become ErrorResult values. Per-config clients come from
 * one lazily built base client and are cached in a map that only the synchronized clientFor reads
 * or writes.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Blocking transport backed by OkHttp. Calls are synchronous, so they must run off the main thread.
 *
 *
 * Clients with per-call timeouts are derived from a shared base client via newBuilder and cached per configuration.
 */
class ResponseRequestClient(private val redirectEnabled: Boolean, private val baseUrl: String?) :
    NetworkTransport {
    /**
     * Built on first use; clients derived from it with newBuilder share its connection pool and
     * dispatcher.
     */
    private val client: OkHttpClient by lazy { OkHttpClientFactory(redirectEnabled).create() }
    /**
     * Keyed by BeaconEventType equality; a plain HashMap is enough because only the synchronized
     * clientFor touches it.
     */
    private val clientCache: MutableMap<BeaconEventType, OkHttpClient> = HashMap()

    /**
     * Executes the request synchronously on the calling thread.
     */
    override fun execute(request: NetworkRequest2): HttpResponse2 {
        return try {
            // use closes the response, and with it the body, once buildResponse has copied the
            // bytes.
            FirebasePerfOkHttpClient.execute(
                clientFor(request.config).newCall(buildRequest(request))
            ).use { response ->
                buildResponse(
                    response, request.timeoutMillis
                )
            }
        } catch (ignored: SocketTimeoutException) {
            ErrorResult(ErrorType2.TIMEOUT)
        } catch (ignored: InterruptedIOException) {
            ErrorResult(ErrorType2.TIMEOUT)
        } catch (ignored: IOException) {
            ErrorResult(ErrorType2.NETWORK)
        } catch (ignored: IllegalArgumentException) {
            ErrorResult(ErrorType2.NETWORK)
        }
    }

    fun buildRequest(request: NetworkRequest2): Request {
        var targetUrl: String = request.url
        val apiBaseUrl = baseUrl
        // Requests to the stub asset host are redirected to the configured base URL when enabled
        if (apiBaseUrl != null && redirectEnabled) {
            val baseHttpUrl = apiBaseUrl.toHttpUrlOrNull()
            val requestHttpUrl: HttpUrl? = request.url.toHttpUrlOrNull()
            if (baseHttpUrl != null && requestHttpUrl != null && requestHttpUrl.host == "assets.beacon-stub.invalid") {
                targetUrl = requestHttpUrl.newBuilder()
                    .scheme(baseHttpUrl.scheme)
                    .host(baseHttpUrl.host)
                    .port(baseHttpUrl.port)
                    .build()
                    .toString()
            }
        }
        val builder: Request.Builder = Request.Builder().url(targetUrl)
            .header("User-Agent", "Beacon-SDK/3.3.0 (android)")
        // header replaces any earlier value, so a caller-supplied User-Agent overrides the
        // default.
        for ((key, value) in request.headers) {
            builder.header(key, value)
        }
        var body: RequestBody? = null
        val requestBody = request.body
        if (requestBody != null) {
            body = requestBody.toRequestBody()
        }
        // tag is used as the HTTP method name.
        return builder.method(request.tag, body).build()
    }

    @Synchronized
    fun clientFor(config: BeaconEventType): OkHttpClient {
        var client = clientCache[config]
        // Timeouts are fixed when a config is first seen; later requests with an equal config
        // reuse that client.
        if (client == null) {
            client = this.client.newBuilder().connectTimeout(
                config.connectTimeoutMillis, TimeUnit.MILLISECONDS
            ).readTimeout(config.ioTimeoutMillis, TimeUnit.MILLISECONDS).writeTimeout(
                config.ioTimeoutMillis, TimeUnit.MILLISECONDS
            ).callTimeout(config.callTimeoutMillis, TimeUnit.MILLISECONDS).build()
            clientCache[config] = client
        }
        return client
    }

    private class OkHttpClientFactory(private val followRedirects: Boolean) {
        fun create(): OkHttpClient {
            return OkHttpClient.Builder()
                .followRedirects(followRedirects)
                .followSslRedirects(followRedirects)
                .build()
        }
    }

    companion object {
        /**
         * Converts an OkHttp response into a result, enforcing the body size limit and collecting lower-cased headers.
         */
        @JvmStatic
        fun buildResponse(response: Response, maxBodyBytes: Long): HttpResponse2 {
            val responseHeaders: MutableMap<String?, String?> = LinkedHashMap()
            // Repeated header names collapse to one key, and the last value wins.
            for (header in response.headers) {
                responseHeaders.put(
                    header.first.lowercase(Locale.ROOT), header.second
                )
            }

            val body = response.body
            var responseBytes: ByteArray? = null
            if (body != null) {
                val source = body.source()
                if (source != null) {
                    // request returns true only if at least maxBodyBytes + 1 bytes can be
                    // buffered; with a limit of 1024, a 1025-byte body is rejected and a 1024-byte
                    // body passes.
                    val overLimit = source.request(maxBodyBytes + 1)
                    if (overLimit) {
                        return ErrorResult(ErrorType2.BODY_TOO_LARGE)
                    }
                    // When request returned false the source is exhausted, so the buffer holds the
                    // whole body.
                    val buffer = source.buffer
                    responseBytes = buffer.readByteArray(buffer.size)
                }
            }
            // A missing body is reported as an empty array, never null.
            if (responseBytes == null) {
                responseBytes = ByteArray(0)
            }
            return SuccessResult(response.code, responseHeaders, responseBytes)

        }
    }
}
