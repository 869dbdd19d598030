package unnamed

import android.content.res.Resources
import com.evvotec.englisheveryday.App

class ResetPasswordViewModel(
    val resetPasswordUseCase: ResetPasswordUseCase,
    val repository: AuthRepository,
) : BaseViewModel() {

    /**
     * Both flags start false, so observers see a defined value before any request runs.
     */
    val isLoading = MainThreadLiveData<Boolean>().apply { value = false }
    val isSuccess = MainThreadLiveData<Boolean>().apply { value = false }
    val resources: Resources = App.instance.resources
    override fun refresh() {}
}
