/*
 * Immutable record of one conversation entry, with completion and creation flags.
 */
package unnamed

data class ConversationEntry(
    val id: String,
    val title: String,
    val topic: String,
    val description: String,
    val level: String,
    val completed: Boolean,
    val isCreated: Boolean
)
