/*
 * Pairs a topic key with its name; both are required strings.
 */
package unnamed

data class FreeTalkTopic(
    val key: String,
    val name: String,
)
