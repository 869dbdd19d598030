package unnamed

/**
 * Every field is nullable with a null default; callers must handle any of them absent.
 */
data class IeltsMiniHistoryDto(
    @ivb("items") val items: List<IeltsMiniHistoryItemDto>? = null,
    @ivb("page") val page: Int? = null,
    @ivb("size") val size: Int? = null,
    @ivb("totalPages") val totalPages: Int? = null,
    @ivb("total") val total: Long? = null,
    @ivb("reason") val reason: String? = null
)
