/*
 * Wraps one ad request as a suspend call and always hands run's caller a status through the
 * callback unless the coroutine is cancelled. Any other failure is reported and turned into a
 * disabled status.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class SdkStatusCoroutine(
    private val repository: BeaconSdk,
    private val prefs: BeaconStore,
    private val apiKey: String,
    private val config: AdConfig,
    private val logger: DebugLogger,
    private val requestOptions: AdRequestOptions?,
    private val timeoutMs: Int?,
    private val factor: Double?,
    private val callback: (SdkStatus) -> Unit,
) {
    suspend fun run() {
        val status =
            try {
                repository.requestAd(
                    prefs, apiKey, config, logger,
                    requestOptions, timeoutMs, factor,
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of reporting an error
                // and firing the callback.
                throw e
            } catch (e: Throwable) {
                // The error is reported under "select" before falling back to the "sdk_disabled"
                // status.
                repository.reportError("select", e)
                sdkStatusOf("sdk_disabled")
            }
        callback(status)
    }
}
