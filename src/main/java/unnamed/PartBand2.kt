package unnamed

import java.io.Serializable

/**
 * One part's criterion bands of a v2 speaking result; blank bands are null.
 */
data class PartBand2(
    val fluency: String?,
    val lexical: String?,
    val grammar: String?,
    val details: Map<String, String>,
) : Serializable
