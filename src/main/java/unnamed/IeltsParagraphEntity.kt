package unnamed

import java.io.Serializable

/** A paragraph of a reading passage: its letter [label] (null when the passage is unlabelled) and its text. */
data class IeltsParagraphEntity(
    val label: String?,
    val text: String,
) : Serializable
