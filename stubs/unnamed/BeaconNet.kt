// Stands in for the Beacon SDK core's request kinds, signer, verdict classifier, transport and acknowledgement reader,
// which the tree does not hold (see README). No wire protocol: nothing is signed, nothing is sent.
package unnamed

/** The endpoint a Beacon call goes to, as the senders and ContentUpdater name it. */
enum class BeaconEventType { EVENTS, ATTRIBUTION, ASSET, CONTROL, MANIFEST }

/** An unsigned GET of the control or a manifest. */
class NetRequest(val kind: BeaconEventType, val method: String, val url: String, val headers: Map<String, String> = emptyMap())

/** A signed request, as the signer hands it to the transport. */
class SignedRequest(val kind: BeaconEventType, val method: String, val url: String, val headers: Map<String, String>, val body: ByteArray)

/** The device identity a request is signed with; the stand-in has no tag. */
class DeviceContext(val tagEnabled: Boolean, val tag: String?)

/** A call that reached no server. */
class TransportFailure(val reason: String) : HttpResponse2()

object RequestSigner {
    /** The stand-in holds no signing keys, so it signs nothing: callers give the call up ("sign_failed"). */
    @JvmStatic
    fun sign(
        kind: BeaconEventType, method: String, baseUrl: String, path: String, credentials: Any?, device: DeviceContext,
        wallMs: Long, offsetMs: Long, body: ByteArray, headers: Map<String, String>, sizeHint: Int = 0,
    ): SignedRequest? = null
}

/** The transport: the stand-in has no server to call. */
class BeaconHttpClient {
    fun execute(request: SignedRequest): HttpResponse2 = TransportFailure("no transport")

    fun execute(request: NetRequest): HttpResponse2 = TransportFailure("no transport")
}

object TypeUtils {
    /**
     * The verdict on a response by its HTTP status alone: 2xx success, 304 unknown, 429/503 retry later (with the
     * Retry-After header), other codes an HTTP error without a label; a call that reached no server is retried later.
     */
    @JvmStatic
    fun classify(response: HttpResponse2?, kind: BeaconEventType, json: Any?): CallResult {
        val res = response as? SuccessResult ?: return RateLimitResult((response as? TransportFailure)?.reason ?: "network", null)
        return when (res.statusCode) {
            in 200..299 -> SuccessResult2(res)
            304 -> UnknownResult
            429, 503 -> RateLimitResult("http_" + res.statusCode, res.headers["retry-after"])
            else -> HttpErrorResult(res.statusCode, null)
        }
    }
}

/** The ids a 202 answered and the server's time, as the batch sender reads them. */
class EventAck(val accepted: List<String>, val rejected: List<String>, val serverTime: Long?)

object AckParser {
    /** The stand-in knows no acknowledgement format: every body counts as unreadable. */
    @JvmStatic
    fun parse(body: ByteArray, env: AppEnvironment): EventAck? = null
}

object ByteStringEscaper {
    /** The queued event's JSON goes into the batch as stored; the stand-in adds no tag. */
    @JvmStatic
    fun encode(body: String, tag: String?, withTag: Boolean): String = body
}
