package unnamed

import java.io.Serializable

/** A group of the writing task's language bank: its [section] heading and the useful [phrases] under it. */
data class LanguageBankGroup(
    val section: String,
    val phrases: List<String>,
) : Serializable
