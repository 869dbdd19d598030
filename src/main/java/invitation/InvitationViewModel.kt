/*
 * Hilt view model for InvitationFragment; its start2 override does nothing.
 */
package invitation

import app.pager.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvitationViewModel @Inject constructor(): BaseViewModel() {
    override fun start2() {

    }
}
