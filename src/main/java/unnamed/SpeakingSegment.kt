/*
 * Sealed Serializable type that splits speaking content into plain text pieces and numbered gaps.
 */
package unnamed

import java.io.Serializable

sealed class SpeakingSegment : Serializable {
    data class Text(val text: String) : SpeakingSegment()
    data class Gap(val questionNumber: Int) : SpeakingSegment()
}
