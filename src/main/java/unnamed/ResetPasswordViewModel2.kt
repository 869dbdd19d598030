package unnamed

import auth.ForgotPasswordUseCase

import repository.AuthRepository

import androidx.lifecycle.MutableLiveData
import com.evvotec.englisheveryday.App

class ResetPasswordViewModel2(
    private val repository: AuthRepository,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val verifyCodeUseCase: VerifyCodeUseCase
) : BaseViewModel() {
    
    /**
     * Both flags start at false, so observers read a defined value before any request runs.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isSuccess = MutableLiveData<Boolean>().apply { value = false }
    private val resources = App.instance.resources

    override fun refresh() {}
}
