package unnamed

import android.content.res.Resources
import com.evvotec.englisheveryday.App

class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase
) :
    BaseViewModel() {
    val isLoading: mu8<Boolean> = mu8<Boolean>()
    val isSuccess: mu8<Boolean> = mu8<Boolean>()
    val resources: Resources = App.instance.resources

    /**
     * Both flags start false so observers see a defined state before any request runs.
     */
    init {
        isLoading.k(false)
        isSuccess.k(false)
    }

    override fun refresh() { }
}
