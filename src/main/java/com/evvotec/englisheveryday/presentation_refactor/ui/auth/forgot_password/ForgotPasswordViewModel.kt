/*
 * Sends a password-reset request for one email address and publishes its progress and outcome
 * through two Boolean LiveData fields. sendRequest stores the request in the repository, then runs
 * the use case with a loading transformer bound to the loading field. Success goes to
 * handleResponse and failure goes to handleRepositoryError. The subscription is registered with
 * addDisposable.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password

import timber.log.Timber
import android.content.res.Resources
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.bind.LoadingTransformers
import app.pager.BaseViewModel
import app.resources2.ToastUtils
import repository.AuthRepository2
import auth.ForgotPasswordUseCase
import api.response.BaseResponse
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.ApiException2
import network.request.ForgotRequest
import org.json.JSONObject
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val repository: AuthRepository2
) : BaseViewModel() {
    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _resetLiveData = MutableLiveData<Boolean>()
    /**
     * Taken from the App singleton and used only to look up the code-50 toast text.
     */
    private val resources: Resources = App.getInstance().resources

    init {
        // Both flags start at false, so observers get a defined value before any request is sent.
        _loadingLiveData.value = false
        _resetLiveData.value = false
    }

    /**
     * The getter returns the backing MutableLiveData instance itself, not a read-only view.
     */
    val loadingState: MutableLiveData<Boolean>
        get() = _loadingLiveData

    val resetState: MutableLiveData<Boolean>
        get() = _resetLiveData

    override fun start2() {

    }

    fun sendRequest(email: String) {
        // Only the email is filled in; the other three constructor arguments are empty strings.
        val forgotRequest = ForgotRequest(email, "", "", "")
        // The request is saved before the network call, so it is stored whether or not the call
        // succeeds.
        repository.saveForgotRequest(forgotRequest)
        forgotPasswordUseCase
            .execute(ForgotPasswordUseCase.Params(forgotRequest))
            .compose(LoadingTransformers.loadingSingleTransformer(_loadingLiveData))
            .doOnTerminate(::stopLoading)
            .subscribe(::handleResponse, ::handleRepositoryError)
            .also(::addDisposable)
    }

    private fun stopLoading() {
        // postValue is used, so this works when called off the main thread.
        _loadingLiveData.postValue(false)
    }

    private fun handleResponse(response: BaseResponse<Any>) {
        setLoading(response.code)
        // A response with null data leaves the reset flag at its previous value.
        if (response.data != null) {
            _resetLiveData.value = true
        }
    }

    /**
     * ApiException2 code 50 gets its own message; every other error goes to the shared handler.
     */
    private fun handleRepositoryError(throwable: Throwable) {
        // The flag is cleared first, so every error path reports failure.
        _resetLiveData.value = false
        Timber.e("Get repo error: $throwable")
        if (throwable is ApiException2) {
            try {
                // The exception message is expected to hold JSON; if parsing fails, the error is
                // logged and goes to the shared handler.
                val json = JSONObject(throwable.message)
                // optInt yields 0 when "code" is absent, and that case goes to the shared handler.
                val errorCode = json.optInt("code")
                if (errorCode == 50) {
                    val localizedMessage = resources.getString(R.string.repo_message_code50)
                    ToastUtils.makeText(
                        App.getInstance(),
                        localizedMessage,
                        Toast.LENGTH_LONG,
                        true
                    ).show()
                } else {
                    handleError(throwable)
                }
            } catch (e: Exception) {
                Timber.e("Không thể parse JSON lỗi: ${e.message}")
                handleError(throwable)
            }
        } else {
            handleError(throwable)
        }
    }
}
