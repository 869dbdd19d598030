/*
 * Gathers cache parameters for one ad response and tracked event from up to two adapters, logs the
 * merged map, and then passes it to the callback on the collector's main dispatcher.
 */
package unnamed

import io.bidmachine.AdResponse
import io.bidmachine.AdResponseCacheParamsCollector
import io.bidmachine.TrackEventType

class AdResponseCacheWriter(
    val collector: AdResponseCacheParamsCollector,
    val trackEvent: TrackEventType,
    val adResponse: AdResponse?,
    val callback: AdResponseCacheParamsCollector.Callback
) : SuspendTask() {
    override suspend fun execute(scope: TaskScope) {
        // Each source adds entries only when the event is in its enabled set. A null response, a
        // null adapter result or a thrown exception adds nothing, so the map can end up empty.
        val params = buildMap<String, Any> {
            if (collector.adResponseCacheEnabledEvents.contains(trackEvent)) {
                runCatching { adResponse?.also { putAll(collector.adResponseCacheParamsAdapter.getCacheParams(it) ?: emptyMap()) } }
            }
            // This putAll runs second, so when both adapters return the same key, the
            // adaptive-resource value replaces the response value.
            if (collector.adaptiveResourcesCacheEnabledEvents.contains(trackEvent)) {
                runCatching {
                    adResponse?.getAdObject()?.getParams()?.adaptiveResourceParams?.also { adaptiveResource ->
                        putAll(collector.adaptiveResourcesCacheParamsAdapter.getCacheParams(adaptiveResource) ?: emptyMap())
                    }
                }
            }
        }

        collector.logger.log("AdResponseCacheParamsCollector") {
            "Cache params for collection: $params"
        }
        // The callback runs even when the map is empty.
        params.also { params ->
            runInContext(collector.mainDispatcher) {
                callback.onCacheParamsRequest(params)
            }
        }
    }
}
