/*
 * Pairs a topic key with its name; data class equality compares both fields.
 */
package unnamed

data class ShadowingTopic(val key: String, val name: String)
