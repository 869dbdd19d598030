package unnamed

/**
 * term and definition default to null independently; either may be missing.
 */
data class IeltsGlossaryDto(
    @ivb("term") val term: String? = null,
    @ivb("definition") val definition: String? = null
)
