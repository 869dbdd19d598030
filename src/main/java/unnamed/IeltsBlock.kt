package unnamed

import java.io.Serializable

/**
 * A block with a [heading] label and the rows of [items] listed under it.
 */
data class IeltsBlock(
    val heading: String,
    val items: List<List<SpeakingSegment>>,
) : Serializable {
    /**
     * Prints as IeltsBlockEntity rather than IeltsBlock, with every row of items in full.
     */
    override fun toString(): String = "IeltsBlockEntity(heading=$heading, items=$items)"
}
