package unnamed

/**
 * The verdict on one Beacon call, as its callers branch on it: SuccessResult2 (the response),
 * NetVerdict.ClockSkew (the server's time), [HttpErrorResult], [RateLimitResult] or [UnknownResult].
 */
abstract class CallResult

/**
 * An HTTP error that no retry will mend: the status [code] and the error [label] the body gave, if any.
 */
class HttpErrorResult(val code: Int, val label: String?) : CallResult()

/**
 * A failure to retry later: the [reason] and the server's Retry-After header, if it sent one.
 */
class RateLimitResult(val reason: String, val retryAfter: String?) : CallResult()

/**
 * A response that fits no other verdict (such as a 304 the call never asked for).
 */
object UnknownResult : CallResult()
