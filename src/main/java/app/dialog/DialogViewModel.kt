/*
 * Hilt-injected view model with no dependencies whose start2 override does nothing.
 */
package app.dialog

import app.pager.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DialogViewModel @Inject constructor(

) : BaseViewModel() {

    override fun start2() {

    }
}
