/*
 * Keeps loading and success flags for a password reset, both starting false, beside an injected
 * use case and repository; refresh does nothing.
 */
package unnamed

import repository.AuthRepository2

import androidx.lifecycle.MutableLiveData
import android.content.res.Resources
import com.evvotec.englisheveryday.App

class ResetPasswordViewModel(
    val resetPasswordUseCase: ResetPasswordUseCase,
    val repository: AuthRepository2,
) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isSuccess = MutableLiveData<Boolean>().apply { value = false }
    val resources: Resources = App.instance.resources
    override fun refresh() {}
}
