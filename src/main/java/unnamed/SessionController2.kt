package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The home search bar's mission button (HomeFragment): shows the count of today's missions not done,
 * hidden while there is no mission set; a click (MissionButtonClickAction kind 1) is ignored while the
 * home tour shows ([invoker] answers true), else logged and the mission sheet opens through [openSheet].
 * [onShown] runs once when the button first shows. The mission/progress subscriptions HomeFragment
 * makes join [disposables].
 */
class SessionController2(
    @JvmField val homeFragment: Fragment,
    @JvmField val holder: MissionButtonViews,
    @JvmField val button: View,
    @JvmField val invoker: Function0<Any?>,
    @JvmField val onShown: Function0<Any?>,
    @JvmField val openSheet: (String) -> Unit
) {
    @JvmField
    val disposables = CompositeDisposable()

    @JvmField
    val playerDelegate: MissionButtonViews = holder

    private var shown = false

    fun start() = refresh()

    /** Loads today's missions unless today's set is cached and clean (they come in through the mission updates), and binds. */
    fun refresh() {
        MissionManager.refreshMissions(MissionManager.INSTANCE, 3)
        bind()
    }

    /** Rebinds the button from the cached mission set (MissionStore.dailyMissions). */
    fun bind() {
        val today = MissionStore.dailyMissions
        if (today == null || today.missions.isEmpty()) {
            holder.container.visibility = View.GONE
            return
        }
        holder.container.visibility = View.VISIBLE
        val left = today.remaining
        holder.dueCountView.visibility = if (left > 0) View.VISIBLE else View.GONE
        holder.dueCountView.text = left.toString()
        if (!shown) {
            shown = true
            onShown.invoke()
        }
    }

    fun logClick(source: String) {
        Analytics4.logAnalyticsEvent("mission_sheet_open", "source", source)
        openSheet(source)
    }
}
