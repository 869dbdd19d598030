/*
 * View model built by injection with no dependencies; refresh does nothing.
 */
package unnamed

import javax.inject.Inject

class InjectableTask @Inject constructor() : BaseViewModel() {
    override fun refresh() {}
}
