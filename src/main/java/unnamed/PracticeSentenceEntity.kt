/*
 * Serializable practice sentence with start and end times in milliseconds and optional
 * fill-in-the-blank data.
 */
package unnamed

import java.io.Serializable

data class PracticeSentenceEntity(
    val order: Int,
    val text: String,
    val startMs: Long,
    val endMs: Long,
    val blankWord: String? = null,
    val blankOffset: Int? = null,
    val options: List<String> = emptyList()
) : Serializable {
    /**
     * True only when blankWord is non-empty and options is non-empty; blankOffset is not checked.
     */
    val supportsFillBlank: Boolean
        get() = !blankWord.isNullOrEmpty() && options.isNotEmpty()
}
