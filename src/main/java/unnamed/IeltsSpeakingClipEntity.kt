/*
 * Serializable value holding a clip's text and an optional, nullable audio URL.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingClipEntity(
    val text: String,

    val audioUrl: String?

) : Serializable
