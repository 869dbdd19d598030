/*
 * Drives the OTP screen: it checks an entered code or asks for a new one through two use cases,
 * and exposes loading and verified state as LiveData. Each call builds a ForgotRequest from the
 * email held in the repository, saves it back, then subscribes and registers the subscription with
 * addDisposable. Successful responses pass their code to setLoading. Errors go through
 * onResendError, which shows a toast when an ApiException2 message carries error code 50 and
 * otherwise calls handleError.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp

import timber.log.Timber
import android.content.res.Resources
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.error.ApiException2
import api.response.BaseResponse
import app.bind.LoadingTransformers
import app.pager.BaseViewModel
import app.resources2.ToastUtils
import auth.ForgotPasswordUseCase
import auth.ResendVerificationUseCase
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.Logger
import network.request.ForgotRequest
import org.json.JSONObject
import repository.AuthRepository2
import javax.inject.Inject

@HiltViewModel
class OtpViewModel @Inject constructor(
    private val repository: AuthRepository2,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val verifyCodeUseCase: ResendVerificationUseCase
) : BaseViewModel() {

    /**
     * Shows the loading indicator; hideLoading resets it with postValue, which works from any
     * thread.
     */
    val otpLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val otpVerified: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Read from the repository on each access, so it reflects the last request saved by verifyOtp
     * or resendOtp; before any save the email passed on is null.
     */
    val currentUser: ForgotRequest?
        get() = repository.forgotRequest

    private fun hideLoading() {
        otpLoading.postValue(false)
    }

    fun verifyOtp(code: String?) {
        // Keeps the stored email but puts in the entered code; the last two fields are blank.
        val forgotRequest = ForgotRequest(currentUser?.email, code, "", "")
        // Saving before the call means a later resendOtp sends this same code.
        repository.saveForgotRequest(forgotRequest)
        addDisposable(
            verifyCodeUseCase.execute(ResendVerificationUseCase.Params(forgotRequest))
                .compose(LoadingTransformers.loadingSingleTransformer(otpLoading))
                .doFinally { hideLoading() }
                .subscribe({ response: BaseResponse<Any> -> this.onVerifySuccess(response) }, { throwable: Throwable -> this.onVerifyError(throwable) })
        )
    }

    fun resendOtp() {
        // Rebuilt from the stored email and code, so a resend carries the code saved last.
        val forgotRequest =
            ForgotRequest(currentUser?.email, currentUser?.code, "", "")
        repository.saveForgotRequest(forgotRequest)
        addDisposable(
            forgotPasswordUseCase.execute(ForgotPasswordUseCase.Params(forgotRequest))
                .compose(LoadingTransformers.loadingSingleTransformer(otpLoading))
                .doFinally { hideLoading() }
                .subscribe({ response: BaseResponse<Any> ->
                    this.onForgotPasswordSuccess(
                        response
                    )
                }, { throwable: Throwable ->
                    this.onResendError(
                        throwable
                    )
                })
        )
    }

    private fun onForgotPasswordSuccess(response: BaseResponse<Any>) {
        setLoading(response.code)
    }

    private fun onVerifySuccess(response: BaseResponse<Any>) {
        setLoading(response.code)
        // Only a response with non-null data marks the code as verified; null data leaves
        // otpVerified as it was.
        if (response.data != null) {
            otpVerified.value = true
        }
    }

    private fun onVerifyError(e: Throwable) {
        // Any failure resets verification, then uses the same error path as a resend.
        otpVerified.value = false
        onResendError(e)
    }

    private fun onResendError(e: Throwable) {
        Timber.e("Get repo error: $e")
        // Errors that are not ApiException2 go straight to the generic error handling.
        if (e is ApiException2) {
            val errorJson: String? = e.message
            try {
                // A null or non-JSON message throws here and is caught below, where the error is
                // logged and passed to the generic error handling.
                val jsonObject = JSONObject(errorJson!!)
                // optInt gives 0 when "code" is missing or not a number, so such errors go to
                // handleError; {"code":50} shows the toast, while {"code":12} goes to handleError.
                val code = jsonObject.optInt("code")

                // Error code 50 is shown as a toast instead of the generic error handling
                if (code == 50) {
                    ToastUtils.makeText(App.getInstance(), resources.getString(R.string.invalid_verification_specific), Toast.LENGTH_LONG, true).show()
                } else {
                    handleError(e)
                }
            } catch (parseError: Exception) {
                Timber.e("Không thể parse JSON lỗi: " + parseError.message)
                handleError(e)
            }
        } else {
            handleError(e)
        }
    }
    /**
     * Taken once from the application instance when the view model is built, and used for the
     * toast text.
     */
    private val resources: Resources = App.getInstance().resources

    /**
     * Does nothing for this screen.
     */
    override fun start2() {
    }
}
