package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.evvotec.englisheveryday.entities.VocabFolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * The widget settings screen. The settings themselves live in widget_vocab_prefs (WidgetWordStore);
 * each change is written there, the placed widgets are refreshed and [state] is rebuilt.
 */
class WidgetSettingsViewModel(
    @JvmField val context: Context,
    private val getVocabFoldersUseCase: GetVocabFoldersUseCase,
    @JvmField val vocabUpdater: WidgetVocabUpdater,
    @JvmField val store: SavedStateHandle,
) : BaseViewModel() {

    @JvmField
    val state = MutableLiveData<WidgetSettingsState>()

    /** The user's folders as selectable sets (VocabFoldersCallback fills it) and word counts per set key. */
    @JvmField
    var sets: List<WidgetSetRow> = emptyList()

    @JvmField
    var setMetadata: Map<String, Int>? = null

    override fun refresh() = loadSettings()

    fun loadSettings() {
        // A size or set chosen before an upgrade (DispatchingFunction0 kind 16) is applied once Pro
        // or a trial is active.
        if (AppUtils5.isTrialActive(context)) {
            store.remove<Int>("pending_pool_size")?.let { isAvailable(it) }
            store.remove<String>("pending_set")?.let { selectSet(it) }
        }
        refreshState()
        @Suppress("UNCHECKED_CAST")
        val folders = (getVocabFoldersUseCase.execute(null) as Observable<List<VocabFolder>>).firstOrError()
        disposables.add(
            folders.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ VocabFoldersCallback(this, 0).invoke(it) }, { refreshState() })
        )
    }

    fun refreshRows() = refreshState()

    fun refreshState() {
        val stored = WidgetWordStore.loadWidgetState(context)
        // Pool sizes other than 10 and set choices need Pro or an active trial.
        val paid = AppUtils5.isTrialActive(context)
        val image = File(context.applicationContext.filesDir, "widget_bg.jpg")
        state.value = WidgetSettingsState(
            stored,
            LearnEnglishHelpers.buildPoolSettings(stored, paid),
            paid,
            sets,
            setMetadata,
            // Set by the widget refresh when the chosen sets had no words and it fell back.
            WidgetWordStore.widgetPrefs(context).getBoolean("widget_sets_fallback", false),
            if (image.isFile) image.lastModified() else 0L,
        )
    }

    fun applyStyle(style: WidgetStyle) {
        WidgetWordStore.widgetPrefs(context).edit().putString("widget_theme", style.value).apply()
        notifyWidgetUpdated()
    }

    fun selectSet(key: String) {
        val stored = WidgetWordStore.loadWidgetState(context)
        if (key in stored.selectedSets) return
        WidgetWordStore.saveSelectedSets(context, stored.selectedSets + key, stored.selectedSetIds)
        notifyWidgetUpdated()
    }

    fun refreshList() = notifyWidgetUpdated()

    /** Shows each word for [minutes] (a preset or a custom value in RotationOptions.options). */
    fun setRotation(minutes: Int) {
        if (minutes !in RotationOptions.options || minutes == WidgetWordStore.loadWidgetState(context).rotationMinutes) return
        WidgetWordStore.widgetPrefs(context).edit().putInt("widget_rotation_minutes", minutes).apply()
        notifyWidgetUpdated()
    }

    /** The "all" row: no set is chosen, so the widget takes words from every set. */
    fun selectAllSets() {
        WidgetWordStore.saveSelectedSets(context, emptyList(), emptyMap())
        notifyWidgetUpdated()
    }

    /** Darkens the background image of the image themes. */
    fun setBackgroundOverlay(on: Boolean) = setFlag("widget_bg_overlay", on, WidgetWordStore.loadWidgetState(context).bgOverlay)

    fun setShowLogo(on: Boolean) = setFlag("widget_show_logo", on, WidgetWordStore.loadWidgetState(context).showLogo)

    /** Writes [key] only when it changes, then refreshes the widgets. */
    private fun setFlag(key: String, on: Boolean, stored: Boolean) {
        if (on == stored) return
        WidgetWordStore.widgetPrefs(context).edit().putBoolean(key, on).apply()
        notifyWidgetUpdated()
    }

    /**
     * Chooses the widget's pool size (ActionRunner2's pool rows). Only 10 is free: a larger size
     * without Pro or a trial is refused with false, and the caller offers the upgrade.
     */
    fun isAvailable(poolSize: Int): Boolean {
        if (poolSize != 10 && !AppUtils5.isTrialActive(context)) return false
        if (poolSize != WidgetWordStore.loadWidgetState(context).poolSize) {
            WidgetWordStore.widgetPrefs(context).edit().putInt("widget_pool_size", poolSize).apply()
            notifyWidgetUpdated()
        }
        return true
    }

    fun notifyWidgetUpdated() {
        vocabUpdater.refreshAsync(true) { Unit }
        refreshState()
    }
}
