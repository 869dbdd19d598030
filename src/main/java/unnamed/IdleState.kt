/*
 * Injectable through its empty constructor; refresh is overridden with an empty body.
 */
package unnamed

import javax.inject.Inject

/**
 * No-op [BaseViewModel].
 */
class IdleState @Inject constructor() : BaseViewModel() {
    override fun refresh() { }
}
