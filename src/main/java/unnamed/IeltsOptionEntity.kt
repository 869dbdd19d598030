/*
 * Pairs an option key with its text; Serializable lets instances go through Java serialization.
 */
package unnamed

import java.io.Serializable

data class IeltsOptionEntity(val key: String, val text: String) : Serializable
