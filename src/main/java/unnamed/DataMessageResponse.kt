package unnamed

import com.google.gson.annotations.SerializedName

/** The writing transcription response (POST writing/transcribe): the transcribed text and a message. */
class DataMessageResponse : ApiResponse7() {
    @SerializedName("data")
    var data: IeltsTranscribeDto? = null
        private set

    @SerializedName("message")
    var message3: String? = null
        private set
}
