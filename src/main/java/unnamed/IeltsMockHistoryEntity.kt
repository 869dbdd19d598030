/*
 * Holds one page of mock history items plus a hasMore flag.
 */
package unnamed

data class IeltsMockHistoryEntity(
    val items: List<IeltsMockHistoryItemEntity>,
    val hasMore: Boolean
)
