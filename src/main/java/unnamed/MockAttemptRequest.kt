package unnamed

import com.google.gson.annotations.SerializedName

/** Body of creating a mock attempt: the client's id of the request, so a repeated tap creates one attempt. */
data class MockAttemptRequest(@field:SerializedName("clientRequestId") val clientRequestId: String?)

/** Body of attaching a skill's finished part to a mock attempt. */
data class MockPartsRequest(
    @field:SerializedName("skill") val skill: String,
    @field:SerializedName("refId") val refId: String
)
