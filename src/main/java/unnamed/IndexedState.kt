package unnamed

import javax.inject.Inject

/**
 * Holds an [index]; it is `-1` until set.
 */
class IndexedState @Inject constructor() : BaseViewModel() {
    var index: Int = -1
    /**
     * Empty, so a refresh leaves index unchanged.
     */
    override fun refresh() { }
}
