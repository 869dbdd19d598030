package unnamed

import io.reactivex.rxjava3.core.Single

/** The home search box's suggested words (HomeViewModel2.fetchSearchSuggestions). */
class GetSearchSuggestUseCase(@JvmField val repository: SearchSuggestRepository)

/**
 * The suggestion-words endpoint's response class is not in the tree, so no suggestions are read:
 * the list is empty.
 */
class SearchSuggestRepository {
    fun getSuggestions(): Single<List<Any>> = Single.just(emptyList())
}
