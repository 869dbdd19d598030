package unnamed

/**
 * items nests lists of IeltsBlockItemDto; the outer field may be null.
 */
data class IeltsBlockDto(
    @ivb("heading") val heading: String? = null,
    @ivb("items") val items: List<List<IeltsBlockItemDto>>? = null
)
