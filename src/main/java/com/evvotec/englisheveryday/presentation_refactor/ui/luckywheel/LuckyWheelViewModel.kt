/*
 * Backs the lucky-wheel screen. It loads the day's spin data from the backend and publishes it as
 * LiveData: prizes, tickets, trial flag, missions and reward history. Local mission progress held
 * in LuckySpinRepository is merged with the server's on every load. The repository reports
 * finished missions through onMissionCompleted, which posts a precomputed ticket total; only after
 * the server accepts it is the mission marked locally and the wheel reloaded. A spin sends the raw
 * prize list to the draw use case, decrements tickets locally, publishes the prize with its wheel
 * slot, then reports the reward and refreshes history.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pager.BaseViewModel
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.luckywheel.LuckySpinEntity
import app.luckywheel.LuckyWheelHistory
import app.luckywheel.LuckyWheelMission
import app.luckywheel.LuckyWheelMissionType
import app.luckywheel.LuckyWheelPrize
import extensions.addTo
import logging.Logger
import domain.LuckySpinListener
import domain.LuckySpinRepository
import api.response.BaseResponse
import app.bind.LoadingTransformers
import app.garravel.LuckySpinDaysUseCase
import app.garravel.MissionTicketsUseCase
import app.garravel.PrizeDrawUseCase
import app.garravel.RewardUseCase
import javax.inject.Inject

/**
 * _tickets, _missions, _isTrial and _rewardRates are the working state that spinWheel,
 * checkOutOfTickets and syncMissionCompleteServerFirst read. They hold server values only after
 * loadWheelData has succeeded; before that, the fallbacks (0 tickets, empty lists, trial true)
 * apply.
 */
@HiltViewModel
class LuckyWheelViewModel @Inject constructor(
    private val getLuckyWheelDataUseCase: LuckySpinDaysUseCase,
    private val spinWheelUseCase: PrizeDrawUseCase,
    private val syncMissionCompleteUseCase: MissionTicketsUseCase,
    private val syncSpinResultUseCase: RewardUseCase,
    private val luckySpinRepository: LuckySpinRepository
) : BaseViewModel(), LuckySpinListener {

    /**
     * Starts false. It is toggled by the loading transformer on both GET calls and on the mission
     * POST, and loadWheelData's doFinally also posts false.
     */
    private val _isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isLoading: MutableLiveData<Boolean> get() = _isLoading

    // Raw prize list as returned by the backend
    private val _rewardRates = MutableLiveData<List<LuckyWheelPrize>>()
    /**
     * This raw list, not the grouped prizes, is what spinWheel sends to the draw use case, and an
     * empty value blocks spinning.
     */
    val rewardRates: LiveData<List<LuckyWheelPrize>> get() = _rewardRates

    // Grouped prizes shown on the wheel
    private val _prizes = MutableLiveData<List<LuckyWheelPrize>>()
    /**
     * Up to six display entries built by buildWheelPrizes. Wish letters and mystery items are each
     * merged into one slice.
     */
    val prizes: LiveData<List<LuckyWheelPrize>> get() = _prizes

    private val _wonPrize = MutableLiveData<SpinResult?>()
    /**
     * Set once per successful spin, with the slot index from getPrizeSlot so the wheel can stop on
     * the matching slice.
     */
    val wonPrize: LiveData<SpinResult?> get() = _wonPrize

    private val _spinning = MutableLiveData<Boolean>()
    /**
     * True from the start of a draw request until doFinally runs (success, error or disposal).
     * While it is true, spinWheel returns without doing anything.
     */
    val spinning: LiveData<Boolean> get() = _spinning

    private val _history = MutableLiveData<List<LuckyWheelHistory>>()
    /**
     * Rebuilt in full from every GET response by updateHistory, never appended to.
     */
    val history: LiveData<List<LuckyWheelHistory>> get() = _history

    private val _resultDialog = MutableLiveData<RewardDialogConfig?>()
    val resultDialog: LiveData<RewardDialogConfig?> get() = _resultDialog

    private val _missions = MutableLiveData<List<LuckyWheelMission>>()
    val missions: LiveData<List<LuckyWheelMission>> get() = _missions

    private val _tickets = MutableLiveData<Int>()
    /**
     * Set from the server on load, lowered by one per spin, and overwritten with the posted total
     * when a mission post is accepted.
     */
    val tickets: LiveData<Int> get() = _tickets

    private val _isTrial = MutableLiveData<Boolean>()
    /**
     * spinWheel treats an unset value as true. handlePrizeSpin stores false after every spin.
     */
    val isTrial: LiveData<Boolean> get() = _isTrial

    private val _missionCompleted = MutableLiveData<Boolean>()
    /**
     * A one-shot signal: set true when a mission post is accepted, and set back to false by
     * resetMissionCompleted once the screen has handled it.
     */
    val missionCompleted: LiveData<Boolean> get() = _missionCompleted

    private val _outOfTickets = MutableLiveData<Boolean>()
    /**
     * Maintained only by checkOutOfTickets, which runs at the end of each successful wheel load.
     */
    val outOfTickets: LiveData<Boolean> get() = _outOfTickets

    // Missions whose completion POST is still in flight
    private val pendingMissionKeys = mutableSetOf<String>()

    init {
        // From construction on, finished-mission events from the repository are routed to this
        // instance's onMissionCompleted.
        luckySpinRepository.setListener(this)
    }

    // BaseViewModel's start step (its screen loads the wheel itself): nothing to start here.
    override fun start2() {}

    /**
     * Server-first path: tickets and missionCompleted change only after the POST is accepted.
     * Already completed or in-flight keys, and missions the repository does not report as done,
     * end in onError, which here only logs.
     */
    override fun onMissionCompleted(missionKey: String) {
        Logger.debug("🎯 onMissionCompleted callback: $missionKey")
        syncMissionCompleteServerFirst(
            missionKey = missionKey,
            onSuccess = { newTickets ->
                applyMissionCompletion(missionKey, newTickets)
            },
            onError = { e ->
                logPostMissionError(missionKey, e)
            }
        )
    }

    /**
     * Sends two separate GETs to the same use case. One rebuilds the whole wheel state; the other
     * rebuilds only the history.
     */
    fun onDataChanged() {
        loadWheelData()
        refreshHistory()
        logMissionsDeprecated()
    }

    /**
     * Only logs. Mission post failures are not passed to handleError, so the screen shows no error
     * for them.
     */
    private fun logPostMissionError(missionKey: String, it: Throwable) {
        Logger.exception(it, "❌ Failed to POST mission $missionKey")
    }

    /**
     * Returns the repository's read count only; listen progress is not included.
     */
    fun getReadProgress(): Int = luckySpinRepository.readCount

    @SuppressLint("CheckResult")
    fun refreshHistory() {
        Logger.debug("🔵 GET /v1/lucky-spin - Refreshing history...")

        getLuckyWheelDataUseCase.execute(null)
            .compose(LoadingTransformers.loadingTransformer(_isLoading))
            .subscribe({
                it.handleHistoryResponse()
            }, {
                logHistoryError(it)
            }).addTo(this)
    }

    /**
     * Call this after the screen has reacted to a completion, so an observer re-subscribing does
     * not replay it.
     */
    fun resetMissionCompleted() {
        _missionCompleted.value = false
    }

    /**
     * Has the same effect as clearLocalCache: both delegate to the repository's resetProgress.
     */
    fun resetLocalState() {
        luckySpinRepository.resetProgress()
    }

    fun clearLocalCache() {
        luckySpinRepository.resetProgress()
    }

    @SuppressLint("CheckResult")
    fun loadWheelData() {
        Logger.debug("🔵 GET /v1/lucky-spin - Loading wheel data...")

        getLuckyWheelDataUseCase.execute(null)
            .compose(LoadingTransformers.loadingTransformer(_isLoading))
            .doFinally {
                clearLoadingFlag()
            }
            .subscribe({
                it.handleWheelDataResponse()
            }, {
                it.handleWheelLoadError()
            }).addTo(this)
    }

    /**
     * Only writes a warning. onDataChanged and an accepted mission post call it right after
     * loadWheelData.
     */
    fun logMissionsDeprecated() {
        Logger.warning("⚠️ loadMissions() deprecated - use loadWheelData() instead")
    }

    /**
     * Unlike mission-post failures, history failures are both logged and passed to handleError.
     */
    private fun logHistoryError(it: Throwable) {
        Logger.exception(it, "Failed to refresh history")
        handleError(it)
    }

    /**
     * A response with no data throws here instead of clearing the history.
     */
    private fun BaseResponse<LuckySpinEntity>.handleHistoryResponse() {
        val entity = data ?: throw Exception("No data received")
        entity.updateHistory()
    }

    /**
     * Logs first, then hands the error to the caller's onError (in onMissionCompleted that is a
     * second log line).
     */
    private fun logMissionSyncError(missionKey: String, it: Throwable, onError: (Throwable) -> Unit) {
        Logger.exception(it, "❌ Failed to sync mission $missionKey")
        onError(it)
    }

    /**
     * Tickets are set to the absolute total computed before the POST, not incremented. The reload
     * that follows replaces it with the server's count.
     */
    private fun applyMissionCompletion(missionKey: String, newTickets: Int) {
        _tickets.value = newTickets
        _missionCompleted.value = true
        Logger.debug("🎉 Mission $missionKey completed! New tickets: $newTickets")
    }

    /**
     * Flags out-of-tickets only when tickets are 0, exactly three missions are listed, and every
     * one is complete. updateMissions always builds three entries, so after a load only the ticket
     * count and the completion flags decide. Example: 0 tickets with flags true, true, false gives
     * not out, and a previously true flag is reset to false.
     */
    private fun checkOutOfTickets() {
        val currentTickets = _tickets.value ?: 0
        val currentMissions = _missions.value ?: emptyList()

        if (currentTickets == 0 && currentMissions.size == 3) {
            val allComplete = currentMissions.all { it.isCompleted }

            if (allComplete) {
                Logger.debug("🚫 Out of tickets! All missions done, 0 tickets left")
                _outOfTickets.value = true
                return
            }
        }
        // Every path that is not out clears a true flag, but leaves false or unset as it is, so
        // observers are not notified again for nothing.
        if (_outOfTickets.value == true) _outOfTickets.value = false
    }

    /**
     * Collapses the backend list into at most six slices. Example: WISH_1 0.1 and WISH_2 0.15
     * become one WISH_GROUP slice with probability 0.25; CALENDAR 0.05 and NOTEBOOK 0.05 become
     * MYSTERY_GROUP 0.1. Ids in neither group nor the four single lookups are dropped.
     */
    private fun buildWheelPrizes(backendPrizes: List<LuckyWheelPrize>): List<LuckyWheelPrize> {
        val wishLetters = backendPrizes.filter { it.id.startsWith("WISH_") }
        // Sums in Double before converting back to Float, so many small probabilities add up with
        // less rounding.
        val wishProbability = wishLetters.sumOf { it.probability.toDouble() }.toFloat()

        val mysteryBox = backendPrizes.filter {
            it.id == "CALENDAR" || it.id == "NOTEBOOK"
        }
        val mysteryProbability = mysteryBox.sumOf { it.probability.toDouble() }.toFloat()

        val voucher = backendPrizes.find { it.id == "VOUCHER_50" }
        val docExclusive = backendPrizes.find { it.id == "DOC_EXCLUSIVE" }
        val giftSet = backendPrizes.find { it.id == "GIFT_SET" }
        val lixi = backendPrizes.find { it.id == "LIXI_200K" }

        // When all six are present this order matches the indices returned by getPrizeSlot (0
        // voucher through 5 lixi). Groups with no members and single prizes not found are left out
        // by listOfNotNull.
        return listOfNotNull(
            voucher,
            if (wishLetters.isNotEmpty()) {
                LuckyWheelPrize(
                    "WISH_GROUP",
                    "THÔNG ĐIỆP\nĐẦU NĂM",
                    "Lời chúc năm mới",
                    wishProbability
                )
            } else null,
            if (mysteryBox.isNotEmpty()) {
                LuckyWheelPrize(
                    "MYSTERY_GROUP",
                    "TÚI MÙ\n?",
                    "Quà bất ngờ",
                    mysteryProbability
                )
            } else null,
            docExclusive,
            giftSet,
            lixi
        )
    }

    /**
     * Receiver-style wrapper so the subscribe error lambda can call it on the throwable.
     */
    private fun Throwable.handleWheelLoadError() {
        handleError(this)
    }

    /**
     * Uses postValue rather than setValue because doFinally is not tied to a particular thread.
     */
    private fun clearLoadingFlag() {
        _isLoading.postValue(false)
    }

    /**
     * Order matters. applyServerMissions first merges server progress into the repository.
     * updateMissions then reads those merged counts for its titles. checkOutOfTickets runs last
     * because it reads the freshly set tickets and missions. A response without data throws before
     * any state is touched.
     */
    private fun BaseResponse<LuckySpinEntity>.handleWheelDataResponse() {
        val entity = data ?: throw Exception("No data received")
        Logger.debug("🔍 GET RESPONSE: isTrial=${entity.isTrial}, tickets=${entity.numberTicket}")

        // Logging only: it prints the first non-null progress string, checking word, then
        // exercise, then read.
        entity.days.firstOrNull()?.missions?.forEach { m ->
            val progress = m.wordProgress ?: m.exerciseProgress ?: m.readProgress
            Logger.debug("  → Mission ${m.key}: $progress (complete=${m.isComplete})")
        }

        entity.applyServerMissions()

        _rewardRates.value = entity.rewardRates
        _prizes.value = buildWheelPrizes(entity.rewardRates)
        _tickets.value = entity.numberTicket
        _isTrial.value = entity.isTrial
        entity.updateMissions()
        entity.updateHistory()
        checkOutOfTickets()
    }

    /**
     * Checks run in this order: no prizes loaded gives an error, no tickets gives an error, and a
     * spin already running returns silently. targetIndex is passed unchanged to the draw
     * parameters.
     */
    fun spinWheel(targetIndex: Int? = null) {
        val wheelPrizes = _rewardRates.value ?: emptyList()
        val currentTickets = _tickets.value ?: 0
        // An unset trial flag is treated as a trial spin.
        val isTrial = _isTrial.value ?: true
        if (wheelPrizes.isEmpty()) {
            handleError(Exception("Chưa load được dữ liệu vòng quay"))
            return
        }
        if (currentTickets <= 0) {
            handleError(Exception("Bạn đã hết lượt quay"))
            return
        }
        if (_spinning.value == true) return

        // Set before the request so that a second tap during the request stops at the spinning
        // check.
        _spinning.value = true

        spinWheelUseCase.execute(
            PrizeDrawUseCase.Params(
                wheelPrizes,
                isTrial,
                App.isTrialAllowed(),
                targetIndex
            )
        )
            .compose(LoadingTransformers.loadingTransformer())
            .doFinally {
                _spinning.value = false
            }
            .subscribe({ response ->
                handlePrizeSpin(currentTickets, isTrial, response)
            }, { error ->
                handleSpinError(error)
            }).addTo(this)
    }

    /**
     * Works from the ticket count captured when the spin started, so 3 tickets become 2. A
     * response without a prize throws before any state changes.
     */
    private fun handlePrizeSpin(
        currentTickets: Int,
        isTrial: Boolean,
        response: BaseResponse<LuckyWheelPrize>
    ) {
        val wonPrize =
            response.data ?: throw Exception("No prize returned")
        val currentRates = _rewardRates.value ?: emptyList()
        val prizeSlot = getPrizeSlot(wonPrize.id)
        val newTickets = currentTickets - 1
        _tickets.value = newTickets
        // Both branches give false, so after any spin the trial flag is stored as false.
        val newIsTrial = if (isTrial) false else isTrial
        _isTrial.value = newIsTrial

        // Published before the reward sync starts, so the wheel can animate even if the sync later
        // fails. A failed sync only logs and keeps the local decrement.
        _wonPrize.value = SpinResult(wonPrize, prizeSlot.coerceAtLeast(0))
        syncSpinResult(wonPrize.id, newIsTrial, newTickets)
    }


    private fun handleSpinError(error: Throwable) {
        handleError(error)
    }

    /**
     * Reports the won prize together with the already decremented ticket count and trial flag. The
     * last two parameters are always null from here.
     */
    private fun syncSpinResult(prizeId: String, isTrial: Boolean, tickets: Int) {
        syncSpinResultUseCase.execute(
            RewardUseCase.Params(
                prizeId,
                isTrial,
                tickets,
                null,
                null
            )
        )
            .compose(LoadingTransformers.loadingTransformer())
            .subscribe({ response ->
                handleSpinResultSync(response)
            }, { error ->
                error.logSpinSyncError()
            }).addTo(this)
    }

    /**
     * History is refreshed only when success is true and code is 0. Any other response is ignored
     * without logging.
     */
    private fun handleSpinResultSync(response: BaseResponse<Any>) {
        if (response.success == true && response.code == 0) {
            Logger.debug("Spin result synced")
            refreshHistory()
        }
    }

    private fun Throwable.logSpinSyncError() {
        Logger.exception(this, "Failed to sync spin result")
    }

    /**
     * Chooses a string resource by prize id. All four wish ids share one text, and CALENDAR and
     * NOTEBOOK share one; any other id falls back to the backend title.
     */
    fun getPrizeText(backendPrize: LuckyWheelPrize, context: Context): String {
        return when (backendPrize.id) {
            "VOUCHER_50" -> context.getString(2131952477)
            "WISH_1", "WISH_2", "WISH_3", "WISH_4" -> context.getString(2131952483)
            "LIXI_200K" -> context.getString(2131952470)
            "GIFT_SET" -> context.getString(2131952467)
            "DOC_EXCLUSIVE" -> context.getString(2131952464)
            "CALENDAR", "NOTEBOOK" -> context.getString(2131952471)
            else -> backendPrize.title
        }
    }

    /**
     * Maps a won prize to its slice index in the grouped wheel. Wishes share slot 1 and both
     * mystery items share slot 2. Unknown ids fall back to slot 0, the same as the voucher.
     */
    private fun getPrizeSlot(prizeId: String): Int {
        return when (prizeId) {
            "VOUCHER_50" -> 0
            "WISH_1", "WISH_2", "WISH_3", "WISH_4" -> 1
            "CALENDAR" -> 2
            "NOTEBOOK" -> 2
            "DOC_EXCLUSIVE" -> 3
            "GIFT_SET" -> 4
            "LIXI_200K" -> 5
            else -> 0
        }
    }

    /**
     * Builds the result dialog text by prize id. Every branch uses the congratulations header, the
     * same drawable and true. Only the voucher branch adds a voucher code and extra info.
     */
    fun getPrizeDialogContent(prize: LuckyWheelPrize, context: Context): RewardDialogConfig {
        return when (prize.id) {
            "VOUCHER_50" -> {
                val voucherCode = context.getString(R.string.voucher_available)
                val headerTitle = context.getString(R.string.congratulations)
                val title = context.getString(R.string.dialog_voucher_title)
                val message = context.getString(R.string.dialog_voucher_message, "50%")
                val extraInfo = context.getString(R.string.dialog_voucher_hidden)
                val textReward = context.getString(2131952447)
                RewardDialogConfig(
                    headerTitle,
                    title,
                    message,
                    textReward,
                    R.drawable.calendar,
                    true,
                    prize.id,
                    voucherCode,
                    extraInfo
                )
            }

            "DOC_EXCLUSIVE" -> {
                val headerTitle = context.getString(R.string.congratulations)
                val title = context.getString(R.string.dialog_doc_title)
                val message = context.getString(R.string.dialog_doc_message)
                val textReward = context.getString(R.string.received)
                RewardDialogConfig(
                    headerTitle,
                    title,
                    message,
                    textReward,
                    R.drawable.calendar,
                    true,
                    prize.id
                )
            }

            "CALENDAR", "NOTEBOOK", "GIFT_SET", "LIXI_200K" -> {
                // The display name can contain HTML markup (see getPrizeDisplayName), and it is
                // inserted into the gift message as a format argument.
                val prizeDisplayName = getPrizeDisplayName(prize, context)
                val headerTitle = context.getString(R.string.congratulations)
                val title = context.getString(R.string.dialog_gift_title)
                val message = context.getString(R.string.dialog_gift_message, prizeDisplayName)
                val textReward = context.getString(2131952444)
                RewardDialogConfig(
                    headerTitle,
                    title,
                    message,
                    textReward,
                    R.drawable.calendar,
                    true,
                    prize.id
                )
            }

            else -> {
                // Any id starting with WISH_ gets a wish dialog. Numbers other than 1 to 4 fall
                // back to the first wish's texts.
                if (prize.id.startsWith("WISH_")) {
                    val (wishTitleRes, wishDescRes) = when (prize.id) {
                        "WISH_1" -> Pair(R.string.wish_title_1, R.string.wish_desc_1)
                        "WISH_2" -> Pair(R.string.wish_title_2, R.string.wish_desc_2)
                        "WISH_3" -> Pair(R.string.wish_title_3, R.string.wish_desc_3)
                        "WISH_4" -> Pair(R.string.wish_title_4, R.string.wish_desc_4)
                        else -> {
                            Pair(R.string.wish_title_1, R.string.wish_desc_1)
                        }
                    }

                    val headerTitle = context.getString(R.string.congratulations)
                    val title = context.getString(R.string.dialog_wish_title)
                    // Here the message and reward text come from the wish's own title and
                    // description resources instead of the shared dialog texts.
                    val message = context.getString(wishTitleRes)
                    val textReward = context.getString(wishDescRes)
                    RewardDialogConfig(
                        headerTitle,
                        title,
                        message,
                        textReward,
                        R.drawable.calendar,
                        true,
                        prize.id
                    )
                } else {
                    // Any other id gets a generic dialog that shows the backend title.
                    val headerTitle = context.getString(R.string.congratulations)
                    val title = context.getString(R.string.dialog_generic_title)
                    val message = context.getString(R.string.dialog_generic_message, prize.title)
                    val textReward = context.getString(R.string.received)
                    RewardDialogConfig(
                        headerTitle,
                        title,
                        message,
                        textReward,
                        R.drawable.calendar,
                        true,
                        prize.id
                    )
                }
            }
        }
    }

    /**
     * NOTEBOOK and CALENDAR return plain resource text. LIXI_200K and GIFT_SET return their text
     * wrapped in bold and colour HTML tags. Any other prize uses the backend title.
     */
    private fun getPrizeDisplayName(prize: LuckyWheelPrize, context: Context): String {
        return when (prize.id) {
            "NOTEBOOK" -> context.getString(2131952496)
            "CALENDAR" -> context.getString(2131952493)
            "LIXI_200K" -> "<b><font color=\"#A54F08\">${context.getString(2131952469)}</font></b>"
            "GIFT_SET" -> "<b><font color=\"#A54F08\">${context.getString(2131952466)}</font></b>"
            else -> prize.title
        }
    }

    /**
     * Acceptance requires success true and code 0. The mission is marked in the repository before
     * onSuccess, so a repeated callback for the same key is rejected by the duplicate check. The
     * wheel is then reloaded, so tickets and missions end up as the server reports them.
     */
    private fun BaseResponse<Any>.handleMissionPostResult(
        missionKey: String,
        newTickets: Int,
        onSuccess: (Int) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        Logger.debug("🔍 POST RESPONSE: success=$success, code=$code, message=$message")

        if (success == true && code == 0) {
            Logger.debug("✅ Mission $missionKey synced successfully")
            luckySpinRepository.markMissionCompleted(missionKey)
            onSuccess(newTickets)
            loadWheelData()
            logMissionsDeprecated()
        } else {
            Logger.error("❌ Sync mission failed: ${message ?: error}")
            // Prefers the server message, then the error field, then a fixed fallback text.
            val errorMsg = message ?: error ?: "Sync failed"
            onError(Exception(errorMsg))
        }
    }

    /**
     * Runs after the duplicate and completion checks pass. It posts the mission with a projected
     * ticket total and routes the outcome to onSuccess or onError.
     */
    private fun syncMissionCompleteServerFirst(missionKey: String, onSuccess: (Int) -> Unit, onError: (Throwable) -> Unit) {
        Logger.debug("🔵 syncMissionCompleteServerFirst called for: $missionKey")

        // Rejects keys already marked done in the repository and keys whose POST is still in
        // flight, so one mission yields one post at a time.
        if (luckySpinRepository.isMissionCompleted(missionKey) || missionKey in pendingMissionKeys) {
            Logger.debug("⚠️ Mission $missionKey already posted, skipping sync")
            onError(Exception("Mission already posted"))
            return
        }

        // Completion is read from the repository's own flags. Unknown keys count as not complete
        // and are rejected.
        val isComplete = when(missionKey) {
            "COMPLETE_READING_LISTENING" -> luckySpinRepository.isReadingListeningCompleted
            "STUDY_10_WORDS" -> luckySpinRepository.isStudyWordsCompleted
            "COMPLETE_2_EXERCISE" -> luckySpinRepository.isExerciseCompleted
            else -> false
        }
        if (!isComplete) {
            Logger.debug("⚠️ Mission $missionKey not complete yet, skipping")
            onError(Exception("Mission not complete"))
            return
        }

        val currentTickets = _tickets.value ?: 0
        // Adds one ticket for this mission plus one for each post still pending. Example: 2
        // tickets with one other mission in flight gives 2 + 1 + 1 = 4.
        val newTickets = currentTickets + pendingMissionKeys.size + 1
        pendingMissionKeys.add(missionKey)
        Logger.debug("🔵 POST /v1/lucky-spin - Syncing mission complete: $missionKey, newTickets=$newTickets")

        // Not one of this view model's disposables: the mission is done while the user studies, after the wheel
        // closed (its cleared view model stays the repository's listener), and the ticket must still be sent.
        syncMissionCompleteUseCase.execute(
            MissionTicketsUseCase.Params(missionKey, newTickets)
        )
            .compose(LoadingTransformers.loadingTransformer(_isLoading))
            .doFinally {
                // The key is released on success, error or disposal, so a failed post can be
                // retried on a later callback.
                pendingMissionKeys.remove(missionKey)
            }
            .subscribe({ response ->
                response.handleMissionPostResult(missionKey, newTickets, onSuccess, onError)
            }, { error ->
                logMissionSyncError(missionKey, error, onError)
            })
    }

    /**
     * Flattens the received rewards of every day, in the order days and rewards arrive. Only
     * voucher entries carry the voucher text; every entry gets false as its last field.
     */
    private fun LuckySpinEntity.updateHistory() {
        val historyList = mutableListOf<LuckyWheelHistory>().apply {
            days.forEach { day ->
                day.receivedRewards.forEach { reward ->
                    val item = LuckyWheelHistory(
                        reward.key,
                        reward.time,
                        if (reward.key == "VOUCHER_50") {
                            App.getAppContext().getString(R.string.voucher_available)
                        } else {
                            null
                        },
                        false
                    )
                    add(item)
                }
            }
        }

        _history.value = historyList
        Logger.debug("📜 History parsed from entity: ${historyList.size} items from ${days.size} days")
    }

    /**
     * Reads only the first day's missions. It always produces the same three missions in a fixed
     * order; a mission missing from the server counts as not complete.
     */
    private fun LuckySpinEntity.updateMissions() {
        val todayMissions = if (days.isNotEmpty()) {
            days.first().missions
        } else {
            emptyList()
        }

        val mission1 = todayMissions.find { it.key == "STUDY_10_WORDS" }
        val mission2 = todayMissions.find { it.key == "COMPLETE_2_EXERCISE" }
        val mission3 = todayMissions.find { it.key == "COMPLETE_READING_LISTENING" }

        val missionList = listOf(
            LuckyWheelMission(
                "STUDY_10_WORDS",
                "Học 10 từ",
                LuckyWheelMissionType.LEARN_VOCABULARY,
                null,
                mission1?.isComplete ?: false
            ),
            LuckyWheelMission(
                "COMPLETE_2_EXERCISE",
                "Hoàn thành 2 bài tập",
                LuckyWheelMissionType.COMPLETE_EXERCISES,
                null,
                mission2?.isComplete ?: false
            ),
            LuckyWheelMission(
                "COMPLETE_READING_LISTENING",
                "Hoàn thành đọc & nghe",
                LuckyWheelMissionType.MIXED_TASKS,
                null,
                mission3?.isComplete ?: false
            )
        ).map { updateMissionDescription(it) }

        _missions.value = missionList
        Logger.debug("📋 Missions parsed from entity")
        missionList.forEach { mission ->
            Logger.debug("  → ${mission.key}: ${mission.title}, completed=${mission.isCompleted}")
        }
    }

    /**
     * Rewrites the titles with local counts from the repository. For the reading mission,
     * completion is recomputed locally and replaces the server flag: read 1 and listen 1 shows
     * (1/2) and (1/1) and is not complete. The other two keep the server flag.
     */
    private fun updateMissionDescription(mission: LuckyWheelMission): LuckyWheelMission {
        return when (mission.key) {
            "COMPLETE_READING_LISTENING" -> {
                val readProgress = luckySpinRepository.readCount
                val listenProgress = luckySpinRepository.listenCount
                val isComplete = readProgress >= 2 && listenProgress >= 1
                mission.copy(title = "Hoàn thành:\n• Đọc 2 bài ($readProgress/2)\n• Nghe 1 bài ($listenProgress/1)", isCompleted = isComplete)
            }
            "STUDY_10_WORDS" -> mission.copy(title = "Học 10 từ (${luckySpinRepository.wordCount}/10)", isCompleted = mission.isCompleted)
            "COMPLETE_2_EXERCISE" -> mission.copy(title = "Hoàn thành 2 bài tập (${luckySpinRepository.exerciseCount}/2)", isCompleted = mission.isCompleted)
            else -> mission
        }
    }

    /**
     * A new server date copies server progress into the repository directly. On the same day, a
     * complete mission forces its local counts to the full values; otherwise the larger of server
     * and local wins. Example: server read "1/2" and local 2 gives 2; server exercise "3/2" and
     * local 0 is capped at 2.
     */
    private fun LuckySpinEntity.applyServerMissions() {
        // With no days in the response, local progress stays as it is.
        val today = days.firstOrNull() ?: return
        val serverDate = today.date
        val localDate = luckySpinRepository.serverDate

        if (serverDate != localDate) {
            Logger.debug("📅 NEW DAY detected: server=$serverDate, local=$localDate → Reset local")
            luckySpinRepository.updateServerDate(serverDate)
            today.missions.forEach { m ->
                when (m.key) {
                    "COMPLETE_READING_LISTENING" -> {
                        luckySpinRepository.readCount = parseProgress(m.readProgress)
                        luckySpinRepository.listenCount = parseProgress(m.listenProgress)
                    }
                    "STUDY_10_WORDS" -> luckySpinRepository.wordCount = parseProgress(m.wordProgress)
                    "COMPLETE_2_EXERCISE" -> luckySpinRepository.exerciseCount = parseProgress(m.exerciseProgress)
                }
            }
        } else {
            Logger.debug("📅 SAME DAY: server=$serverDate → Apply Completion/Progress Authority")
            today.missions.forEach { m ->
                when (m.key) {
                    "COMPLETE_READING_LISTENING" -> {
                        if (m.isComplete) {
                            luckySpinRepository.readCount = 2
                            luckySpinRepository.listenCount = 1
                            Logger.debug("✅ COMPLETION AUTH: Read/Listen complete → Force local=2/1")
                        } else {
                            val sR = parseProgress(m.readProgress)
                            val lR = luckySpinRepository.readCount
                            val fR = maxOf(sR, lR).coerceAtMost(2)
                            val sL = parseProgress(m.listenProgress)
                            val lL = luckySpinRepository.listenCount
                            val fL = maxOf(sL, lL).coerceAtMost(1)
                            luckySpinRepository.readCount = fR
                            luckySpinRepository.listenCount = fL
                            Logger.debug("🔄 PROGRESS AUTH: Read/Listen → server=$sR/$sL, local=$lR/$lL → final=$fR/$fL")
                        }
                    }
                    "STUDY_10_WORDS" -> {
                        if (m.isComplete) {
                            luckySpinRepository.wordCount = 10
                            Logger.debug("✅ COMPLETION AUTH: Word mission complete → Force local=10")
                        } else {
                            val sV = parseProgress(m.wordProgress)
                            val lV = luckySpinRepository.wordCount
                            // Unlike reading, listening and exercises, the word count is not
                            // capped here, so a local count above 10 is kept.
                            val fV = maxOf(sV, lV)
                            luckySpinRepository.wordCount = fV
                            Logger.debug("🔄 PROGRESS AUTH: Word → server=$sV, local=$lV → final=$fV")
                        }
                    }
                    "COMPLETE_2_EXERCISE" -> {
                        if (m.isComplete) {
                            luckySpinRepository.exerciseCount = 2
                            Logger.debug("✅ COMPLETION AUTH: Exercise complete → Force local=2")
                        } else {
                            val sE = parseProgress(m.exerciseProgress)
                            val lE = luckySpinRepository.exerciseCount
                            val fE = maxOf(sE, lE).coerceAtMost(2)
                            luckySpinRepository.exerciseCount = fE
                            Logger.debug("🔄 PROGRESS AUTH: Exercise → server=$sE, local=$lE → final=$fE")
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the integer before the first slash: "3/10" gives 3, "5" gives 5. Null, empty or
     * non-numeric text such as "x/10" gives 0.
     */
    private fun parseProgress(progress: String?): Int {
        if (progress.isNullOrEmpty()) return 0
        return progress.split("/").firstOrNull()?.toIntOrNull() ?: 0
    }
}
