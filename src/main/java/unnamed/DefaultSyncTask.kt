package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class DefaultSyncTask @Inject constructor() : BaseViewModel() {
    val historyItem = MutableLiveData<Int>(0)
    val _uiState = SingleLiveEvent<XActivityHomeUiState>()

    /**
     * refresh does nothing here, so both live data fields keep their current values.
     */
    override fun refresh() {}
}
