package unnamed

import javax.inject.Inject

class DefaultSyncTask @Inject constructor() : BaseViewModel() {
    val historyItem = MainThreadLiveData<Int>(0)
    val _uiState = MultiSourceLiveData<XActivityHomeUiState>(1)

    /**
     * refresh does nothing here, so both live data fields keep their current values.
     */
    override fun refresh() {}
}
