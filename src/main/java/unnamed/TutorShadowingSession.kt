/*
 * Runs one shadowing practice against the tutor service. start loads an existing session or
 * creates one, the parsed script goes to a ShadowingPractice, and that practice drives the steps
 * by calling back showLine, textFor, play and the recording methods. All screen state lives in
 * these fields, above all the ordered rows list, and each change is announced through
 * emit(ShadowingChangedEvent) so the screen reads it again. submitRecording and finish need start
 * to have loaded a script first. leave, end and finish stop the timers and playback, and each of
 * them can report the session's end to the server.
 */
package unnamed

import android.content.Context
import com.google.gson.JsonObject
import com.new4english.learnenglish.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One shadowing session of the tutor: it loads the script, walks the user's lines one by one
 * (model reading, the user's turn, scoring, feedback) and tells the screen through emit.
 */
class TutorShadowingSession(
    val context: Context,
    val service: AiTutorService,
    val player: AudioPlayer,
    val config: ShadowingContext,
    val topic: String?,
    val reuseSessionId: String?,
    val emit: (Any) -> Unit,
) {
    /**
     * Moves from LOADING to PREPARING in start, then to PRACTICING once a script loads or to ENTRY
     * when loading fails, and to SUMMARY in finish(true).
     */
    var phase = SessionPhase.LOADING
    var script: ShadowingSession? = null
    var practice: ShadowingPractice? = null
    /**
     * Rows are rendered in order and found again by id, such as "character-3", "line-0",
     * "line-0-attempt-0", "line-0-attempt-0-result" or "summary".
     */
    val rows = ArrayList<ShadowingRow>()
    var status: Any? = null
    var turnPhase: TurnPhase? = null
    var textOverride: CharSequence? = null
    var pendingHint: String? = null
    /**
     * Set when loading or scoring fails, so that a retry repeats the same call with the same
     * input.
     */
    var pendingRetry: (() -> Any?)? = null

    var leavePromptShown = false
    var lookupOpen = false
    /**
     * scheduleTimers starts the idle timer only while this is true.
     */
    var inForeground = true

    // Set while a paywall or login stands between the user and the next step.
    var awaitingUpgrade = false
    var awaitingLogin = false
    var upgradePromptShown = false
    var pendingPaywall: ScreenEvent? = null
    /**
     * After a paywall or log-in this holds start, so the session loads again.
     */
    var pendingUpgradeAction: (() -> Any?)? = null
    var pendingRecording: ShadowingRecording? = null

    /** Asks whether the user is still there after shadowingStillThereSec without a step. */
    val idleTimer = SessionTimer(config.limits.shadowingStillThereSec * 1000L) {
        pendingHint = context.getString(R.string.tutor_shd_still_there)
        emit(ShadowingChangedEvent)
    }
    var turnTimer: SessionTimer? = null

    fun start() {
        phase = SessionPhase.PREPARING
        status = SheetStatusLoading(true)
        emit(PreparingState(null))
        // A reuse id reopens that session; otherwise a new one is created, and topic is sent only
        // when it is non-null.
        val call = if (reuseSessionId != null) {
            service.getShadowingSession(reuseSessionId)
        } else {
            val body = JsonObject()
            if (topic != null) body.addProperty("topic", topic)
            service.createShadowingSession(body)
        }
        call.enqueue(object : Callback<TutorEnvelope<JsonObject>> {
            override fun onResponse(call: Call<TutorEnvelope<JsonObject>>, response: Response<TutorEnvelope<JsonObject>>) {
                val data = response.body()?.data
                // A refusal keeps the server's block (a speaking lock answers 401 or 403 with its code).
                val error = if (response.isSuccessful) IllegalStateException(response.body()?.error ?: "no session") else TutorSession.httpError(response.code(), response.errorBody()?.string())
                // A missing payload goes through the same onFailure path as a network error.
                if (data == null) onFailure(call, error) else onScript(JsonParsers.parseSession(JsonWrapper(data)))
            }

            override fun onFailure(call: Call<TutorEnvelope<JsonObject>>, t: Throwable) {
                status = null
                phase = SessionPhase.ENTRY
                // A speaking lock offers the upgrade (a guest: the log-in); the screen starts again once it is done.
                val blocked = (ApiError.from(t) as? ApiError.Blocked)?.let { TutorUi.resolveBlockState(it.block, false) as? PopupOutcome }
                if (blocked != null) {
                    pendingPaywall = blocked.event
                    // The guest-speak event waits for a log-in; any other block waits for an
                    // upgrade.
                    if (blocked.event == ScreenEvent.P9_GUEST_SPEAK) awaitingLogin = true else awaitingUpgrade = true
                    pendingUpgradeAction = { start() }
                    emit(ShowPaywallEvent(blocked.event))
                    return
                }
                pendingRetry = { start() }
                emit(ShadowingChangedEvent)
            }
        })
    }

    private fun onScript(loaded: ShadowingSession) {
        script = loaded
        status = null
        phase = SessionPhase.PRACTICING
        // Rows are cleared so that a load after a retry or paywall does not duplicate them.
        rows.clear()
        val started = ShadowingPractice(this)
        practice = started
        emit(PreparingState(null))
        // advance shows the first line, and the timers start only afterwards.
        started.advance()
        scheduleTimers()
    }

    /** Adds the character's lines since the previous user line, then the row of a user line, and reads it first. */
    fun showLine(index: Int, line: ShadowingLine) {
        val after = script?.userLines?.getOrNull(index - 1)?.index ?: -1
        for (said in script?.lines.orEmpty().filter { it.speaker == ShadowingSpeaker.CHARACTER && it.index > after && it.index < line.index }) {
            val text = ShadowingText(said.text, said.translation, false, said.translation != null)
            rows.add(ShadowingRow("character-${said.index}", CharacterContent(script?.characterRole, text)))
        }
        val audio = line.audioUrl?.let { TutorAudio("line-$index", it) }
        val text = ShadowingText(line.text, line.translation, false, line.translation != null, audio)
        rows.add(ShadowingRow("line-$index", LineContent(ShadowingScriptLine(text))))
        pendingHint = null
        textOverride = null
        emit(ShadowingChangedEvent)
    }

    /**
     * The last line row is the line shown most recently, which the next recording scores.
     */
    fun currentLineRow(): ShadowingRow? = rows.lastOrNull { it.content is LineContent }

    fun textFor(purpose: TextPurpose): CharSequence = context.getString(
        when (purpose) {
            TextPurpose.MODEL -> R.string.tutor_shd_sheet_model
            TextPurpose.TURN -> R.string.tutor_shd_sheet_turn
            TextPurpose.RESULT -> R.string.tutor_shd_sheet_result
        }
    )

    fun play(audio: TutorAudio) {
        player.play(audio)
    }

    fun stopPlayback() {
        player.stop()
    }

    /** Shows or hides the translation of a line, or of the reply of a result. */
    fun toggleTranslation(rowId: String) {
        val index = rows.indexOfFirst { it.id == rowId }
        if (index < 0) return
        val row = rows[index]
        // A result without a reply, or any other kind of row, stays unchanged but is still
        // emitted.
        val content = when (val c = row.content) {
            is LineContent -> c.copy(line = c.line.copy(text = c.line.text.copy(showTranslation = !c.line.text.showTranslation)))
            is CharacterContent -> c.copy(text = c.text.copy(showTranslation = !c.text.showTranslation))
            is ResultContent -> c.result.reply?.let { c.copy(result = c.result.copy(reply = it.copy(showTranslation = !it.showTranslation))) } ?: c
            else -> c
        }
        rows[index] = row.copy(content = content)
        emit(ShadowingChangedEvent)
    }

    /** Hides the text of a line, or shows it again. */
    fun toggleHidden(rowId: String) {
        val index = rows.indexOfFirst { it.id == rowId }
        // An unknown id or a row that is not a line returns without emitting.
        val content = rows.getOrNull(index)?.content as? LineContent ?: return
        rows[index] = rows[index].copy(content = content.copy(line = content.line.copy(isHidden = !content.line.isHidden)))
        emit(ShadowingChangedEvent)
    }

    fun stopRecording() {
        val current = practice ?: return
        // Only a running recording goes back to AWAITING_USER; any other step is left alone.
        if (current.step == PracticeStep.RECORDING) {
            current.step = PracticeStep.AWAITING_USER
            emit(ShadowingChangedEvent)
        }
    }

    /** Sends the recording of the current line for scoring and shows the verdict. */
    fun submitRecording(data: ByteArray) {
        val current = practice ?: return
        val sessionId = script?.sessionId ?: return
        // Each guard returns before any state changes. The server gets the user line's script
        // index, not its position among the user lines.
        val lineIndex = script?.userLines?.getOrNull(current.index)?.index ?: return
        val rowId = currentLineRow()?.id ?: return
        current.step = PracticeStep.SCORING
        status = SheetStatusLoading(true)
        emit(ShadowingChangedEvent)
        val audio = MultipartBody.Part.createFormData("audio", "attempt.m4a", data.toRequestBody("audio/mp4".toMediaType()))
        service.submitShadowingAttempt(sessionId, audio, lineIndex.toString().toRequestBody("text/plain".toMediaType()))
            .enqueue(object : Callback<TutorEnvelope<JsonObject>> {
                override fun onResponse(call: Call<TutorEnvelope<JsonObject>>, response: Response<TutorEnvelope<JsonObject>>) {
                    val body = response.body()?.data
                    // An HTTP error also has no body, so it is handled as a failure.
                    if (body == null) onFailure(call, IllegalStateException("no attempt")) else onScored(rowId, JsonWrapper(body))
                }

                override fun onFailure(call: Call<TutorEnvelope<JsonObject>>, t: Throwable) {
                    status = null
                    // The line returns to AWAITING_USER, and the retry sends the same bytes again.
                    current.step = PracticeStep.AWAITING_USER
                    pendingRetry = { submitRecording(data) }
                    emit(ShadowingChangedEvent)
                }
            })
    }

    private fun onScored(rowId: String, json: JsonWrapper) {
        val current = practice ?: return
        status = null
        val scores = JsonParsers.parseScores(json.getObject("scores"))
        // A missing pronunciation score counts as 0.
        val pronunciation = scores.pronunciation ?: 0
        // The server's passed flag wins; without it, the local threshold decides, so with
        // pronGoodScore 70 a score of 65 fails.
        val passed = json.getBoolean("passed") ?: (pronunciation >= config.limits.pronGoodScore)
        // A missing attemptsLeft counts as 0, which means no retry.
        val canRetry = (json.getInteger("attemptsLeft") ?: 0) > 0
        val result = ShadowingLineResult(
            json.getNonBlankString("verdict") ?: "",
            passed,
            canRetry,
            if (passed || !canRetry) NextStep.CONTINUE else NextStep.RETRY,
            JsonParsers.parseWords(json),
        )
        // Attempts are numbered by the size of attemptedIds, so the second entry on line-2 becomes
        // "line-2-attempt-1".
        val attemptId = "$rowId-attempt-${current.attemptedIds.size}"
        rows.add(ShadowingRow(attemptId, AttemptContent(ShadowingLineAttempt(true, scores))))
        rows.add(ShadowingRow("$attemptId-result", ResultContent(result)))
        current.attemptedIds.add(attemptId)
        current.step = PracticeStep.FEEDBACK
        emit(ShadowingChangedEvent)
    }

    fun cancelTimers() {
        idleTimer.cancel()
        turnTimer?.cancel()
    }

    fun scheduleTimers() {
        // Only the idle timer is started here; turnTimer is not.
        if (inForeground && phase == SessionPhase.PRACTICING) idleTimer.start()
    }

    /** Picks practice up where it stood, after the screen came back or a prompt closed. */
    fun resumePractice() {
        val current = practice ?: return
        // An IDLE practice moves on to its next step; any other step is only shown again.
        if (current.step == PracticeStep.IDLE) current.advance() else emit(ShadowingChangedEvent)
    }

    /** Tells the server the session stopped early; the answer is not awaited. */
    fun closeSession(sessionId: String) {
        finishOnServer(sessionId, "closed")
    }

    private fun finishOnServer(sessionId: String, reason: String) {
        val body = JsonObject()
        body.addProperty("reason", reason)
        service.finishShadowingSession(sessionId, body).enqueue(object : Callback<TutorEnvelope<JsonObject>> {
            // Both the answer and a failure are ignored.
            override fun onResponse(call: Call<TutorEnvelope<JsonObject>>, response: Response<TutorEnvelope<JsonObject>>) {}
            override fun onFailure(call: Call<TutorEnvelope<JsonObject>>, t: Throwable) {}
        })
    }

    /** Completed practice moves to the summary (its row ends the list); otherwise the screen closes. */
    fun finish(completed: Boolean) {
        cancelTimers()
        stopPlayback()
        if (completed) {
            phase = SessionPhase.SUMMARY
            // Each line's last attempt counts.
            val last = rows.filter { it.content is AttemptContent }.associateBy { it.id.substringBefore("-attempt-") }.values
                .map { (it.content as AttemptContent).attempt.scores }
            // Null scores are skipped and the mean is truncated, so 80 and 85 give 82; with no
            // values the result is null.
            fun average(score: (ShadowingScores) -> Int?) = last.mapNotNull(score).takeIf { it.isNotEmpty() }?.average()?.toInt()
            val scores = ShadowingScores(average { it.pronunciation }, average { it.prosody }, average { it.fluency })
            // Without a script, the title is empty and the line count is 0.
            rows.add(ShadowingRow("summary", SummaryContent(script?.title ?: "", script?.level, script?.userLines?.size ?: 0, scores)))
            script?.sessionId?.let { finishOnServer(it, "completed") }
            emit(ShadowingChangedEvent)
        } else {
            // Incomplete practice adds no summary and reports nothing to the server from here.
            emit(ShadowingFinishEvent(false))
        }
    }

    fun leave() {
        // The server is told "closed" before the screen finishes.
        script?.sessionId?.let { closeSession(it) }
        finish(false)
    }

    /** Ends the session for reason ("idle" after too long away); notify also closes the screen. */
    fun end(reason: String, notify: Boolean) {
        cancelTimers()
        stopPlayback()
        script?.sessionId?.let { finishOnServer(it, reason) }
        // When notify is false, only local work and the server report happen.
        if (notify) emit(ShadowingFinishEvent(false))
    }

    /**
     * Unlike end and leave, release reports nothing to the server.
     */
    fun release() {
        cancelTimers()
        player.stop()
    }
}
