package unnamed

import androidx.sqlite.SQLiteConnection
import api.response.BaseResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSuggestionsResponse
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider

/**
 * Mapping functions and small callbacks used by the tutor, vocab and purchase flows.
 */
object TutorResponseMapper {

    fun grammar(json: JsonWrapper): TutorGrammarTranslation = TutorGrammarTranslation(
        grammarTitle = json.text("titleLocal"),
        usage = json.text("usage"),
        lineTranslation = json.text("exampleTranslation"),
    )

    /**
     * Only "granted" and "already_granted" count as allowed; any other status, or none at all,
     * yields false.
     */
    fun gatePermission(json: JsonWrapper): Boolean = when (json.string("status")) {
        "granted", "already_granted" -> true
        else -> false
    }

    fun tutorSettings(settings: TutorSettingsDto) {
        // The roster for the settings' voice is reset to an empty list before the pending voice is
        // checked.
        VoiceRepository.setRoster(settings.voiceId, emptyList())
        val voiceId = settings.voiceId
        // A pending voice that the settings already carry is no longer pending.
        if (voiceId == VoiceRepository.getPrefs()?.getString("pending_voice")
                ?.takeIf { it.isNotBlank() }
        ) {
            VoiceRepository.setPendingVoice(null)
        }
    }

    fun deferredJson(json: JsonWrapper) = LazyValue(TutorJsonThunk(json, 2))

    fun shadowingEntry(json: JsonWrapper): ShadowingEntry {
        val intro = json.obj("intro")?.let { introJson ->
            // The phrase may sit under "line" or directly on the intro object.
            val line = introJson.obj("line") ?: introJson
            val phrase = line.text("text")?.let { text ->
                ShGreetingPhrase(
                    phraseId = line.string("phraseId"),
                    text = text,
                    translation = line.text("translation"),
                    audioUrl = line.text("audioUrl"),
                )
            }
            // An intro whose phrase has no text is dropped entirely; "firstTime" defaults to
            // false.
            phrase?.let { ShadowingIntro(introJson.bool("firstTime") ?: false, it) }
        }
        val suggestions = json.objects("suggestions").mapNotNull { item ->
            val lessonId = item.string("lessonId", "id") ?: return@mapNotNull null
            val title = item.text("title") ?: return@mapNotNull null
            ShadowingSuggestion(lessonId, title, item.text("topic"), item.text("level"), item.text("difficulty"))
        }
        // A recent entry without an id is dropped; a missing type becomes "shadowing" and a
        // missing title an empty string.
        val recent = json.obj("recent")?.let { recentJson ->
            recentJson.string("sessionId", "id")?.let { sessionId ->
                ShRecentClassDto(
                    sessionId,
                    recentJson.string("type") ?: "shadowing",
                    recentJson.text("title") ?: "",
                    recentJson.text("level"),
                    recentJson.text("topic"),
                    ShadowingJsonMapper.timestamp(recentJson.raw("createdAt")),
                )
            }
        }
        val page = json.int("page") ?: 0
        val hasMore = json.bool("hasMore") ?: false
        // Topics come either as plain strings or as objects with key/name.
        val topics = json.array("topics").mapNotNull { element ->
            when {
                // Empty strings are skipped, and a plain string serves as both key and name.
                element.isJsonPrimitive && element.asJsonPrimitive.isString ->
                    element.asString.takeIf { it.isNotEmpty() }?.let { ShadowingTopic(it, it) }
                element.isJsonObject -> {
                    val topicJson = JsonWrapper(element.asJsonObject)
                    // An object topic with no key is dropped; its name falls back to the key.
                    topicJson.text("key", "id")?.let { key ->
                        ShadowingTopic(key, topicJson.text("name", "title") ?: key)
                    }
                }
                else -> null
            }
        }
        val stillThere = json.obj("stillThere")?.let { phraseJson ->
            phraseJson.text("text")?.let { text ->
                ShGreetingPhrase(
                    phraseId = phraseJson.string("phraseId"),
                    text = text,
                    translation = phraseJson.text("translation"),
                    audioUrl = phraseJson.text("audioUrl"),
                )
            }
        }
        val linesJson = json.obj("lines")
        // Without a "lines" object, every line takes the default of ShadowingLines.
        val lines = if (linesJson == null) {
            ShadowingLines()
        } else {
            ShadowingLines(
                ShadowingJsonMapper.line(linesJson, "suggestLead"),
                ShadowingJsonMapper.line(linesJson, "recentLead"),
                ShadowingJsonMapper.line(linesJson, "askTopic"),
                ShadowingJsonMapper.line(linesJson, "topicUnknown"),
                ShadowingJsonMapper.line(linesJson, "askSituation"),
                ShadowingJsonMapper.line(linesJson, "askDifficulty"),
                ShadowingJsonMapper.line(linesJson, "confirmLead"),
                ShadowingJsonMapper.line(linesJson, "preparing"),
                ShadowingJsonMapper.line(linesJson, "listen"),
                ShadowingJsonMapper.line(linesJson, "yourTurn"),
                ShadowingJsonMapper.line(linesJson, "result"),
                ShadowingJsonMapper.lineSet(linesJson, "listenSet"),
                ShadowingJsonMapper.lineSet(linesJson, "yourTurnSet"),
                ShadowingJsonMapper.lineSet(linesJson, "resultSet"),
                ShadowingJsonMapper.lineSet(linesJson, "planLeadSet"),
                ShadowingJsonMapper.line(linesJson, "planLead"),
            )
        }
        return ShadowingEntry(intro, recent, suggestions, page, hasMore, topics, stillThere, lines)
    }

    fun scenarioOptions(json: JsonWrapper): ShadowingScenarioOptions {
        val situations = json.objects("situations").mapNotNull {
            val situation = it.text("situation", "title") ?: return@mapNotNull null
            // Title falls back to the situation text and id falls back to title, so
            // {"situation":"At a cafe"} gives id, title and description all "At a cafe".
            val title = it.text("title") ?: situation
            ShSituation(id = it.string("id") ?: title, title = title, description = situation)
        }
        val difficulties = json.objects("difficulties").mapNotNull { d ->
            ShadowingDifficulty.from(d.string("key"))?.let {
                // Max is never below min: min 5 with max 3 gives 5..5, and a missing max equals
                // min.
                val minLines = d.int("shadowingMinLines") ?: 0
                ShDifficultyConfig(
                    it,
                    d.text("cefr") ?: "",
                    minLines,
                    maxOf(minLines, d.int("shadowingMaxLines") ?: minLines),
                )
            }
        }
        return ShadowingScenarioOptions(
            topic = json.string("topic") ?: "",
            situations = situations,
            difficulties = difficulties,
        )
    }

    fun shadowingAttempt(json: JsonWrapper): ShShadowingAttempt {
        val pronFix = json.obj("fix")?.let { fix ->
            ShadowingFix(
                summary = fix.text("summary"),
                fixes = fix.objects("fixes").map {
                    ShadowingPronFix(word = it.text("word"), heard = it.text("heard"), correct = it.text("correct"), tip = it.text("tip"))
                },
                sayWholeLine = fix.bool("sayWholeLine") ?: false,
            )
        }
        // "valid" defaults to true when absent, while the other flags default to false and the
        // counts to 0.
        return ShShadowingAttempt(
            lineIndex = json.int("lineIndex") ?: 0,
            valid = json.bool("valid") ?: true,
            error = json.text("error"),
            attemptNo = json.int("attemptNo") ?: 0,
            attemptsLeft = json.int("attemptsLeft") ?: 0,
            transcript = json.text("transcript"),
            scores = ShadowingJsonMapper.shadowingScores(json.obj("scores")),
            words = ShadowingJsonMapper.shadowingWords(json),
            offTrack = json.bool("offTrack") ?: false,
            hint = json.obj("hint")?.let { hintJson ->
                hintJson.text("text")?.let { text ->
                    ShGreetingPhrase(
                        phraseId = hintJson.string("phraseId"),
                        text = text,
                        translation = hintJson.text("translation"),
                        audioUrl = hintJson.text("audioUrl"),
                    )
                }
            },
            pronFix = pronFix,
            speakLocked = json.bool("speakLocked") ?: false,
        )
    }

    fun suggestionsPage(json: JsonWrapper) = pagedList(json, ShadowingJsonMapper::suggestion)

    /** Result callback that does nothing. */
    fun ignoreFinishResult(result: ShadowingResult) = Unit

    fun showEnglish(message: TranslatableMessage): TranslatableMessage =
        message.copy(translationMode = TranslationMode.ENGLISH)

    fun showTranslated(message: TranslatableMessage): TranslatableMessage =
        message.copy(translationMode = TranslationMode.TRANSLATED)

    fun markTranslating(message: TranslatableMessage): TranslatableMessage =
        message.copy(translationMode = TranslationMode.TRANSLATING)

    fun markTranslationError(message: TranslatableMessage): TranslatableMessage =
        message.copy(translationMode = TranslationMode.ERROR)

    /**
     * The cast checks only that each element is a Pair; non-String contents pass here and fail
     * later when read.
     */
    fun stringPairs(pairs: Array<out Any?>): List<Pair<String, String>> =
        @Suppress("UNCHECKED_CAST")
        pairs.map { it as Pair<String, String> }

    fun valueForIndex(index: Int) = IndexedValues.forIndex(index)

    fun toggleExpanded(item: ExpandableItem): ExpandableItem = item.copy(expanded = !item.expanded)

    fun hidePanel(state: TranslationPanelState): TranslationPanelState = state.copy(hidden = true)

    fun showPanel(state: TranslationPanelState): TranslationPanelState = state.copy(hidden = false)

    fun scriptLoaded(script: ShadowingScript): ScriptLoaded = ScriptLoaded(script)

    fun universalRequestStoreFallback(error: u42) = UniversalRequestDataStoreProvider.b(error)

    /**
     * Returns true whatever the response holds.
     */
    fun acknowledged(response: BaseResponse<*>): Boolean = true

    /**
     * Always returns false after logging the error's message.
     */
    fun logPurchaseNotGranted(error: Throwable): Boolean {
        val logger = j8d.a
        logger.l("UnsentPurchaseSync")
        logger.k("purchase not granted yet: ${error.message}")
        return false
    }

    fun clearVocabFolderCache(connection: SQLiteConnection): Unit? {
        val statement = connection.prepare("DELETE FROM cache_vocab_folder")
        try {
            // The statement is closed even when step throws.
            statement.step()
        } finally {
            statement.close()
        }
        // Always returns null.
        return null
    }

    fun activeVocabFolderIds(connection: SQLiteConnection): List<String?> {
        val statement = connection.prepare("SELECT id FROM cache_vocab_folder WHERE deletedLocal=0")
        try {
            val ids = ArrayList<String?>()
            while (statement.step()) {
                // A NULL id is kept as a null entry, so the list has one element per row with
                // deletedLocal=0.
                ids.add(if (statement.isNull(0)) null else statement.getText(0))
            }
            return ids
        } finally {
            statement.close()
        }
    }

    /**
     * The whole matched text is lowercased, not just its first character.
     */
    fun lowercaseMatch(match: MatchResult): String = match.value.lowercase()

    fun scenarioSpeakSuggestionsTyping(response: BaseResponse<SpeakSuggestionsResponse>): List<String> =
        response.data?.suggestions ?: emptyList()
}
