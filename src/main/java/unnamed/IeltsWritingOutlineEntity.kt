/*
 * Describes one writing-outline slot; it is Serializable so it can be put in a Bundle.
 */
package unnamed

import java.io.Serializable

data class IeltsWritingOutlineEntity(
        val key: String,
        val label: String,
        val placeholder: String
) : Serializable
