package unnamed

import androidx.lifecycle.MutableLiveData
import app.settings.usecase.ApplySettingUseCase
import android.content.res.Resources
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.entities.UserGoal
import com.evvotec.englisheveryday.entities.UserLevel
import com.evvotec.englisheveryday.entities.Country

class SettingViewModel(val settingUserUseCase: ApplySettingUseCase, private val settingEntityMapper: SettingEntityMapper): BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>().apply { this.value = false }
    val isEnabled = MutableLiveData<Boolean>().apply { this.value = true }
    val isError = MutableLiveData<Boolean>().apply { this.value = false }

    val titleLiveData = MutableLiveData<String>()
    val subtitleLiveData = MutableLiveData<String>()

    init {
        MutableLiveData<String>()
    }

    val statusLiveData = MutableLiveData<String>()

    /** The goals that the goal step offers, from the remote config. */
    val goals = MutableLiveData<List<UserGoal>>()

    /** The levels that the level step offers, the stored one marked. */
    val levels = MutableLiveData<List<UserLevel>>()

    /** The native languages that the language step offers, and the list shown with the chosen one marked. */
    val languages = ArrayList<Country>()
    val languageItems = MutableLiveData<List<Country>>()
    val messageLiveData = MutableLiveData<String>()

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
