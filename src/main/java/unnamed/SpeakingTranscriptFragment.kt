/*
 * Builds a read-only screen from the "session" argument: a legend card of mark types, then one
 * card per transcript item with its label, status notes, question and spanned answer text. Turns
 * whose answer has a non-blank audio URL get a play button. Every button shares one MediaPlayer,
 * and playingId together with playButtons lets refreshPlayButtons relabel all buttons whenever
 * playback starts or stops. Playback is reset in onStop and the player is released in
 * onDestroyView.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import android.media.MediaPlayer

/**
 * Read-only speaking transcript: a legend of mark types, then one card per
 * turn with highlighted marks, inline pause chips and optional audio playback.
 */
@AndroidEntryPoint
class SpeakingTranscriptFragment : BaseIeltsPage<NoOpTask>() {

    private val viewModelLazy = viewModels<NoOpTask>()
    override val viewModel: NoOpTask get() = viewModelLazy.value

    /**
     * One player serves every button; it is replaced on each new play and is null before the first
     * tap or after the view is destroyed.
     */
    private var player: MediaPlayer? = null
    /**
     * Holds the audio URL that is playing or preparing, not a turn id; null means nothing plays.
     */
    private var playingId: String? = null
    /**
     * Buttons are keyed by their audio URL and are used only to relabel them in
     * refreshPlayButtons.
     */
    private val playButtons = HashMap<String, TextView>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeader(
            getString(R.string.ielts_speaking_transcript_title),
            getString(R.string.ielts_speaking_transcript_hint)
        )
        // A null result throws here through !!, unlike the null-tolerant read in onResume.
        val session = requireArguments().getSerializableCompat(
            "session", IeltsSpeakingSessionEntity::class.java
        )!!
        // Maps turn id to audio URL and drops turns with no answer, no URL or a blank one; with
        // duplicate ids, toMap keeps the last pair.
        val answerUrls = session.turns.mapNotNull { t ->
            t.answer?.audioUrl?.takeUnless { it.isBlank() }?.let { t.id to it }
        }.toMap()
        // A missing result or transcript gives an empty list, so the empty message shows and no
        // cards are built.
        val transcript = session.result?.transcript.orEmpty()
        val container = contentContainer()
        val ctx = requireContext()
        // In the legend card, chunked(3) turns seven mark types, for example, into rows of 3, 3
        // and 1.
        val bandAndOverall = TutorUi.createCard(ctx, 8, 4)
        // Legend of mark types, three per row.
        (SpeakingMarkResources.markTypes as List<ApiCategory>).chunked(3).forEach { row ->
            val line = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
            row.forEach { cat ->
                line.addView(
                    ctx.createStyledText(
                        getString(SpeakingMarkResources.getLabelRes(cat)), 11.5f, SpeakingMarkResources.getForegroundColorRes(cat), bold = true
                    ).apply {
                        // Each legend chip uses the same colour pair as the marks in the text, so
                        // the legend matches the highlights.
                        setBackgroundColor(ctx.getColor(SpeakingMarkResources.getBackgroundColorRes(cat)))
                        setPadding(TutorUi.dpToPx(8, ctx), TutorUi.dpToPx(3, ctx), TutorUi.dpToPx(8, ctx), TutorUi.dpToPx(3, ctx))
                        layoutParams = LinearLayout.LayoutParams(
                            WRAP_CONTENT, WRAP_CONTENT
                        ).apply { marginEnd = TutorUi.dpToPx(6, ctx) }
                    }
                )
            }
            bandAndOverall.addView(line)
        }
        container.addView(bandAndOverall)
        if (transcript.isEmpty()) {
            val emptyContainer = contentContainer()
            val empty = ctx.createStyledText(
                getString(R.string.ielts_speaking_transcript_empty), 13.5f,
                R.color.reading_text_tertiary
            )
            (empty.layoutParams as LinearLayout.LayoutParams).topMargin = TutorUi.dpToPx(14, empty.context)
            emptyContainer.addView(empty)
        }
        transcript.forEach { item ->
            val cardContainer = contentContainer()
            // This is null when the turn had no usable URL, which leaves the row without a play
            // button.
            val audioUrl = answerUrls[item.turnId]
            val card = TutorUi.createCard(ctx, 8, 12)
            // A blank label falls back to "Part" plus the part number, e.g. "Part 2"; zero width
            // with weight 1 lets the label fill the row and pushes the button to its end.
            val head = ctx.createSpacedLabel(
                item.label.ifBlank {
                    "Part ${item.part}"
                }, 11f, R.color.reading_text_tertiary, 0.07f
            ).apply { layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f) }
            val headRow = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(head)
                if (audioUrl != null) {
                    val btn = ctx.createStyledText(
                        getString(R.string.ielts_speaking_transcript_play), 12f,
                        R.color.reading_brand_500, bold = true
                    ).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            WRAP_CONTENT, WRAP_CONTENT
                        )
                        setPadding(TutorUi.dpToPx(8, ctx), TutorUi.dpToPx(2, ctx), 0, TutorUi.dpToPx(2, ctx))
                        // Tapping the button whose URL is playing stops it; tapping another stops
                        // the current audio, replaces the player and starts the new URL.
                        ViewUiUtils.setOnSafeClick(this) {
                            if (playingId == audioUrl) {
                                stopPlayback()
                            } else {
                                stopPlayback()
                                // stopPlayback only resets the old player to idle, so it is
                                // released here before being replaced.
                                player?.release()
                                val p = MediaPlayer()
                                // Audio starts only after asynchronous preparing ends; until then
                                // the button already reads Stop because playingId is set below.
                                p.setOnPreparedListener { it.start() }
                                p.setOnCompletionListener { stopPlayback() }
                                // Returning true marks the error as handled, so MediaPlayer does
                                // not also call the completion listener.
                                p.setOnErrorListener { _, _, _ -> stopPlayback(); true }
                                p.setDataSource(audioUrl)
                                p.prepareAsync()
                                player = p
                                playingId = audioUrl
                                refreshPlayButtons()
                            }
                        }
                    }
                    playButtons[audioUrl] = btn
                    addView(btn)
                }
            }
            card.addView(headRow)
            // Collects whichever of the not-scored and assisted notes apply; with both, they share
            // one line separated by " · ".
            val degraded = listOfNotNull(
                getString(R.string.ielts_spk2_not_scored).takeIf { !item.scored },
                getString(R.string.ielts_spk2_assisted).takeIf { item.assisted }
            )
            if (degraded.isNotEmpty()) {
                card.addView(
                    ctx.createStyledText(
                        degraded.joinToString(" · "), 11.5f, R.color.reading_topic_amber_fg,
                        bold = true
                    )
                )
            }
            if (!item.question.isBlank()) {
                card.addView(
                    ctx.createStyledText(
                        item.question, 12.5f, R.color.reading_text_tertiary
                    )
                )
            }
            // Text with no letter or digit, including empty text, counts as no speech, and its
            // marks are not drawn.
            val invisible = item.text.none(Char::isLetterOrDigit)
            if (invisible) {
                card.addView(
                    ctx.createStyledText(
                        getString(R.string.ielts_no_speech), 14f,
                        R.color.reading_text_tertiary
                    )
                )
            } else {
                // Range spans are set before the pause chips go in, so their offsets refer to the
                // original text and the builder shifts them. Because of EXCLUSIVE_EXCLUSIVE, a
                // chip inserted exactly at a highlight's start or end stays outside it.
                val text = SpannableStringBuilder(item.text)
                // Range marks are highlighted in place; zero-width marks are
                // inserted into the text as pause chips.
                item.marks.filter { it.end > it.start }.forEach { m ->
                    text.setSpan(
                        BackgroundColorSpan(ctx.getColor(SpeakingMarkResources.getBackgroundColorRes(m.type))),
                        m.start, m.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text.setSpan(
                        MarkNoteClickSpan(this, m, true),
                        m.start, m.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Marks whose end is below their start match neither filter and are dropped. Chips
                // at offsets 2 and 7 go in at 7 first, so offset 2 still points at the same
                // character.
                item.marks.filter { it.end == it.start }
                    .sortedByDescending { it.start }.forEach { m ->
                        val len = m.seconds?.let {
                            "${getString(R.string.ielts_speaking_mark_pau_chip, it)}"
                        } ?: getString(R.string.ielts_speaking_mark_pau)
                        // A mark with seconds uses the chip string formatted with that value, and
                        // otherwise the plain pause label; the surrounding spaces set it apart
                        // from the words.
                        val marker = " $len "
                        // Inserting from the end keeps earlier offsets valid
                        // while many insertions happen.
                        val at = m.start.coerceIn(0, text.length)
                        // coerceIn clamps bad offsets: a start of 120 on 100 characters inserts at
                        // the end, and a negative start inserts at 0.
                        text.insert(at, marker)
                        // All four spans cover exactly the inserted marker, from at to at plus its
                        // length.
                        text.setSpan(
                            BackgroundColorSpan(ctx.getColor(SpeakingMarkResources.getBackgroundColorRes(m.type))),
                            at, at + marker.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        text.setSpan(
                            ForegroundColorSpan(ctx.getColor(SpeakingMarkResources.getForegroundColorRes(m.type))),
                            at, at + marker.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        text.setSpan(
                            StyleSpan(Typeface.BOLD), at, at + marker.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        text.setSpan(
                            MarkNoteClickSpan(this, m, false),
                            at, at + marker.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                card.addView(
                    ctx.createStyledText(text, 15f).apply {
                        setLineSpacing(0f, 1.45f)
                        // LinkMovementMethod lets clickable spans in the text react to taps, and
                        // highlightColor 0 hides the tint shown on a tap.
                        movementMethod = LinkMovementMethod.getInstance()
                        highlightColor = 0
                    }
                )
            }
            cardContainer.addView(card)
        }
    }

    /**
     * This resets rather than releases, so the same player stays in the field until the next play
     * or onDestroyView.
     */
    fun stopPlayback() {
        // reset() is allowed in every player state, also before preparing has finished.
        player?.reset()
        playingId = null
        refreshPlayButtons()
    }

    fun refreshPlayButtons() {
        // Only the button whose URL equals playingId reads Stop; with playingId null, every button
        // reads Play.
        playButtons.forEach { (url, btn) ->
            btn.setText(
                if (url == playingId) R.string.ielts_speaking_transcript_stop
                else R.string.ielts_speaking_transcript_play
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping here keeps audio from going on while the screen is not visible.
        stopPlayback()
    }

    override fun onDestroyView() {
        // Clearing the map stops refreshPlayButtons from touching buttons of the destroyed view; a
        // new view fills it again.
        player?.release()
        player = null
        playButtons.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reads the argument again and logs a screen view with the test id on every resume, also
        // on returns from the background.
        requireArguments().getSerializableCompat(
            "session", IeltsSpeakingSessionEntity::class.java
        )?.let { session ->
            AnalyticsTracker2.logScreenView(
                "ielts_speaking_transcript", session.testId,
                "test_id", session.testId,
                "skill", SkillType.SPEAKING.apiValue
            )
        }
    }
}
