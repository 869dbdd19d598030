/*
 * Extends BaseViewModel with an injectable constructor and a refresh that does nothing.
 */
package unnamed

import javax.inject.Inject

class DefaultInteractor @Inject constructor() : BaseViewModel() {
    override fun refresh() = Unit
}
