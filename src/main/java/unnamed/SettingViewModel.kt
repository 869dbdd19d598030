package unnamed

import android.content.res.Resources
import com.evvotec.englisheveryday.App

class SettingViewModel(private val settingUserUseCase: SettingUserUseCase, private val settingEntityMapper: SettingEntityMapper): BaseViewModel() {

    val isLoading = MainThreadLiveData<Boolean>().apply { this.value = false }
    val isEnabled = MainThreadLiveData<Boolean>().apply { this.value = true }
    val isError = MainThreadLiveData<Boolean>().apply { this.value = false }

    val selectedItems = ArrayList<TopicUser>()
    val titleLiveData = MainThreadLiveData<String>()
    val subtitleLiveData = MainThreadLiveData<String>()

    init {
        MainThreadLiveData<String>()
    }

    val statusLiveData = MainThreadLiveData<String>()
    val messageLiveData = MainThreadLiveData<String>()

    /**
     * LinkedHashSet keeps ids unique and in insertion order.
     */
    val selectedIds = LinkedHashSet<String>()
    val resources: Resources = App.instance.resources

    /**
     * Falls back to an all-empty SettingEntity when nothing is stored, so settings is never null.
     */
    val settings: SettingEntity = AppPreferences.instance.userSetting
        ?: SettingEntity("", "", "", "", ArrayList(), ArrayList(), ArrayList(), ArrayList())

    override fun refresh() {
    }
}
