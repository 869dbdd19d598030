/*
 * Serializable result pairing an optional band string with a double coverage value.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingPronunciationPartEntity(
    val band: String?,
    val coverageSec: Double,
) : Serializable
