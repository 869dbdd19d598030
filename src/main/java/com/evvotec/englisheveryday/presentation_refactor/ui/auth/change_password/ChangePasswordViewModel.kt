package com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password

import timber.log.Timber
import logging.Logger
import android.content.res.Resources
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.bind.LoadingTransformers
import app.pager.BaseViewModel
import app.resources2.ToastUtils
import api.response.BaseResponse
import auth.UpdatePasswordUseCase
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.request.UpdatePasswordRequest
import org.json.JSONObject
import app.error.ApiException2

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(private val changePasswordUseCase: UpdatePasswordUseCase) :
    BaseViewModel() {

    /**
     * Both flags start as false, so observers receive a defined first value.
     */
    private val isLoading = MutableLiveData<Boolean>().apply { value = false }
    private val isSuccess = MutableLiveData<Boolean>().apply { value = false }
    private val mResources: Resources = App.getInstance().resources

    fun getIsLoading(): MutableLiveData<Boolean> = isLoading
    fun getIsSuccess(): MutableLiveData<Boolean> = isSuccess
    override fun start2() {}

    fun changePassword(oldPass: String?, newPass: String) {
        val request = UpdatePasswordRequest(oldPass, newPass)
        val disposable = changePasswordUseCase.execute(UpdatePasswordUseCase.Params(request))
            .compose(LoadingTransformers.loadingSingleTransformer(isLoading))
            .doFinally {
                resetLoading()
            }.subscribe({
                onSuccess(it)
            }, {
                onError(it)
            })

        // The subscription is registered with this view model rather than being left untracked.
        addDisposable(disposable)
    }

    private fun resetLoading() {
        isLoading.postValue(false)
    }

    private fun onSuccess(response: BaseResponse<Any>) {
        setLoading(response.code)
        isSuccess.value = true
    }

    /**
     * isSuccess is set to false first, so the screen stays open on every failure. Only
     * ApiException2 is handled further: its message is parsed as JSON. Code 50 shows the
     * incorrect-current-password toast, and any other code goes to handleError. Other throwables,
     * and messages that fail to parse, also go to handleError.
     */
    private fun onError(e: Throwable) {
        isSuccess.value = false
        Timber.Forest.d("Get repo error: $e")
        if (e is ApiException2) {
            val json = e.message
            try {
                val jsonObject = JSONObject(json)
                // optInt returns 0 when "code" is absent, so such errors go to handleError.
                val code = jsonObject.optInt("code")
                if (code == 50) {
                    ToastUtils.error(App.getInstance(), mResources.getString(R.string.error_incorrect_current_password), Toast.LENGTH_LONG, true).show()
                } else {
                    handleError(e)
                }
            } catch (ex: Exception) {
                Timber.Forest.d("Không thể parse JSON lỗi: ${ex.message}")
                handleError(e)
            }
        } else {
            handleError(e)
        }
    }
}
