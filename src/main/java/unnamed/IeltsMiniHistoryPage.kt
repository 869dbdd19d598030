package unnamed

/** 페이지네이션 결과. */
data class IeltsMiniHistoryPage(
    val items: List<IeltsMiniHistoryItem>,
    val page: Int,
    val totalPages: Int,
    val total: Long
)
