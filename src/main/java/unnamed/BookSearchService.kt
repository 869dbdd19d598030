/*
 * Declares a search call that sends a spine index and an optional query, returning matching
 * Locator positions.
 */
package unnamed

import org.readium.r2.shared.Locator

interface BookSearchService {
    @EncodedRequest
    @ApiGet("search")
    fun searchBook(
        @RequestField("spineIndex") spineIndex: Int,
        @RequestField("query") query: String?
    ): retrofit2.Call<List<Locator>>
}
