package unnamed

object TutorEventLogger {

    /**
     * log hands its collected array to this reference, and that array becomes firebase's vararg
     * unchanged.
     */
    val logger = ::firebase

    /** tutor_mode_change — khi đổi mode. */
    fun logModeChange(from: ExerciseType, to: ExerciseType) {
        // A switch to the same mode is not logged.
        if (from == to) return
        log("tutor_mode_change", "from_mode", modeToWire(from), "to_mode", modeToWire(to))
    }

    /** tutor_speak_start — bắt đầu 1 phiên nói. */
    fun logSpeakStart(capability: ExerciseType, origin: String, scenarioId: String? = null, contentLevel: String? = null) {
        // A null scenarioId or contentLevel is left out of the event.
        log(
            "tutor_speak_start",
            "capability", capability.wire,
            "origin", origin,
            "scenario_id", scenarioId,
            "content_level", contentLevel,
        )
    }

    /** tutor_speak_end — kết thúc phiên nói. */
    fun logSpeakEnd(
        capability: ExerciseType,
        reason: String,
        turnCount: Int,
        durationSec: Long,
        missionComplete: Int? = null,
        missionTotal: Int? = null,
    ) {
        log(
            "tutor_speak_end",
            "capability", capability.wire,
            "end_reason", reason,
            "turn_count", turnCount,
            "duration_sec", durationSec,
            "mission_done", missionComplete,
            "mission_total", missionTotal,
        )
    }

    /** tutor_message_result(ai_error) — chỉ khi mode là QA. */
    fun logAiError(mode: ExerciseType) {
        // Only QA modes report AI errors; any other mode logs nothing.
        if (!mode.isQA) return
        log(
            "tutor_message_result",
            "capability", mode.wire,
            "result_type", "ai_error",
            "charged", false,
        )
    }

    /** popup_show (type lock) — khi 1 trong 6 gate P4..P9 được hiển thị. */
    fun logPopupShow(kind: ScreenEvent, source: String?, mode: ExerciseType?) {
        log(
            "popup_show",
            "popup_type", "lock",
            "popup_id", popupIdOf(kind),
            "source", source,
            "feature", featureOf(kind, mode),
            "tier", "master",
        )
    }

    @JvmStatic fun logPopupClick(kind: ScreenEvent, source: String?, action: String?, mode: ExerciseType?) {
        log(
            "popup_click",
            "popup_type", "lock",
            "popup_id", popupIdOf(kind),
            "source", source,
            "feature", featureOf(kind, mode),
            "tier", "master",
            "action", action,
        )
    }

    @JvmStatic fun logPopupDismiss(kind: ScreenEvent, source: String?, mode: ExerciseType?) {
        log(
            "popup_dismiss",
            "popup_type", "lock",
            "popup_id", popupIdOf(kind),
            "source", source,
            "feature", featureOf(kind, mode),
            "tier", "master",
        )
    }

    /** popup_show(popup_type=system) tổng quát cho mọi popup hệ thống (không giới hạn 6 gate P4..P9). */
    fun logSystemPopupShow(id: String?, source: String?) {
        log("popup_show", "popup_type", "system", "popup_id", id, "source", source)
    }

    @JvmStatic fun logSystemPopupClick(id: String, source: String?, action: String?) {
        log("popup_click", "popup_type", "system", "popup_id", id, "source", source, "action", action)
    }

    @JvmStatic fun logSystemPopupDismiss(id: String?, source: String?) {
        log("popup_dismiss", "popup_type", "system", "popup_id", id, "source", source)
    }

    /** screen_view — khi màn hình được hiển thị. */
    fun logScreenView(screenName: String?) {
        log("screen_view", "screen_name", screenName)
    }

    /** tutor_toast_show — khi 1 toast chặn được hiển thị, theo `ToastKind`. */
    fun logToastShow(kind: ToastKind) {
        val result = when (kind) {
            ToastKind.T1_RATE_LIMITED -> "per_minute"
            ToastKind.T2_SCENARIO_LIMIT -> "scenario_limit"
            ToastKind.T3_DAILY_CAP -> "daily_cap"
            ToastKind.T4_AD_NOT_COMPLETED -> "ad_failed"
            ToastKind.T5_SCENARIO_FAILED -> "create_error"
            ToastKind.T6_SCENARIO_REJECTED -> "rejected"
            // The free-talk hint limit returns before logging, so it never produces a
            // tutor_toast_show event.
            ToastKind.FT_HINT_LIMIT -> return
        }
        log("tutor_toast_show", "result", result)
    }

    /** tutor_setting_change — khi đổi một cài đặt. */
    @JvmStatic fun logSettingChange(setting: String?, value: String) {
        log("tutor_setting_change", "setting", setting, "value", value)
    }

    /** tutor_record_action — gửi bản ghi âm (hoặc bắt đầu ghi âm). */
    @JvmStatic fun logRecordAction(isSend: Boolean, mode: ExerciseType, isExampleSentence: Boolean?) {
        log(
            "tutor_record_action",
            "action", if (isSend) "send" else "start",
            "mode", mode.wire,
            "step", isExampleSentence?.let { if (it) "example_sentence" else "word" },
        )
    }

    /** tutor_scenario_create — người dùng tự tạo kịch bản. */
    fun logScenarioCreate(capability: ExerciseType, result: String?) {
        log("tutor_scenario_create", "capability", capability.wire, "result", result)
    }

    /** tutor_suggestion_click — click gợi ý. */
    fun logSuggestionClick(suggestionType: String?) {
        log("tutor_suggestion_click", "suggestion_type", suggestionType)
    }

    /** tutor_content_open — mở content. */
    @JvmStatic fun logContentOpen(contentId: String, isVideo: Boolean, position: Int?, openSuccess: Boolean) {
        log(
            "tutor_content_open",
            "content_id", contentId,
            "content_type", if (isVideo) "video" else "article",
            "position", position,
            "open_success", openSuccess,
        )
    }

    /**
     * This exhaustive when must gain a branch, as must featureOf, whenever a ScreenEvent case is
     * added.
     */
    fun popupIdOf(kind: ScreenEvent): String = when (kind) {
        ScreenEvent.P4_ASK_QUOTA_WITH_AD -> "tutor_p4"
        ScreenEvent.P5_ASK_QUOTA_NO_AD -> "tutor_p5"
        ScreenEvent.P6_SPEAK_QUOTA_ENTRY -> "tutor_p6"
        ScreenEvent.P7_SPEAK_QUOTA_MID_SESSION -> "tutor_p7"
        ScreenEvent.P8_GUEST_ASK -> "tutor_p8"
        ScreenEvent.P9_GUEST_SPEAK -> "tutor_p9"
    }

    /** Ánh xạ kind popup về `feature`; phân biệt freetalk cần mode (nhánh shadowing/freetalk nhận cùng kind). */
    fun featureOf(kind: ScreenEvent, mode: ExerciseType?): String = when (kind) {
        ScreenEvent.P4_ASK_QUOTA_WITH_AD -> "tutor_ask"
        ScreenEvent.P5_ASK_QUOTA_NO_AD -> "tutor_ask"
        // Any mode other than FREETALK, null included, is reported as shadowing.
        ScreenEvent.P6_SPEAK_QUOTA_ENTRY -> if (mode == ExerciseType.FREETALK) "tutor_freetalk" else "tutor_shadowing"
        ScreenEvent.P7_SPEAK_QUOTA_MID_SESSION -> if (mode == ExerciseType.FREETALK) "tutor_freetalk" else "tutor_shadowing"
        ScreenEvent.P8_GUEST_ASK -> "tutor_ask"
        ScreenEvent.P9_GUEST_SPEAK -> "tutor_pronunciation"
    }

    /** Wire của mode; null hoặc NONE được ghi là "greeting". */
    @JvmStatic fun modeToWire(mode: ExerciseType?): String = mode?.takeIf { it != ExerciseType.NONE }?.wire ?: "greeting"

    /** The Java callers' name for [log]. */
    @JvmStatic fun logEvent(eventName: String, vararg params: Any?) = log(eventName, *params)

    /** tutor_mode_fallback: the ask in [mode] fell back to a plain reply (name and key are a guess). */
    @JvmStatic fun logModeFallback(mode: ExerciseType) = log("tutor_mode_fallback", "capability", modeToWire(mode))

    /**
     * Gom các cặp (key, value) truyền phẳng; cặp có value null bị bỏ qua (kể cả key của cặp đó).
     */
    fun log(eventName: String, vararg params: Any?) {
        // Example: log("e", "a", 1, "b", null) sends ["a", 1].
        val args = ArrayList<Any>()
        // windowed with partialWindows false drops an unpaired trailing argument.
        for (pair in params.asList().windowed(2, 2)) {
            val key = pair[0]
            val value = pair[1]
            if (value != null) {
                // A key that is not a String, or a null key with a non-null value, makes this cast
                // throw.
                args.add(key as String)
                args.add(value)
            }
        }
        logger(eventName, args.toTypedArray())
    }

    /**
     * Private, but still reached through logger.
     */
    private fun firebase(eventName: String, vararg params: Any?) {
        Analytics4.logAnalyticsEvent(eventName, *params)
    }
}
