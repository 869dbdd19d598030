/*
 * Holds a forgot-password use case, an auth repository, App resources and two Boolean LiveData
 * flags posted false at creation; refresh() does nothing.
 */
package unnamed

import auth.ForgotPasswordUseCase

import repository.AuthRepository

import androidx.lifecycle.MutableLiveData
import android.content.res.Resources
import com.evvotec.englisheveryday.App

class ForgotPasswordViewModel(
  val forgotPasswordUseCase: ForgotPasswordUseCase,
  val repository: AuthRepository,
) : BaseViewModel() {
  val loading = MutableLiveData<Boolean>().also { it.postValue(false) }
  val succeeded = MutableLiveData<Boolean>().also { it.postValue(false) }
  val resources: Resources = App.instance.resources

  override fun refresh() {
  }
}
