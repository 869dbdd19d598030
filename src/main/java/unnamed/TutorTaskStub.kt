package unnamed

import javax.inject.Inject

/**
 * This view model declares no state, so refresh does nothing.
 */
class TutorTaskStub @Inject constructor() : BaseViewModel() {
    override fun refresh() {}
}
