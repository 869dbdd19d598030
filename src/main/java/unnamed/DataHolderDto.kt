package unnamed

import com.google.gson.annotations.SerializedName

class DataHolderDto : Resource() {
    /**
     * Payload read from the JSON key "data"; null when absent.
     */
    @SerializedName("data")
    val data: ReadingPracticeDto? = null
}
