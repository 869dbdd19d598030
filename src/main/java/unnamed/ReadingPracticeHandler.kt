/*
 * Serves as one callback for a ReadingPracticeExerciseFragment, with the constructor's kind
 * choosing which job each invoke performs. Kind 0 takes a finished PracticeResultEntity: it logs
 * completion, releases audio, pushes the result screen and records mission progress. Kind 1 pops
 * the back stack, and kind 2 plays or pauses the fragment's audio player. Any other kind renders
 * an ExerciseState into the fragment's binding, which is cast to WordItemViewHolder3. That render
 * remembers the last shown step in fragment.savedSelection, so only a step change restarts the
 * audio clip, logs a question view and rebuilds the option chips.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer
import com.new4english.learnenglish.R

class ReadingPracticeHandler(
    private val fragment: ReadingPracticeExerciseFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts p1 to the type its kind expects, so a value of the wrong type throws
     * ClassCastException instead of being ignored.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as PracticeResultEntity
                val newsId = fragment.newsId
                val mode = fragment.mode
                val total = result.items.size
                // Shadowing results have no correct count, so the spread at the end of the call
                // adds the "correct_count" pair only for other modes and passes an empty array
                // otherwise.
                val correctCount = if (result.mode == PracticeMode.SHADOWING) null else result.correctCount
                Analytics4.logAnalyticsEvent(
                    "content_practice_complete",
                    "content_id", newsId,
                    "practice_type", mode.apiValue,
                    "question_total", total,
                    "duration_sec", fragment.viewModel.durationSec,
                    *(if (correctCount == null) emptyArray<Any?>() else arrayOf<Any?>("correct_count", correctCount))
                )

                fragment.releaseAudio()
                // A missing "audio_source" argument becomes an empty string, so the result
                // fragment always receives a non-null value.
                val audioSource = fragment.requireArguments().getString("audio_source") ?: ""
                val fragmentManager = fragment.parentFragmentManager
                val resultFragment = ReadingPracticeResultFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("result", result)
                        putString("audio_source", audioSource)
                    }
                }
                // Committing after the manager has saved its state would throw
                // IllegalStateException, so the result screen is skipped in that case. Audio has
                // already been released by then, and mission progress is still recorded below.
                if (!fragmentManager.isStateSaved) {
                    fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .add(R.id.container_all, resultFragment, "ReadingPracticeResultFragment")
                        .addToBackStack("ReadingPracticeResultFragment")
                        .commit()
                }
                MissionManager.recordMissionProgressWithDefaults(MissionType.READING_PRACTICE, fragment.activity, null, 12)
            }

            1 -> {
                // The cast only checks that the callback was given Unit; the value itself is not
                // used.
                p1 as Unit
                fragment.parentFragmentManager.popBackStack()
            }

            2 -> {
                p1 as Boolean
                // True plays the helper's player and false pauses it; nothing happens while the
                // helper or its player is null.
                if (p1) {
                    fragment.audioPlayerHelper?.player?.play()
                } else {
                    fragment.audioPlayerHelper?.player?.pause()
                }
            }

            else -> {
                val state = p1 as ExerciseState
                val session = state.set
                val bindingVal = fragment.binding
                val binding = (bindingVal as WordItemViewHolder3)

                val newIdx = state.step
                val ctx = fragment.requireContext()
                val showChrome = state.checked
                // The comparison must use savedSelection before the next line overwrites it, or a
                // step change would never be detected.
                val changedSet = newIdx != fragment.savedSelection

                fragment.savedSelection = newIdx
                binding.tvStep.text = fragment.getString(
                    R.string.reader_practice_step_format,
                    newIdx + 1,
                    session.items.size
                )
                // The count of answered steps is turned into a percentage with integer division.
                // For example, step index 2 checked in a 5-item set gives (2 + 1) * 100 / 5 = 60.
                // The set is expected to hold at least one item.
                binding.progress.progress = (newIdx + (if (state.checked) 1 else 0)) * 100 / session.items.size
                if (changedSet) {
                    val newsId = fragment.newsId
                    val mode = fragment.mode
                    Analytics4.logAnalyticsEvent(
                        "content_practice_question_view",
                        "content_id", newsId,
                        "practice_type", mode.apiValue,
                        "question_index", newIdx + 1,
                        "question_total", session.items.size
                    )
                    // Stop any clip still playing
                    fragment.releaseAudio()
                    // A new clip is loaded only when the helper exists and has an audio source;
                    // otherwise the step changes with no audio.
                    fragment.audioPlayerHelper?.let { helper ->
                        val item = state.currentItem()
                        val start = item.startMs
                        val end = item.endMs
                        val audioUrl = helper.audioSource
                        if (audioUrl != null) {
                            helper.startMs = start
                            helper.endMs = end
                            helper.isEnded = false
                            // The helper's existing player is reused if it has one. Otherwise a
                            // new ExoPlayer is built, given a PlayerListenerAdapter and stored on
                            // the helper, so later steps reuse it.
                            val p = helper.player ?: ExoPlayer.Builder(helper.context).build().also { created ->
                                created.addListener(PlayerListenerAdapter(helper, 1))
                                helper.player = created
                            }

                            // The item's time window is cut out with clipping. The end is applied
                            // only when it lies after the start: start 5000 with end 3000 plays
                            // from 5000 ms to the end of the media.
                            val mediaItem = MediaItem.fromUri(Uri.parse(audioUrl)).buildUpon()
                                .setClippingConfiguration(
                                    MediaItem.ClippingConfiguration.Builder()
                                        .setStartPositionMs(start)
                                        .let { b -> if (end > start) b.setEndPositionMs(end) else b }
                                        .build()
                                )
                                .build()
                            p.setMediaItem(mediaItem)
                            p.setPlaybackParameters(PlaybackParameters(helper.speed))
                            p.prepare()
                            p.playWhenReady = true

                            // Initial update
                            val duration = (helper.endMs - helper.startMs).coerceAtLeast(0L)
                            helper.fragment.updateProgress(0, duration)
                            helper.fragment.updateActionIcon(PlayState.IDLE)
                        }
                    }
                    // The dictation field is refilled from state only on a step change and only
                    // when its text differs, so text that already matches is left as it is.
                    if (fragment.mode == PracticeMode.DICTATION && binding.etDictation.text.toString() != state.input) {
                        binding.etDictation.setText(state.input)
                    }
                }

                when (val item = state.currentItem()) {
                    is ExerciseItem.Shadowing -> {
                        // Shadowing items toggle the transcript button label and transcript
                        // visibility from the same transcriptShown flag.
                        binding.btnTranscript.setText(if (state.transcriptShown) R.string.reader_practice_hide_transcript else R.string.reader_practice_show_transcript)
                        binding.tvTranscript.visibility = if (state.transcriptShown) View.VISIBLE else View.GONE
                        binding.tvTranscript.text = "\u201c${item.sentence}\u201d"
                        val scoring = state.recording == RecordState.SCORING
                        val result = state.score
                        val hasScore = result != null && result.scored
                        // The score frame stays visible while scoring is in progress, so the
                        // loading placeholder set below can show in it.
                        binding.frameScore.visibility = if (hasScore || scoring) View.VISIBLE else View.GONE
                        binding.btnPlayRecord.visibility = if (scoring) View.INVISIBLE else View.VISIBLE
                        fragment.showShimmer(scoring)
                        // A score that exists but was not scored shows the "not recorded" notice,
                        // unless scoring is still running.
                        binding.tvNotRecorded.visibility = if (result != null && !hasScore && !scoring) View.VISIBLE else View.GONE
                        // While scoring, the rows are reset to 0 and the sentence is shown plain
                        // as a placeholder. If a scored result is also present, the block below
                        // overwrites them.
                        if (scoring) {
                            binding.tvScoredWords.text = item.sentence
                            binding.tvScorePercent.text = ""
                            bindScoreRow(binding.rowAccuracy, R.string.speak_score_pronunciation, 0)
                            bindScoreRow(binding.rowProsody, R.string.speak_score_prosody, 0)
                            bindScoreRow(binding.rowFluency, R.string.speak_score_fluency, 0)
                        }
                        if (result != null && hasScore) {
                            // A null overall is treated as 0, which falls into the low colour
                            // band.
                            val overall = result.overall ?: 0
                            binding.tvScorePercent.text = fragment.getString(R.string.reader_practice_percent_format, overall)
                            // Scores of 80 and above use the high colour, 60 to 79 the mid colour
                            // and anything lower the low colour.
                            val overallColor = when {
                                overall >= 80 -> ctx.getColor(R.color.speak_score_high_fg)
                                overall >= 60 -> ctx.getColor(R.color.speak_score_mid_fg)
                                else -> ctx.getColor(R.color.speak_score_low_fg)
                            }
                            binding.tvScorePercent.setTextColor(overallColor)
                            var sentence: CharSequence = item.sentence
                            // When the result carries per-word scores, the sentence is rebuilt
                            // from those word texts joined by single spaces instead of using
                            // item.sentence.
                            if (result.words.isNotEmpty()) {
                                // Colour each word by its score and make weak words bold
                                val coloredSentence = SpannableStringBuilder()
                                result.words.forEachIndexed { wordIndex, word ->
                                    if (wordIndex > 0) {
                                        coloredSentence.append(' ')
                                    }
                                    // The start is taken before the word is appended, so each span
                                    // covers exactly that word and not the space before it.
                                    val start = coloredSentence.length
                                    coloredSentence.append(word.text)
                                    val wordColor = when {
                                        word.score >= 80 -> R.color.speak_score_high_fg
                                        word.score >= 60 -> R.color.speak_score_mid_fg
                                        else -> R.color.speak_score_low_fg
                                    }
                                    coloredSentence.setSpan(
                                        ForegroundColorSpan(ctx.getColor(wordColor)),
                                        start,
                                        coloredSentence.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // Only words below 60 are also bolded. A word scoring 59 gets
                                    // the low colour and bold, while a word scoring 60 gets the
                                    // mid colour only.
                                    if (word.score < 60) {
                                        coloredSentence.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            start,
                                            coloredSentence.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                                sentence = coloredSentence
                            }
                            binding.tvScoredWords.text = sentence
                            // Missing sub-scores show as 0 in their rows.
                            val accuracy = result.accuracy ?: 0
                            bindScoreRow(binding.rowAccuracy, R.string.speak_score_pronunciation, accuracy)
                            val prosody = result.prosody ?: 0
                            bindScoreRow(binding.rowProsody, R.string.speak_score_prosody, prosody)
                            val fluency = result.fluency ?: 0
                            bindScoreRow(binding.rowFluency, R.string.speak_score_fluency, fluency)
                        }
                    }

                    is ExerciseItem.FillBlank -> {
                        // Highlight the blank (or the chosen option) inside the sentence
                        val blankText = state.pick ?: "______"
                        // The blank is padded with a space on each side and highlighted together
                        // with that padding. With before "I", pick null and after "home", the text
                        // reads "I" + " " + " ______ " + " " + "home".
                        val displayText = SpannableStringBuilder()
                        if (item.before.isNotEmpty()) {
                            displayText.append(item.before).append(' ')
                        }
                        val blankStart = displayText.length
                        displayText.append(" $blankText ")
                        val blankEnd = displayText.length
                        // Background, text colour and bold all use the same blankStart to blankEnd
                        // range, so the three styles always mark the same characters.
                        displayText.setSpan(
                            BackgroundColorSpan(ctx.getColor(R.color.reading_brand_50)),
                            blankStart,
                            blankEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        displayText.setSpan(
                            ForegroundColorSpan(ctx.getColor(R.color.reading_brand_700)),
                            blankStart,
                            blankEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        displayText.setSpan(StyleSpan(Typeface.BOLD), blankStart, blankEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        if (item.after.isNotEmpty()) {
                            displayText.append(' ').append(item.after)
                        }
                        (fragment.binding as WordItemViewHolder3).tvFillSentence.text = displayText
                        // Chips are rebuilt only on a step change or when the container is empty;
                        // otherwise the existing chips are kept and only their flags are updated
                        // below.
                        if (changedSet || binding.chipsFill.childCount == 0) {
                            val container = (fragment.binding as WordItemViewHolder3).chipsFill
                            val inflater = LayoutInflater.from(container.context)
                            container.removeAllViews()
                            item.options.forEach { option ->
                                val view = inflater.inflate(R.layout.item_reader_practice_chip, container, false) as TextView
                                view.text = option
                                // Each chip forwards its own option text to the view model's pick,
                                // which in turn drives state.pick.
                                view.setOnClickListener { fragment.viewModel.pick(option) }
                                container.addView(view)
                            }
                        }
                        // Selection is matched by text, so if two options have the same text, both
                        // appear selected. Chips are disabled once the answer is checked.
                        for (i in 0 until binding.chipsFill.childCount) {
                            val chip = binding.chipsFill.getChildAt(i) as TextView
                            chip.isSelected = chip.text.toString() == state.pick
                            chip.isEnabled = !showChrome
                        }
                    }

                    is ExerciseItem.Dictation -> {
                        // The dictation field locks once the answer is checked.
                        binding.etDictation.isEnabled = !showChrome
                    }
                }
                // Shadowing never shows the correct or incorrect block, even after it is checked.
                val showFeedback = showChrome && fragment.mode != PracticeMode.SHADOWING
                binding.blockFeedback.visibility = if (showFeedback) View.VISIBLE else View.GONE
                if (showFeedback) {
                    val correct = state.lastCorrect
                    binding.blockFeedback.setBackgroundResource(
                        if (correct) R.drawable.bg_reader_practice_feedback_ok
                        else R.drawable.bg_reader_practice_feedback_bad
                    )
                    // This colour is set on the answer line too, but both cases below then
                    // override the answer line with the secondary colour, so only the title keeps
                    // it.
                    val color = if (correct) ctx.getColor(R.color.reading_feedback_ok_fg) else ctx.getColor(R.color.reading_feedback_bad_fg)
                    binding.tvFeedbackTitle.setTextColor(color)
                    binding.tvFeedbackAnswer.setTextColor(color)
                    binding.tvFeedbackTitle.setText(if (correct) R.string.quiz_result_correct else R.string.reader_practice_incorrect)
                    // Fill-blank feedback shows the expected answer through a format string. Every
                    // other item type shows its full sentence.
                    when (val shownItem = state.currentItem()) {
                        is ExerciseItem.FillBlank -> {
                            val revealedAnswer = shownItem.answer
                            binding.tvFeedbackAnswer.text = fragment.getString(R.string.reader_practice_answer, revealedAnswer)
                            binding.tvFeedbackAnswer.setTextColor(ctx.getColor(R.color.reading_text_secondary))
                        }

                        else -> {
                            binding.tvFeedbackAnswer.text = shownItem.sentence
                            binding.tvFeedbackAnswer.setTextColor(ctx.getColor(R.color.reading_text_secondary))
                        }
                    }
                }

                // Buttons
                val score = state.score
                // This covers a checked shadowing item whose score exists but was not scored. The
                // recorder stays available, and the next button is restyled as a secondary button.
                val inlineResult = fragment.mode == PracticeMode.SHADOWING && state.checked && score != null && !score.scored
                // The recorder shows for shadowing until the item is checked, or in the not-scored
                // case, but is hidden while scoring runs.
                val showRecorder = fragment.mode == PracticeMode.SHADOWING && (!state.checked || inlineResult) && state.recording != RecordState.SCORING
                // The check button is never shown in shadowing mode and is hidden once checked.
                binding.btnCheck.visibility = if (fragment.mode == PracticeMode.SHADOWING || state.checked) View.GONE else View.VISIBLE
                // Fill-blank needs a chosen option before checking, while other items need
                // non-blank typed input.
                binding.btnCheck.isEnabled = when (state.currentItem()) {
                    is ExerciseItem.FillBlank -> state.pick != null
                    else -> state.input.isNotBlank()
                }
                // The next button appears only after checking, and not while a recording is being
                // scored. It is disabled while a submission is running.
                binding.btnNext.visibility = if (state.checked && state.recording != RecordState.SCORING) View.VISIBLE else View.GONE
                binding.btnNext.isEnabled = !state.submitting
                // On the last item the button reads "view result" instead of "next".
                binding.btnNext.setText(if (newIdx == session.items.size - 1) R.string.reader_practice_view_result else R.string.reader_practice_next)
                if (inlineResult) {
                    // The secondary style also adds the card gap as top margin, and the else
                    // branch resets it to 0, so the margin never carries over from an earlier
                    // render.
                    binding.btnNext.setBackgroundResource(R.drawable.bg_reader_practice_input)
                    binding.btnNext.setTextColor(ctx.getColor(R.color.reading_text_secondary))
                    (binding.btnNext.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                        fragment.resources.getDimensionPixelSize(R.dimen.reader_practice_card_gap)
                } else {
                    binding.btnNext.setBackgroundResource(R.drawable.bg_reader_practice_primary_button)
                    binding.btnNext.setTextColor(ctx.getColor(android.R.color.white))
                    (binding.btnNext.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                }
                // The mic block also stays visible during scoring, but showing only the disabled,
                // half-transparent processing state.
                binding.blockMic.visibility = if (showRecorder || state.recording == RecordState.SCORING) View.VISIBLE else View.GONE
                // Reads back the visibility that was just set, so the mic is styled only when it
                // is visible.
                if (binding.blockMic.visibility == View.VISIBLE) {
                    // The mic is tinted with the "bad" feedback colour while recording and with
                    // the brand colour otherwise.
                    binding.btnMic.backgroundTintList = ContextCompat.getColorStateList(
                        ctx, if (state.recording == RecordState.RECORDING) R.color.reading_feedback_bad_fg else R.color.reading_brand_500)
                    binding.btnMic.isEnabled = state.recording != RecordState.SCORING
                    binding.btnMic.alpha = if (state.recording == RecordState.SCORING) 0.5f else 1f
                    binding.tvMicHint.setText(
                        when (state.recording) {
                            RecordState.RECORDING -> R.string.reader_practice_rec_stop_hint
                            RecordState.SCORING -> R.string.ai_conversation_shadowing_processing
                            else -> R.string.reader_practice_rec_hint
                        }
                    )
                }
            }
        }
    }

    /** One score row: its label, the value as text and the bar. */
    private fun bindScoreRow(row: BaseMetricBinding, labelRes: Int, value: Int) {
        // The same value is used as the text and as the bar progress, so it is assumed to be on
        // the bar's scale; during scoring it is 0.
        row.tvMetricLabel.setText(labelRes)
        row.tvMetricValue.text = value.toString()
        row.barMetric.progress = value
    }
}
