package unnamed

import javax.inject.Inject

/**
 * This view model declares no state, so initialize does nothing.
 */
class TutorTaskStub @Inject constructor() : BaseViewModel() {
    override fun initialize() {}
}
