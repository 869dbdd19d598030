package unnamed

import javax.inject.Inject

class SearchViewModel @Inject constructor() :
    BaseViewModel() {

    val title = mu8("")
    val query = mu8("")
    val count = mu8(0)
    val message2 = mu8("")
    var selectedId: String = "0"


    override fun refresh() {}

    /**
     * Returns an empty string when the query holds no value.
     */
    fun getQuery(): String {
        return (query.d() as String?) ?: ""
    }

}
