/*
 * Builds a password-reset request from the email and code stored in the repository plus the typed
 * passwords, saves it back, then runs the reset use case. Loading and success LiveData start
 * false. Success becomes true after a response and false after any error. Errors are logged, then
 * either shown as a toast or passed to handleError.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password

import timber.log.Timber
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import auth.SendResetEmailUseCase
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import app.pager.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import repository.AuthRepository2
import app.error.ApiException2
import logging.Logger
import org.json.JSONObject
import network.request.ForgotRequest
import api.response.BaseResponse
import app.resources2.ToastUtils
import app.bind.LoadingTransformers
import javax.inject.Inject

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: SendResetEmailUseCase,
    private val repository: AuthRepository2
) : BaseViewModel() {

    private val isLoading = MutableLiveData<Boolean>()
    private val resetSuccess = MutableLiveData<Boolean>()
    /**
     * Taken once at construction and used only for the toast text.
     */
    private val resources = App.getInstance().resources

    /**
     * Read from the repository on every access, so after a submit it returns the request saved
     * there, passwords included.
     */
    val currentUser: ForgotRequest?
        get() = repository.forgotRequest

    /**
     * Observers see false before any submit.
     */
    init {
        isLoading.value = false
        resetSuccess.value = false
    }

    val loadingState: MutableLiveData<Boolean>
        get() = isLoading

    val successState: MutableLiveData<Boolean>
        get() = resetSuccess

    override fun start2() {
    }

    /**
     * Email and code are null if the repository holds no request.
     */
    fun submitNewPassword(newPass: String?, confirmPass: String) {
        val item = ForgotRequest(
            email = currentUser?.email,
            code = currentUser?.code,
            newPassword = newPass,
            confirmPassword = confirmPass
        )
        // Saved before the call runs, so the stored request keeps the new passwords even if the
        // reset fails.
        repository.saveForgotRequest(item)
        // doFinally runs after either handler and posts false to loading.
        addDisposable(resetPasswordUseCase.execute(SendResetEmailUseCase.Params(item))
            .compose(LoadingTransformers.loadingSingleTransformer(isLoading))
            .doFinally { setLoadingFalse() }
            .subscribe(
                this::handleResetSuccess,
                this::handleResetError
            ))
    }

    private fun handleResetSuccess(response: BaseResponse<Any>) {
        // Passes the response's code to setLoading before marking success.
        setLoading(response.code)
        resetSuccess.value = true
    }

    private fun handleResetError(e: Throwable) {
        resetSuccess.value = false
        Timber.e("Get repo error: $e")
        // An ApiException2 whose message parses as JSON with code 50 shows a toast. Every other
        // error, including unparsable messages and other throwables, goes to handleError.
        when (e) {
            is ApiException2 -> {
                val errorMessage = e.message
                try {
                    val errorJson = JSONObject(errorMessage)
                    // optInt yields 0 when "code" is missing, so such errors reach handleError.
                    val errorCode = errorJson.optInt("code")
                    if (errorCode == 50) {
                        ToastUtils.makeText(
                            App.getInstance(),
                            resources.getString(R.string.error_user_exits),
                            Toast.LENGTH_LONG,
                            true
                        ).show()
                    } else {
                        handleError(e)
                    }
                } catch (ex: Exception) {
                    Timber.e("Không thể parse JSON lỗi: ${ex.message}")
                    handleError(e)
                }
            }
            else -> handleError(e)
        }
    }

    private fun setLoadingFalse() {
        // postValue queues the update, so it does not need the main thread.
        isLoading.postValue(false)
    }
}
