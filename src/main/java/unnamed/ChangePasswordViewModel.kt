/*
 * Holds a change-password use case and loading and success flags, both set to false at creation.
 * refresh is empty, and nothing shown here calls the use case.
 */
package unnamed

import android.content.res.Resources
import com.evvotec.englisheveryday.App
import androidx.lifecycle.MutableLiveData

class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase
) :
    BaseViewModel() {
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val resources: Resources = App.instance.resources

    init {
        isLoading.setValue(false)
        isSuccess.setValue(false)
    }

    override fun refresh() { }
}
