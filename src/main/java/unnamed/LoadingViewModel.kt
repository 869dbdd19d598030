package unnamed

import javax.inject.Inject

/**
 * View model of the loading dialog, which keeps no state of its own.
 */
class LoadingViewModel @Inject constructor() : BaseViewModel() {
    override fun refresh() { }
}
