/*
 * Tracks lucky-wheel mission progress and talks to the lucky-spin API for missions, progress sync
 * and reward claims. The word, exercise, read and listen counters are stored in LuckySpinPrefs.
 * The increment methods raise a counter only while tracking is enabled and cap it at its target.
 * When a target is reached and prefs do not yet mark that mission completed, they call the
 * registered listener. None of them record completion, so until markMissionCompleted runs, later
 * increments at the cap notify again. submitMissionProgress and claimReward both send a
 * LuckySpinSyncRequest through sync, one carrying missions and the other a single reward.
 */
package app.repository

import api.response.BaseResponse
import domain.LuckySpinListener
import domain.LuckySpinRepository
import timber.log.Timber
import app.luckywheel.LuckySpinEntity
import luckywheelmapper.LuckySpinEntityMapper
import luckywheel.LuckySpinDataModel
import luckywheel.MissionProgressData
import luckywheel.LuckyWheelMissionDataModel
import luckywheel.RewardCode
import luckywheel.LuckyWheelReceivedRewardModel
import api.LuckySpinApi
import prefs.LuckySpinPrefs
import io.reactivex.rxjava3.core.Observable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import network.request.LuckySpinSyncRequest

@Singleton
class LuckySpinRepositoryImpl @Inject constructor(
    private val luckySpinApi: LuckySpinApi,
    private val luckySpinPrefs: LuckySpinPrefs,
    private val luckySpinMapper: LuckySpinEntityMapper,
) : LuckySpinRepository {

    companion object {
        @Volatile
        private var instance: LuckySpinRepositoryImpl? = null
        fun registerRepository(repository: LuckySpinRepositoryImpl) {
            instance = repository
        }
    }

    /**
     * Only one listener is held: setListener replaces it, and null turns notifications off.
     */
    private var listener: LuckySpinListener? = null

    // Flag để kiểm tra xem có đang học bài không
    @Volatile
    private var isTrackingEnabled = false

    init {
        registerRepository(this)
        Timber.d("🔵 LuckySpinRepositoryImpl init - tracking flag set to FALSE")
    }

    /**
     * The response data is cast to LuckySpinDataModel? and mapped. Null data gives a null entity,
     * while code, success, message and error are copied unchanged.
     */
    override fun observeMissions(): Observable<BaseResponse<LuckySpinEntity>> {
        return luckySpinApi.fetchMissions().map {
            val dto = it.data as LuckySpinDataModel?
            val entity = dto?.let { d -> luckySpinMapper.map(d) }
            BaseResponse(it.code, it.success, it.message, it.error, entity)
        }
    }

    override fun submitMissionProgress(
        missionKey: String,
        currentTickets: Int,
    ): Observable<BaseResponse<Any>> {
        // Every known mission is rebuilt from prefs, the given key is forced to complete, and only
        // completed missions are sent. For example, "COMPLETE_2_EXERCISE" with the words mission
        // already done in prefs sends STUDY_10_WORDS and COMPLETE_2_EXERCISE. An unknown key
        // forces nothing.
        val missions = listOf("STUDY_10_WORDS", "COMPLETE_2_EXERCISE", "COMPLETE_READING_LISTENING")
            .map { key -> buildMission(key).let { if (it.key == missionKey) it.copy(isComplete = true) else it } }
            .filter { it.isComplete }

        // isTrial stays null and no rewards are sent, so this request reports only the ticket
        // count and the missions.
        val request = LuckySpinSyncRequest(
            isTrial = null,
            numberTicket = currentTickets,
            missions = missions,
            receivedRewards = emptyList()
        )
        return luckySpinApi.sync(request)
    }

    /**
     * Pairs the stored completion flag with progress text in "count/target" form, so a word count
     * of 7 gives word = "7/10". Any other key yields false with null progress.
     */
    private fun buildMission(missionKey: String): LuckyWheelMissionDataModel {
        val (isCompleted, progress) = when (missionKey) {
            "STUDY_10_WORDS" -> {
                val c = luckySpinPrefs.wordCount()
                luckySpinPrefs.isStudyWordsCompleted() to MissionProgressData(word = "$c/10")
            }
            "COMPLETE_2_EXERCISE" -> {
                val c = luckySpinPrefs.exerciseCount()
                luckySpinPrefs.isExerciseCompleted() to MissionProgressData(exercise = "$c/2")
            }
            "COMPLETE_READING_LISTENING" -> {
                val r = luckySpinPrefs.readCount()
                val l = luckySpinPrefs.listenCount()
                luckySpinPrefs.isReadingListeningCompleted() to MissionProgressData(read = "$r/2", listen = "$l/1")
            }
            else -> false to null
        }
        return LuckyWheelMissionDataModel(missionKey, isCompleted, progress)
    }

    override fun isMissionCompleted(missionKey: String): Boolean =
        luckySpinPrefs.isMissionCompleted(missionKey)

    override fun incrementWordCount(): Int {
        Timber.d("🔍 incrementWordCount called, isTrackingEnabled=$isTrackingEnabled")

        // 🔥 QUAN TRỌNG: Chỉ tăng nếu đang trong lúc học
        if (!isTrackingEnabled) {
            Timber.d("⏭️ incrementWordCount SKIPPED - tracking disabled (flag=$isTrackingEnabled)")
            // With tracking off, the stored count is returned unchanged and nothing is saved or
            // notified.
            return luckySpinPrefs.wordCount()
        }

        // The count rises by one and stops at 10: 9 becomes 10 and reaches the check below, while
        // 10 stays 10.
        val currentCount = luckySpinPrefs.wordCount()
        val newCount = (currentCount + 1).coerceAtMost(10)

        luckySpinPrefs.saveWordCount(newCount)
        Timber.d("📊 Word count: $currentCount → $newCount (tracking ACTIVE)")

        // The listener fires on every tracked call at 10 while prefs lack the completed mark,
        // which this method never sets.
        if (newCount >= 10) {
            val alreadyCompleted = luckySpinPrefs.isMissionCompleted("STUDY_10_WORDS")
            if (!alreadyCompleted) {
                Timber.d("🎯 Mission STUDY_10_WORDS completed! Notifying listener...")
                listener?.onMissionCompleted("STUDY_10_WORDS")
            }
        }
        return newCount
    }

    override val isStudyWordsCompleted: Boolean get() =
        luckySpinPrefs.isStudyWordsCompleted()

    override fun incrementExerciseCount(): Int {
        if (!isTrackingEnabled) {
            Timber.d("⏭️ incrementExerciseCount skipped - tracking disabled")
            return luckySpinPrefs.exerciseCount()
        }

        val currentCount = luckySpinPrefs.exerciseCount()
        // The exercise count caps at 2: 1 becomes 2 and reaches the target, and 2 stays 2.
        val newCount = (currentCount + 1).coerceAtMost(2)
        luckySpinPrefs.saveExerciseCount(newCount)

        Timber.d("📊 Exercise count: $currentCount → $newCount")
        if (newCount >= 2) {
            val alreadyCompleted = luckySpinPrefs.isMissionCompleted("COMPLETE_2_EXERCISE")
            if (!alreadyCompleted) {
                Timber.d("🎯 Mission COMPLETE_2_EXERCISE completed! Notifying listener...")
                listener?.onMissionCompleted("COMPLETE_2_EXERCISE")
            }
        }
        return newCount
    }

    override fun incrementReadCount(): Int {
        if (!isTrackingEnabled) {
            Timber.d("⏭️ incrementReadCount skipped - tracking disabled")
            return luckySpinPrefs.readCount()
        }

        val currentCount = luckySpinPrefs.readCount()
        // The read count caps at 2. Completion also depends on the listen count, so the shared
        // check runs after each save.
        val newCount = (currentCount + 1).coerceAtMost(2)
        luckySpinPrefs.saveReadCount(newCount)

        Timber.d("📊 Read count: $currentCount → $newCount")
        notifyMissionCompletion()
        return newCount
    }

    override fun incrementListenCount(): Int {
        if (!isTrackingEnabled) {
            Timber.d("⏭️ incrementListenCount skipped - tracking disabled")
            return luckySpinPrefs.listenCount()
        }

        val currentCount = luckySpinPrefs.listenCount()
        // The listen count caps at 1, so the first tracked listen already reaches the target.
        val newCount = (currentCount + 1).coerceAtMost(1)
        luckySpinPrefs.saveListenCount(newCount)

        Timber.d("📊 Listen count: $currentCount → $newCount")
        notifyMissionCompletion()
        return newCount
    }

    /**
     * Reads both counters back from prefs, so it must run after the save. Reads 2 with listens 0
     * do not notify, while reads 2 with listens 1 do unless the mission is already marked.
     */
    private fun notifyMissionCompletion() {
        val r = luckySpinPrefs.readCount()
        val l = luckySpinPrefs.listenCount()
        if (r >= 2 && l >= 1) {
            val alreadyCompleted = luckySpinPrefs.isMissionCompleted("COMPLETE_READING_LISTENING")
            if (!alreadyCompleted) {
                Timber.d("🎯 Mission COMPLETE_READING_LISTENING completed! Notifying listener...")
                listener?.onMissionCompleted("COMPLETE_READING_LISTENING")
            }
        }
    }

    override val isExerciseCompleted: Boolean get() =
        luckySpinPrefs.isExerciseCompleted()

    override val isReadingListeningCompleted: Boolean get() =
        luckySpinPrefs.isReadingListeningCompleted()

    override fun claimReward(
        rewardKey: String,
        isTrial: Boolean,
        currentTickets: Int,
        timestamp: String,
        rewardCode: String?,
    ): Observable<BaseResponse<Any>> {
        // A RewardCode is attached when a code is given or the key is DOC_EXCLUSIVE. consumed is
        // false only for DOC_EXCLUSIVE and null otherwise, so DOC_EXCLUSIVE with no code sends a
        // null code with consumed false.
        val needsRewardCode = rewardCode != null || rewardKey == "DOC_EXCLUSIVE"
        val reward = LuckyWheelReceivedRewardModel(
            key = rewardKey,
            time = timestamp,
            data = if (needsRewardCode) RewardCode(code = rewardCode, consumed = if (rewardKey == "DOC_EXCLUSIVE") false else null) else null,
        )
        // Missions are empty here, so a claim reports only the reward, the trial flag and the
        // ticket count.
        val request = LuckySpinSyncRequest(
            isTrial = isTrial,
            numberTicket = currentTickets,
            missions = emptyList(),
            receivedRewards = listOf(reward)
        )
        return luckySpinApi.sync(request)
    }

    override fun resetProgress() {
        luckySpinPrefs.reset()
    }

    override val serverDate: String? get() =
        luckySpinPrefs.readServerDate()

    /**
     * Keeps the latest date. The first value is stored and an equal one is ignored. A different
     * value replaces the stored one only if it parses as a later yyyy-MM-dd date.
     */
    override fun updateServerDate(serverDate: String) {
        val existing = luckySpinPrefs.readServerDate()
        if (existing == null) {
            luckySpinPrefs.saveServerDate(serverDate)
            return
        }
        if (existing == serverDate) return

        try {
            // Locale.US keeps date parsing independent of the device locale.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val newDate = sdf.parse(serverDate)
            val oldDate = sdf.parse(existing)
            if (newDate != null && oldDate != null && newDate.after(oldDate)) {
                luckySpinPrefs.clearServerDate()
                luckySpinPrefs.saveServerDate(serverDate)
            }
        } catch (e: Exception) {
            // If either value fails to parse, the incoming date overwrites the stored one whatever
            // their order.
            luckySpinPrefs.clearServerDate()
            luckySpinPrefs.saveServerDate(serverDate)
        }
    }

    override fun setListener(listener: LuckySpinListener?) {
        this.listener = listener
    }

    /**
     * These setters write prefs directly and skip the tracking flag, the caps and listener
     * notification.
     */
    override var wordCount: Int
        get() = luckySpinPrefs.wordCount()
        set(value) = luckySpinPrefs.saveWordCount(value)

    override var exerciseCount: Int
        get() = luckySpinPrefs.exerciseCount()
        set(value) = luckySpinPrefs.saveExerciseCount(value)

    override var readCount: Int
        get() = luckySpinPrefs.readCount()
        set(value) = luckySpinPrefs.saveReadCount(value)

    override var listenCount: Int
        get() = luckySpinPrefs.listenCount()
        set(value) = luckySpinPrefs.saveListenCount(value)

    /**
     * This is the only method here that sets a completion mark, which stops the increment methods
     * from notifying again.
     */
    override fun markMissionCompleted(missionKey: String) {
        luckySpinPrefs.markMissionCompleted(missionKey, true)
    }

    // Enable/disable tracking methods
    override fun enableTracking() {
        // Until this runs, every increment method just returns the stored count.
        isTrackingEnabled = true
        Timber.d("🟢 Lucky Wheel tracking ENABLED")
    }

    override fun disableTracking() {
        isTrackingEnabled = false
        Timber.d("🔴 Lucky Wheel tracking DISABLED")
    }
}
