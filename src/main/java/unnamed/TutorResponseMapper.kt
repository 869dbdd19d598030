/*
 * Maps server JSON, read through JsonWrapper, into tutor, shadowing and scenario models, and also
 * holds small database, logging and pass-through helpers for the tutor, vocab and purchase flows.
 * Most parsers treat every field as optional: they fill in defaults or drop list entries that lack
 * required keys, so partial responses still produce a model. An instance works as a one-argument
 * function, and invoke sends its argument to one of the companion functions based on kind; all
 * other functions are called directly on the companion.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import api.response.BaseResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSuggestionsResponse
import timber.log.Timber

/**
 * Mapping functions and small callbacks used by the tutor, vocab and purchase flows. The Java
 * callers build it as a function of one argument whose [kind] picks the mapping: 2 applies the
 * settings the server answered (SpeechRequestHandler.submitExplainRequest), 25 clears the vocab
 * folder cache (VocabSyncRepository's wipe). The other mappings are called by name.
 */
class TutorResponseMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The argument is cast to the type that the chosen mapping expects, so a wrong type throws
     * ClassCastException, and any kind other than 2 or 25 throws IllegalStateException. Kind 2
     * returns Unit, while kind 25 returns the null from clearVocabFolderCache.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> tutorSettings(p1 as TutorSettingsDto)
        25 -> clearVocabFolderCache(p1 as SQLiteConnection)
        else -> throw IllegalStateException("TutorResponseMapper kind $kind")
    }

    companion object {

    fun grammar(json: JsonWrapper): TutorGrammarTranslation = TutorGrammarTranslation(
        titleLocal = json.getNonBlankString("titleLocal"),
        usage = json.getNonBlankString("usage"),
        exampleTranslation = json.getNonBlankString("exampleTranslation"),
    )

    /**
     * A missing status is read as null and falls through to false, as does any value other than
     * the two accepted ones.
     */
    fun gatePermission(json: JsonWrapper): Boolean = when (json.getPrimitiveString("status")) {
        "granted", "already_granted" -> true
        else -> false
    }

    /**
     * The roster is always replaced with the new voice and an empty list, and this happens before
     * the pending check. A blank stored pending value counts as absent because of takeIf.
     */
    fun tutorSettings(settings: TutorSettingsDto) {
        VoiceRepository.INSTANCE.setRoster(settings.voice, emptyList())
        val voiceId = settings.voice
        // A pending voice that the settings already carry is no longer pending.
        if (voiceId == VoiceRepository._getPrefs()?.getString("pending_voice")
                ?.takeIf { it.isNotBlank() }
        ) {
            VoiceRepository.setPendingVoice(null)
        }
    }

    /**
     * Each section is parsed on its own, so a missing or malformed section becomes null, an empty
     * list or a default, and the rest of the entry is still built.
     */
    fun shadowingEntry(json: JsonWrapper): ShadowingEntry {
        val intro = json.getObject("intro")?.let { introJson ->
            // The phrase may sit under "line" or directly on the intro object.
            val line = introJson.getObject("line") ?: introJson
            val phrase = line.getNonBlankString("text")?.let { text ->
                GreetingMessage(
                    phraseId = line.getPrimitiveString("phraseId"),
                    text = text,
                    translation = line.getNonBlankString("translation"),
                    audioUrl = line.getNonBlankString("audioUrl"),
                )
            }
            // An intro exists only when its phrase has non-blank text, and firstTime defaults to
            // false.
            phrase?.let { ShadowingIntro(introJson.getBoolean("firstTime") ?: false, it) }
        }
        val suggestions = json.getObjects("suggestions").mapNotNull { item ->
            val lessonId = item.getPrimitiveString("lessonId", "id") ?: return@mapNotNull null
            val title = item.getNonBlankString("title") ?: return@mapNotNull null
            ShadowingSuggestion(lessonId, title, item.getNonBlankString("topic"), item.getNonBlankString("level"), item.getNonBlankString("difficulty"))
        }
        // Recent is built only when a session id is present. The type defaults to "shadowing", the
        // title defaults to "", and createdAt goes through JsonParsers.toEpochMillis.
        val recent = json.getObject("recent")?.let { recentJson ->
            recentJson.getPrimitiveString("sessionId", "id")?.let { sessionId ->
                ShadowingRecent(
                    sessionId,
                    recentJson.getPrimitiveString("type") ?: "shadowing",
                    recentJson.getNonBlankString("title") ?: "",
                    recentJson.getNonBlankString("level"),
                    recentJson.getNonBlankString("topic"),
                    JsonParsers.toEpochMillis(recentJson.find("createdAt")),
                )
            }
        }
        // A missing page becomes 0 and a missing hasMore becomes false, so callers see no further
        // pages by default.
        val page = json.getInteger("page") ?: 0
        val hasMore = json.getBoolean("hasMore") ?: false
        // Topics come either as plain strings or as objects with key/name.
        val topics = json.getArray("topics").mapNotNull { element ->
            when {
                // A plain string serves as both key and name, so "travel" becomes
                // ShadowingTopic("travel", "travel"). Only empty strings are dropped, because the
                // check is isNotEmpty and not isNotBlank.
                element.isJsonPrimitive && element.asJsonPrimitive.isString ->
                    element.asString.takeIf { it.isNotEmpty() }?.let { ShadowingTopic(it, it) }
                // An object topic needs a key, and its name falls back to that key. Numbers, nulls
                // and nested arrays in the list match no branch and are skipped.
                element.isJsonObject -> {
                    val topicJson = JsonWrapper(element.asJsonObject)
                    topicJson.getNonBlankString("key", "id")?.let { key ->
                        ShadowingTopic(key, topicJson.getNonBlankString("name", "title") ?: key)
                    }
                }
                else -> null
            }
        }
        // This phrase has the same shape as the intro phrase, but it is read straight from the
        // object, and it is null when its text is blank.
        val stillThere = json.getObject("stillThere")?.let { phraseJson ->
            phraseJson.getNonBlankString("text")?.let { text ->
                GreetingMessage(
                    phraseId = phraseJson.getPrimitiveString("phraseId"),
                    text = text,
                    translation = phraseJson.getNonBlankString("translation"),
                    audioUrl = phraseJson.getNonBlankString("audioUrl"),
                )
            }
        }
        val linesJson = json.getObject("lines")
        // With no "lines" object, every line keeps its constructor default. Otherwise each key is
        // parsed separately, and its position in the argument list has to match
        // ShadowingEntryLines' parameter order.
        val lines = if (linesJson == null) {
            ShadowingEntryLines()
        } else {
            ShadowingEntryLines(
                JsonParsers.parsePhrase(linesJson, "suggestLead"),
                JsonParsers.parsePhrase(linesJson, "recentLead"),
                JsonParsers.parsePhrase(linesJson, "askTopic"),
                JsonParsers.parsePhrase(linesJson, "topicUnknown"),
                JsonParsers.parsePhrase(linesJson, "askSituation"),
                JsonParsers.parsePhrase(linesJson, "askDifficulty"),
                JsonParsers.parsePhrase(linesJson, "confirmLead"),
                JsonParsers.parsePhrase(linesJson, "preparing"),
                JsonParsers.parsePhrase(linesJson, "listen"),
                JsonParsers.parsePhrase(linesJson, "yourTurn"),
                JsonParsers.parsePhrase(linesJson, "result"),
                JsonParsers.parsePhrases(linesJson, "listenSet"),
                JsonParsers.parsePhrases(linesJson, "yourTurnSet"),
                JsonParsers.parsePhrases(linesJson, "resultSet"),
                JsonParsers.parsePhrases(linesJson, "planLeadSet"),
                JsonParsers.parsePhrase(linesJson, "planLead"),
            )
        }
        // The arguments are positional, so their order has to follow ShadowingEntry's constructor.
        return ShadowingEntry(intro, recent, suggestions, page, hasMore, topics, stillThere, lines)
    }

    fun scenarioOptions(json: JsonWrapper): ShadowingScenarioOptions {
        val situations = json.getObjects("situations").mapNotNull {
            // A situation without a description under the listed keys is dropped.
            val situation = it.getNonBlankString("situation", "title") ?: return@mapNotNull null
            val title = it.getNonBlankString("title") ?: situation
            // The title defaults to the description, and the id defaults to the title.
            ShadowingSituation(id = it.getPrimitiveString("id") ?: title, title = title, description = situation)
        }
        val difficulties = json.getObjects("difficulties").mapNotNull { d ->
            d.getPrimitiveString("key").let { key -> Difficulty.values().firstOrNull { it.wire == key } }?.let {
                val minLines = d.getInteger("shadowingMinLines") ?: 0
                // The maximum never falls below the minimum. For example, min 4 and max 2 give
                // 4..4, a missing max gives min..min, and missing both gives 0..0.
                ShadowingDifficulty(
                    it,
                    d.getNonBlankString("cefr") ?: "",
                    minLines,
                    maxOf(minLines, d.getInteger("shadowingMaxLines") ?: minLines),
                )
            }
        }
        return ShadowingScenarioOptions(
            topic = json.getPrimitiveString("topic") ?: "",
            situations = situations,
            difficulties = difficulties,
        )
    }

    fun shadowingAttempt(json: JsonWrapper): ShadowingAttempt {
        // Fix entries are kept even when all of their fields are null, because this uses map and
        // not mapNotNull.
        val pronFix = json.getObject("fix")?.let { fix ->
            ShadowingFix(
                summary = fix.getNonBlankString("summary"),
                fixes = fix.getObjects("fixes").map {
                    TutorPronFix(word = it.getNonBlankString("word"), heard = it.getNonBlankString("heard"), correct = it.getNonBlankString("correct"), tip = it.getNonBlankString("tip"))
                },
                sayWholeLine = fix.getBoolean("sayWholeLine") ?: false,
            )
        }
        // Valid defaults to true, while the other booleans default to false and the counts default
        // to 0. A hint is set only when its text is non-blank.
        return ShadowingAttempt(
            lineIndex = json.getInteger("lineIndex") ?: 0,
            valid = json.getBoolean("valid") ?: true,
            error = json.getNonBlankString("error"),
            attemptNo = json.getInteger("attemptNo") ?: 0,
            attemptsLeft = json.getInteger("attemptsLeft") ?: 0,
            transcript = json.getNonBlankString("transcript"),
            scores = JsonParsers.parseScores(json.getObject("scores")),
            words = JsonParsers.parseWords(json),
            offTrack = json.getBoolean("offTrack") ?: false,
            hint = json.getObject("hint")?.let { hintJson ->
                hintJson.getNonBlankString("text")?.let { text ->
                    GreetingMessage(
                        phraseId = hintJson.getPrimitiveString("phraseId"),
                        text = text,
                        translation = hintJson.getNonBlankString("translation"),
                        audioUrl = hintJson.getNonBlankString("audioUrl"),
                    )
                }
            },
            fix = pronFix,
            speakLocked = json.getBoolean("speakLocked") ?: false,
        )
    }

    /** Result callback that does nothing. */
    fun ignoreFinishResult(result: ShadowingResult) = Unit

    /**
     * The cast checks only that each element is a Pair. Because of erasure, a component that is
     * not a String fails later, when it is read as a String.
     */
    fun stringPairs(pairs: Array<out Any?>): List<Pair<String, String>> =
        @Suppress("UNCHECKED_CAST")
        pairs.map { it as Pair<String, String> }

    /**
     * Always returns true, whatever the response holds.
     */
    fun acknowledged(response: BaseResponse<*>): Boolean = true

    /**
     * The Timber tag applies only to the next log call, so it has to be set right before d.
     * Returning false reports the purchase as not granted.
     */
    fun logPurchaseNotGranted(error: Throwable): Boolean {
        val logger = Timber.Forest
        logger.tag("UnsentPurchaseSync")
        logger.d("purchase not granted yet: ${error.message}")
        return false
    }

    /**
     * Deletes every row. The statement is closed in finally even when step throws, and the null
     * return is what invoke yields for kind 25.
     */
    fun clearVocabFolderCache(connection: SQLiteConnection): Unit? {
        val statement = connection.prepare("DELETE FROM cache_vocab_folder")
        try {
            statement.step()
        } finally {
            statement.close()
        }
        return null
    }

    fun activeVocabFolderIds(connection: SQLiteConnection): List<String?> {
        // Rows marked as deleted locally are excluded.
        val statement = connection.prepare("SELECT id FROM cache_vocab_folder WHERE deletedLocal=0")
        try {
            val ids = ArrayList<String?>()
            while (statement.step()) {
                // isNull is checked before reading, so a NULL id becomes a null entry and is not
                // skipped.
                ids.add(if (statement.isNull(0)) null else statement.getText(0))
            }
            return ids
        } finally {
            statement.close()
        }
    }

    /**
     * Kotlin's lowercase() ignores the device locale, so "HeLLo" always becomes "hello".
     */
    fun lowercaseMatch(match: MatchResult): String = match.value.lowercase()

    /**
     * A missing data object or suggestion list both give an empty list.
     */
    fun scenarioSpeakSuggestionsTyping(response: BaseResponse<SpeakSuggestionsResponse>): List<String> =
        response.data?.suggestions ?: emptyList()
}
}
