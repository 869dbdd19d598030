package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class DefaultSyncTask @Inject constructor() : BaseViewModel() {
    val historyItem = MutableLiveData<Int>(0)

    /**
     * refresh does nothing here, so the live data keeps its current value.
     */
    override fun refresh() {}
}
