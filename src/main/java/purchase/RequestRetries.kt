/*
 * Adds a timeout and bounded retries to a BaseResponse stream. A response whose code is not 0 is
 * turned into an error, so timeouts, transport errors and rejected responses all go through the
 * same retry logic. That logic waits a fixed delay between attempts and rethrows the last error
 * once the retries run out.
 */
package purchase

import api.response.BaseResponse
import java.util.concurrent.TimeUnit
import kotlin.Pair
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

object RequestRetries {
    /**
     * Apply timeout + retry vào 1 Single<BaseResponse<T>>.
     *
     * code==0 -> success
     * code!=0 -> fail
     */
    fun <T> withTimeoutAndRetry(
        source: Observable<BaseResponse<T>>,
        timeoutSeconds: Long,
        maxRetry: Int,
        retryDelayMs: Long,
        scheduler: Scheduler = Schedulers.computation()
    ): Observable<BaseResponse<T>> {

        return source
            // 1) timeout
            .timeout(timeoutSeconds, TimeUnit.SECONDS, scheduler)

            // 2) check code
            .flatMap {
                checkResponse(it)
            }

            // 3) retry nếu chưa vượt max
            .retryWhen {
                it
                    .zipWith(
                        Observable.range(1, maxRetry + 1), // attempt: 1..(maxRetry+1)
                        { error, attempt ->
                            createRetryError(error, attempt)
                        }
                    )
                    .flatMap { (error, attempt) ->
                        resolveDelay(maxRetry, retryDelayMs, scheduler, Pair(error, attempt))
                    }
            }
    }

    /**
     * Check response có code==0 hay không.
     */
    private fun <T> checkResponse(response: BaseResponse<T>): Observable<BaseResponse<T>> {
        val code = response.code
        return if (code == 0) {
            Observable.just(response)
        } else {
            Observable.error(
                RuntimeException(
                    "purchaseToSystem failed with code=$code, message=${response.error}"
                )
            )
        }
    }

    /**
     * Tạo cặp (Throwable, attempt) cho logic retry.
     */
    private fun createRetryError(
        error: Throwable,
        attempt: Int
    ): Pair<Throwable, Int> = Pair(error, attempt)

    /**
     * Quyết định delay (retry) hay fail hẳn dựa theo số lần thử.
     */
    private fun resolveDelay(
        maxRetry: Int,
        retryDelayMs: Long,
        scheduler: Scheduler,
        errorAttempt: Pair<Throwable, Int>
    ): Observable<*> {
        val (error, attempt) = errorAttempt
        // Example with maxRetry = 2: attempts 1 and 2 emit a timer, which resubscribes to source
        // after retryDelayMs; attempt 3 emits the error and ends the stream, so source runs three
        // times in total.
        return if (attempt <= maxRetry) {
            Observable.timer(retryDelayMs, TimeUnit.MILLISECONDS, scheduler)
        } else {
            Observable.error<Long>(error)
        }
    }
}
