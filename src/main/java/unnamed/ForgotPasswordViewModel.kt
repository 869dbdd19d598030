package unnamed

import android.content.res.Resources
import com.evvotec.englisheveryday.App

class ForgotPasswordViewModel(
  val forgotPasswordUseCase: ForgotPasswordUseCase,
  val repository: AuthRepository,
) : BaseViewModel() {
  /**
   * Both flags start false, so observers get a defined value before any request.
   */
  val loading = MainThreadLiveData<Boolean>().also { it.dispatchValue(false) }
  val succeeded = MainThreadLiveData<Boolean>().also { it.dispatchValue(false) }
  val resources: Resources = App.instance.resources

  /**
   * Intentionally a no-op.
   */
  override fun refresh() {
  }
}
