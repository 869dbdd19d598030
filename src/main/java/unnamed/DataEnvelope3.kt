/*
 * Gson response type whose data field carries an IeltsTranscriptTranslation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** Wrapper `{"data": <payload>}`. */
class DataEnvelope3 : ApiResponse7() {
    @SerializedName("data")
    var data: IeltsTranscriptTranslation? = null
        private set
}
