/*
 * Fetches topics through the platform TopicsManager by turning its callback call into a suspending
 * one, then maps each returned topic to a TopicEntry with its taxonomy version, model version and
 * id. buildRequest ignores its input and builds the request from the ApiCompat builder.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val topicsManager: TopicsManager) {

    open suspend fun fetch(input: TopicsRequest): TopicsResponse {
        val request = buildRequest(input)
        // The coroutine stays suspended until getTopics calls back the outcome receiver that wraps
        // the continuation.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                request, CallbackExecutor(1), ContinuationOutcomeReceiver(continuation)
            )
        }
        return parseResponse(response)
    }

    open fun buildRequest(input: TopicsRequest): GetTopicsRequest {
        return ApiCompat.configureTopicsRequest(ApiCompat.newTopicsRequestBuilder()).build()
    }

    open fun parseResponse(response: GetTopicsResponse): TopicsResponse {
        val computedTopics = response.topics.map { topic ->
            TopicEntry(topic.taxonomyVersion, topic.modelVersion, topic.topicId)
        }
        return TopicsResponse(computedTopics)
    }
}
