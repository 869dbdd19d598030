/*
 * An injectable ViewModel whose refresh does nothing.
 */
package unnamed

import javax.inject.Inject

class SimpleViewModel @Inject constructor() : BaseViewModel() {
    override fun refresh() {}
}
