/*
 * Gson request body that serializes word ids as {"words":[{"word_id":...}]}.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CompleteConversationRequest(@field:SerializedName("words") private val words: List<WordIdEntry>) {
    data class WordIdEntry(@field:SerializedName("word_id") private val wordId: String)
}
