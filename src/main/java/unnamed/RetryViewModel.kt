package unnamed

import javax.inject.Inject

/**
 * View model of the retry dialog, which keeps no state of its own.
 */
class RetryViewModel @Inject constructor() : BaseViewModel() {
    override fun refresh() { }
}
