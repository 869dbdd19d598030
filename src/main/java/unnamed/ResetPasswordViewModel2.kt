package unnamed

import auth.ForgotPasswordUseCase

import repository.AuthRepository2

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import network.request.ForgotRequest
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import android.widget.Toast
import app.error.ApiException2
import app.resources2.ToastUtils
import org.json.JSONObject

class ResetPasswordViewModel2(
    val repository: AuthRepository2,
    val forgotPasswordUseCase: ForgotPasswordUseCase,
    val verifyCodeUseCase: VerifyCodeUseCase
) : BaseViewModel() {
    
    /**
     * Both flags start at false, so observers read a defined value before any request runs.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isSuccess = MutableLiveData<Boolean>().apply { value = false }
    private val resources = App.instance.resources

    /** Checks the emailed [code]; the pending reset request (the holder the forgot-password screen filled) keeps the email and takes the code, for the new-password screen. */
    fun verifyOtp(code: String?) {
        val forgotRequest = ForgotRequest(repository.forgotRequest?.email, code, "", "")
        repository.saveForgotRequest(forgotRequest)
        disposables.add(
            verifyCodeUseCase.authRepository.resendVerification(forgotRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe({ response ->
                    // A response with no data does not count as accepted.
                    isSuccess.value = response.data != null
                }, { throwable ->
                    isSuccess.value = false
                    // A wrong code (the answer's code 50) shows its message, as the readable OtpViewModel does.
                    if (throwable is ApiException2 && runCatching { JSONObject(throwable.message).optInt("code") }.getOrNull() == 50) {
                        ToastUtils.makeText(App.instance, resources.getString(R.string.invalid_verification_specific), Toast.LENGTH_LONG, true).show()
                    } else handleError(throwable)
                })
        )
    }

    /** Asks for a new code for the pending request's email. */
    fun resendOtp() {
        val forgotRequest = ForgotRequest(repository.forgotRequest?.email, repository.forgotRequest?.code, "", "")
        repository.saveForgotRequest(forgotRequest)
        disposables.add(
            forgotPasswordUseCase.execute(ForgotPasswordUseCase.Params(forgotRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe({ }, { throwable -> handleError(throwable) })
        )
    }

    override fun refresh() {}
}
