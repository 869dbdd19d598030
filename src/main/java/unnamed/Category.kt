package unnamed

import java.io.Serializable

/**
 * One note field: its key, Vietnamese label and Vietnamese placeholder.
 */
data class Category(
    val key: String,
    val labelVi: String,
    val placeholderVi: String,
): Serializable {
    /**
     * Logs show the name IeltsSpeakingNoteEntity rather than Category.
     */
    override fun toString(): String =
        "IeltsSpeakingNoteEntity(key=$key, labelVi=$labelVi, placeholderVi=$placeholderVi)"
}
