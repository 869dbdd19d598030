/*
 * Holds two LiveData flags, both starting true, which the paywall fragment overwrites from its
 * arguments through updateFlags in onCreate; start2 does nothing here.
 */
package ui.paywall

import androidx.lifecycle.MutableLiveData
import app.pager.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaywallViewModel @Inject constructor() : BaseViewModel() {
    override fun start2() {}

    val showAdsFlag = MutableLiveData(true)
    val showProFlag = MutableLiveData(true)

    fun updateFlags(showAds: Boolean, showPro: Boolean) {
        showAdsFlag.value = showAds
        showProFlag.value = showPro
    }
}
