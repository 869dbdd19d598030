package unnamed

import javax.inject.Inject

class NotImplementedStub @Inject constructor() : BaseViewModel() {
    override fun refresh() {
        TODO("Not yet implemented")
    }
}
