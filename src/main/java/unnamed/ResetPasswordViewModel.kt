package unnamed

import repository.AuthRepository

import androidx.lifecycle.MutableLiveData
import android.content.res.Resources
import com.evvotec.englisheveryday.App

class ResetPasswordViewModel(
    val resetPasswordUseCase: ResetPasswordUseCase,
    val repository: AuthRepository,
) : BaseViewModel() {

    /**
     * Both flags start false, so observers see a defined value before any request runs.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isSuccess = MutableLiveData<Boolean>().apply { value = false }
    val resources: Resources = App.instance.resources
    override fun refresh() {}
}
