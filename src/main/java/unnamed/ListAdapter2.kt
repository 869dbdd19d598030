package unnamed

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * View model of the upgrade-pro dialog (the class its Hilt glue, UpgradeProViewModel_Factory,
 * creates). Both flags start true until the dialog sets them from its arguments.
 */
class ListAdapter2 @Inject constructor() : BaseViewModel() {
    val showAds = MutableLiveData(true)
    val showPro = MutableLiveData(true)

    override fun refresh() { }
}
