/*
 * Turns parsed tutor replies into chat messages made of display blocks. build takes one live
 * reply, puts its optional tutor line first and then its body blocks, and wraps them in a single
 * tutor message. buildTurns replays stored turns and re-parses each tutor turn's intent and data
 * through TutorResponseParser before building its body. Both paths share bodyBlocks, which picks
 * blocks per reply kind, skips null or blank texts and pairs blocks with matching addresses from
 * the reply's audio. No audio is queued for autoplay.
 */
package unnamed

import com.google.gson.JsonObject

/**
 * Turns parsed tutor replies into chat messages (TutorSession.turnFactory): [build] for the answer to an
 * ask (TutorMessageHandler), [buildTurns] for the turns of a restored conversation (the bootstrap,
 * MultiActionLambda kind 4). Section labels come from [labels]; the reply's audio addresses go with
 * the blocks they speak. Nothing is played by itself: the built reply's autoplay list stays empty.
 */
class TutorTurnFactory(private val labels: TutorStringProvider, private val idGenerator: () -> String) {

    /**
     * A reply with neither a tutor line nor any body block returns the empty result instead of a
     * message with no blocks. The message id is freshly generated, and reply.messageId is carried
     * alongside it.
     */
    fun build(reply: TutorReply, context: TutorBuildContext): TutorBuiltReply {
        val blocks = ArrayList<Item>()
        reply.tutorLine?.let { blocks.add(line(it, context)) }
        blocks.addAll(bodyBlocks(reply.body, reply.audio, context))
        if (blocks.isEmpty()) return TutorBuiltReply.EMPTY
        val message = TutorMessage(idGenerator(), MessageRole.TUTOR, blocks, null, reply.messageId, null, null, null, false, null, 0x7FE8)
        return TutorBuiltReply(listOf(message), emptyList<TutorAudio>())
    }

    /**
     * The stored turns of [session] as messages: a user turn shows its text; a tutor turn is read as a
     * reply of its intent with its data as the payload, or shows its text when that gives nothing.
     * [flag] is what the bootstrap passes (false); nothing here depends on it.
     */
    fun buildTurns(session: TutorSession2, context: TutorBuildContext, flag: Boolean): List<TutorMessage> =
        session.turns.mapNotNull { turn ->
            if (turn.role == "user") {
                // A user turn with null text yields null and is dropped by mapNotNull, while a
                // blank text still becomes a paragraph.
                turn.text?.let { TutorMessage(turn.id, MessageRole.USER, listOf(Paragraph(it)), null, null, null, null, null, false, null, 0x7FF8) }
            } else {
                // The stored intent and data are rebuilt into the intent and payload shape the
                // parser reads, so restored turns are parsed the same way as live replies.
                val json = JsonObject()
                json.addProperty("intent", turn.intent)
                json.add("payload", turn.data)
                val reply = TutorResponseParser.parseTutorResponse(JsonWrapper(json))
                // Only the body is rendered here, so the parsed reply's tutor line is not added.
                // When the body gives no blocks, the turn's own text is shown as one paragraph.
                val blocks: List<Item> = bodyBlocks(reply.body, reply.audio, context).ifEmpty { listOfNotNull(turn.text?.let { Paragraph(it) }) }
                if (blocks.isEmpty()) null
                else TutorMessage(turn.id, MessageRole.TUTOR, blocks, null, turn.id, null, null, null, false, null, 0x7FE8)
            }
        }

    /**
     * A null, empty or whitespace-only address gives no audio. Otherwise the address serves as
     * both the audio's id and its source.
     */
    private fun audio(url: String?): TutorAudio? = url?.takeIf { it.isNotBlank() }?.let { TutorAudio(it, it) }

    private fun line(line: GreetingMessage, context: TutorBuildContext): Item {
        // The audio id prefers the phrase id and falls back to the address itself. With no address
        // the line has no audio, even if a phrase id exists.
        val lineAudio = line.audioUrl?.let { TutorAudio(line.phraseId ?: it, it) }
        return LineState(TutorLineBlock(line.text, lineAudio, line.translation, line.translation != null, context.autoTranslate, false, false))
    }

    private fun bodyBlocks(body: Reply, audio: TutorReplyAudio, context: TutorBuildContext): List<Item> {
        val blocks = ArrayList<Item>()
        // Every optional text goes through this helper, which adds a block only for a non-null,
        // non-blank value, so missing fields leave no empty blocks.
        fun text(value: String?, make: (String) -> Item) { if (!value.isNullOrBlank()) blocks.add(make(value)) }
        fun example(value: String?, url: String?) = text(value) { LabeledExample(labels.description, it, audio(url)) }
        fun points(points: List<TutorGrammarPointRef>) = points.forEach { blocks.add(GrammarPointRef(it)) }
        // Per-word audio is looked up by the exact word string in audio.words, and a word with no
        // entry gets no audio.
        fun wordAudio(word: String) = audio(audio.words[word])
        when (body) {
            is Reply.VocabLookup -> {
                val entry = body.entry
                blocks.add(WordBlock(entry.word, entry.pos, audio(audio.word)))
                val accents = listOfNotNull(
                    entry.ipaUs?.let { TutorAccentRow("US", it, audio(audio.wordUs)) },
                    entry.ipaUk?.let { TutorAccentRow("UK", it, audio(audio.wordUk)) },
                )
                if (accents.isNotEmpty()) blocks.add(AccentBlock(accents))
                // English explanations prefer the English definition and fall back to the native
                // one, and the order flips otherwise. For example, with explainsInEnglish false,
                // definitionNative null and definitionEn "a fruit", the block shows "a fruit".
                text(if (context.explainsInEnglish) entry.definitionEn ?: entry.definitionNative else entry.definitionNative ?: entry.definitionEn) { Explanation(it) }
                text(entry.explanation) { Explanation(it) }
                example(entry.exampleEn, audio.example)
                if (entry.synonyms.isNotEmpty()) blocks.add(PillRow(entry.synonyms))
            }
            is Reply.GrammarCheck -> {
                val check = body.check
                if (check.hasError) {
                    text(check.correctedSentence) { CorrectedSentence(audio(audio.corrected), it) }
                    text(check.explanation) { MarkupText(it) }
                    if (check.alternatives.isNotEmpty()) {
                        blocks.add(SectionLabel(labels.route))
                        blocks.add(PillRow(check.alternatives))
                    }
                    points(check.points)
                    example(check.example, audio.example)
                    text(check.vocabSuggestion) { HighlightedText(it, it) }
                    if (check.nudgeRewrite) blocks.add(Explanation(labels.title))
                } else {
                    // The elvis replaces only a null confirmation. A blank confirmation is kept
                    // and then skipped by text, so that case adds no block rather than
                    // labels.note.
                    text(check.confirmation ?: labels.note) { Paragraph(it) }
                }
            }
            is Reply.VocabGeneration -> {
                text(body.intro) { Paragraph(it) }
                body.candidates.forEach { blocks.add(VocabRow(it.word, it.meaning, null, wordAudio(it.word), it.pos)) }
                text(body.difference) { Explanation(it) }
            }
            is Reply.VocabComparison -> {
                text(body.intro) { Paragraph(it) }
                if (body.truncated) blocks.add(SectionLabel(labels.language))
                body.words.forEach { blocks.add(ComparisonWord(it.word, it.meaning, null, wordAudio(it.word), null, null, it.pos)) }
                if (!body.difference.isNullOrBlank()) {
                    blocks.add(SectionLabel(labels.imageUrl))
                    blocks.add(Explanation(body.difference))
                }
                // Translations and example audio are matched by index. With three examples and two
                // translations, the third example gets a null translation, and the same holds for
                // audio past the end of audio.examples.
                body.examples.forEachIndexed { i, it ->
                    blocks.add(ComparisonExample(it, body.exampleTranslations.getOrNull(i), audio(audio.examples.getOrNull(i))))
                }
                text(body.tip) { Explanation(it) }
            }
            is Reply.VocabExpand -> {
                text(body.intro) { Paragraph(it) }
                body.results.forEach { blocks.add(VocabRow(it.word, it.meaning, null, wordAudio(it.word), it.pos)) }
            }
            is Reply.GrammarRewrite -> {
                blocks.add(SectionLabel(labels.label))
                blocks.add(CorrectedSentence(audio(audio.corrected), body.rewritten))
                text(body.reason) { Explanation(it) }
            }
            is Reply.GrammarCompare -> {
                text(body.intro) { Paragraph(it) }
                body.structures.forEach {
                    blocks.add(TitleSubtitleBlock(it.structure, it.usage))
                    example(it.example, null)
                }
                text(body.difference) { Explanation(it) }
                points(body.points)
            }
            is Reply.GrammarRule -> {
                text(body.name) { HeadingBlock(it) }
                text(body.explanation) { Explanation(it) }
                if (body.formulas.isNotEmpty()) blocks.add(PillRow(body.formulas))
                example(body.example, audio.example)
                points(body.points)
            }
            is Reply.ContentClarify -> {
                // The question is added without the blank check the optional texts get, so a blank
                // question still yields a paragraph.
                blocks.add(Paragraph(body.question))
                body.quickReplies.forEach { blocks.add(HighlightedText(it.label, it.label)) }
            }
            is Reply.ContentResults -> {
                body.lead?.let { blocks.add(line(it, context)) }
                body.items.forEach { blocks.add(ContentCard(it)) }
            }
            is Reply.ContentNoResult -> {
                text(body.message) { Paragraph(it) }
                body.nearestTopics.forEach { blocks.add(HighlightedText(it, it)) }
            }
            is Reply.Clarify -> blocks.add(Paragraph(body.question))
            is Reply.Failure -> {
                body.line?.let { blocks.add(line(it, context)) }
                text(body.message) { Paragraph(it) }
                text(body.suggestion) { HighlightedText(it, it) }
            }
            Reply.NoOp -> {}
        }
        return blocks
    }
}
