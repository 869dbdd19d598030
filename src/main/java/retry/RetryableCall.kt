/*
 * Runs a Request as a Callable, letting its interceptor act on the request first; a RetryFailure
 * passes through unchanged while any other exception is wrapped in one, so callers see a single
 * failure type.
 */
package retry

import unnamed.RetryFailure
import http.Request
import http.Response
import java.io.InterruptedIOException
import java.util.concurrent.Callable

class RetryableCall(private var request: Request) : Callable<Response?> {
    private var onFailure: ((Request) -> Unit)? = null

    override fun call(): Response? {
        try {
            request.interceptor?.invoke(request)
            return request.execute()
        } catch (e: RetryFailure) {
            // Interrupted I/O notifies the failure callback before the error is rethrown
            if (e.exception is InterruptedIOException) {
                onFailure?.invoke(request)
            }
            throw e
        } catch (e: Exception) {
            throw RetryFailure(e)
        }
    }
}
