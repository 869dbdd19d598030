/*
 * An injectable view model whose refresh does nothing.
 */
package unnamed

import javax.inject.Inject

class InjectedViewModel @Inject constructor() : BaseViewModel() {
  override fun refresh() {}
}
