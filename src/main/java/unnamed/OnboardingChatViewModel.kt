package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.settings.usecase.ApplySettingUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

/**
 * The onboarding chat's view model (OnboardingChatViewModel_Factory; SwitchingProvider2 case 44): it holds the chat engine
 * ([controller]), runs the engine's timed steps on its main handler, and holds the tutor's speech player. Each engine
 * snapshot is published as the message list and the "scroll to newest" flag that the screen observes.
 */
class OnboardingChatViewModel(
    val context: Context,
    val updateSettingUserUseCase: ApplySettingUseCase,
    val settingEntityMapper: SettingEntityMapper
) : BaseViewModel(), Scheduler2 {

    val mainHandler = Handler(Looper.getMainLooper())

    /** The tutor picked on the previous screen (HtmlText.selectedTutor), else the first bundled one. */
    val persona: TutorPersona = TutorPersona.OFFLINE_ROSTER.firstOrNull { it.voice == HtmlText.selectedTutor }
        ?: TutorPersona.OFFLINE_ROSTER[0]

    val speechPlayer = ObfuscatedSessionHolder(context, persona.voice)

    val controller = OnboardingController(
        OnbData((OnboardingConfig.goals as Map<*, *>).values.toList(), ArrayList(OnboardingConfig.topicsById.values), emptyMap<String, Any>()),
        Locale.getDefault().toLanguageTag(), this, speechPlayer, Locale.getDefault().toLanguageTag()
    )

    val messagesState = MutableLiveData<List<Any>>(emptyList())
    /** The engine's latest snapshot, which the screen turns into chat rows. */
    val chatState = MutableLiveData<ChatState>()
    val loading10 = MutableLiveData(false)
    /** True while the answers are being saved at the end of the chat; false once done (the screen then opens the host). */
    val saving = MutableLiveData<Boolean>()

    init {
        controller.stateListener = { snapshot: Any? ->
            val state = snapshot as ChatState
            val before = messagesState.value?.size ?: 0
            @Suppress("UNCHECKED_CAST")
            messagesState.value = state.messages as List<Any>
            loading10.value = state.messages.size > before
            chatState.value = state
        }
        controller.config = { flow: Any? -> saveAnswers(flow as FlowState) }
    }

    /**
     * Keeps the chat's answers as the user's settings (level, goal, native language, topics; the onboarding goal and
     * sub-topic) on the device, where the profile setup keeps them, marks the setup done (the host's check), sends them
     * to the server, then reports the end through [saving]. A failed send still ends the onboarding.
     */
    fun saveAnswers(flow: FlowState) {
        saving.value = true
        val entity = SettingEntity(
            flow.level?.id ?: "", flow.goal?.id ?: "", flow.language?.id ?: "", "",
            flow.topics.map { it.id }.toMutableList(), mutableListOf(), mutableListOf(), mutableListOf(),
            flow.goal?.id, flow.topic?.id
        )
        AppPreferences.getInstance().saveUserSetting(entity)
        AppPreferences.getInstance().markGuidelineShown()
        disposables.add(
            updateSettingUserUseCase.execute(ApplySettingUseCase.Params(SettingEntityMapper.toDataModel(entity)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ saving.value = false }, { saving.value = false })
        )
    }

    override fun schedule(delayMs: Long, action: Function0<Any?>): PendingCallback {
        val runnable = RunnableAction2(1, action)
        mainHandler.postDelayed(runnable, delayMs)
        return PendingCallback(this, runnable)
    }

    override fun refresh() {
    }

    override fun onCleared() {
        controller.reset()
        speechPlayer.stopPlayback(false)
        super.onCleared()
    }
}
