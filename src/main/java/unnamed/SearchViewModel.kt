/*
 * LiveData for a search screen's title, query, count and message, plus a selected id. refresh does
 * nothing.
 */
package unnamed

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData

class SearchViewModel @Inject constructor() :
    BaseViewModel() {

    val title = MutableLiveData("")
    val query = MutableLiveData("")
    val count = MutableLiveData(0)
    val message2 = MutableLiveData("")
    var selectedId: String = "0"


    override fun refresh() {}

    fun getQuery(): String {
        // Returns an empty string whenever the LiveData holds null.
        return query.value ?: ""
    }

}
