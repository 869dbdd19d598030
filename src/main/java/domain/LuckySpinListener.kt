package domain

/** Told when a lucky-wheel mission reaches its target. */
interface LuckySpinListener {
    fun onMissionCompleted(missionKey: String)
}
