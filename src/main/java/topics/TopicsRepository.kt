/*
 * Wraps the Android Topics API in a coroutine. fetchTopics builds a GetTopicsRequest from a
 * TopicsRequest and suspends until TopicsManager answers through an OutcomeReceiver. It then
 * copies each returned Topic into a TopicInfo inside a TopicsResult. Subclasses may override
 * buildRequest or fetchTopics.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import app.core.DispatchExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsRepository(val topicsManager: TopicsManager) {

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
            return TopicsRequestBuilders.configure(TopicsRequestBuilders.newBuilder())
                .setAdsSdkName(request.adsSdkName)
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build()
     }

    open suspend fun fetchTopics(request: TopicsRequest): TopicsResult = requestTopics(request)

    private suspend fun requestTopics(request: TopicsRequest): TopicsResult {
        // An error reported to the receiver resumes the coroutine with that exception, so
        // fetchTopics throws it to its caller.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            val adRequest = buildRequest(request)
            topicsManager.getTopics(
                adRequest,
                DispatchExecutor(1),
                cont.asOutcomeReceiver()
            )
        }
        return parseResponse(response)
    }

    private fun parseResponse(response: GetTopicsResponse): TopicsResult{
        // Only the taxonomy version, model version and topic id are kept. An empty topic list
        // gives an empty result.
        val topicsInfo = response.topics.map { topic: Topic ->
            TopicInfo(topic.taxonomyVersion, topic.modelVersion, topic.topicId)
        }
        return TopicsResult(topicsInfo)
    }

}
