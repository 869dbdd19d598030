package unnamed

import javax.inject.Inject

/**
 * Task whose refresh has nothing to do.
 */
class NoOpTask @Inject constructor() : BaseViewModel() {
    /**
     * Nothing to reload, so refresh returns at once without changes.
     */
    override fun refresh() {}
}
