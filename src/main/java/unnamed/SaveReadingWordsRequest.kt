package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of saving IELTS words to a vocabulary folder (IeltsMiniApi.saveWords, built by
 * WordListUseCase). The JSON keys are the field names (guess: the code does not spell them).
 */
data class SaveReadingWordsRequest(
    @SerializedName("folderId") val folderId: String,
    @SerializedName("words") val words: List<String>,
)
