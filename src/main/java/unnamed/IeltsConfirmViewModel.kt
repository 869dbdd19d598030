package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The confirm dialog reads its texts from its arguments; this view model holds no state. */
@HiltViewModel
class IeltsConfirmViewModel @Inject constructor() : BaseViewModel() {
    override fun refresh() {}
}
