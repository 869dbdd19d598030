package unnamed

/**
 * What the Beacon transport's execute returns: a [SuccessResult] for any response the server gave,
 * or an error response (SourceHolder3) for a failed call.
 */
abstract class HttpResponse2

/**
 * A response the server gave: its status code, its headers (names lower-cased) and its body
 * (empty, never null, when there was none).
 */
class SuccessResult(val statusCode: Int, val headers: Map<String?, String?>, val body: ByteArray) : HttpResponse2()
