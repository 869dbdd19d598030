/*
 * Enumerates four search item kinds: unknown, count, resource title and result.
 */
package app.search3

enum class SearchItemType {
    UNKNOWN_ITEM,
    SEARCH_COUNT_ITEM,
    RESOURCE_TITLE_ITEM,
    SEARCH_RESULT_ITEM;
}
