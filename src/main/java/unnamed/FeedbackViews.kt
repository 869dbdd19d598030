package unnamed

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.new4english.learnenglish.R

/** Views of the result sheet: the score card of an attempt and the row of words to retry. */
object FeedbackViews {
    /** The pronunciation score of the attempt, with a speaker for its recording when it has one. */
    @JvmStatic
    fun scoreCard(style: TutorTextFactory, player: AudioPlayer, attempt: ShadowingLineAttempt, onPlay: () -> Any?, onScoreTap: () -> Any?): View {
        val card = LinearLayout(style.context)
        card.orientation = LinearLayout.HORIZONTAL
        card.gravity = Gravity.CENTER_VERTICAL
        card.background = Backgrounds.rounded(style, R.color.tutor_pill_background, 16f, null)
        val padding = style.dpToPx(14f)
        card.setPadding(padding, padding, padding, padding)
        val score = attempt.scores.pronunciation
        val scoreView = style.createTextView(score?.toString() ?: "–", 28f, FontWeight.BOLD, R.color.tutor_brand_blue)
        scoreView.setOnClickListener { onScoreTap() }
        card.addView(scoreView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        val audio = attempt.audio
        if (audio != null && !audio.url.isNullOrBlank()) {
            card.addView(SpeakerButton(style, player, audio, R.drawable.ic_tutor_speaker, onPlay, 40))
        }
        return card
    }

    /** The words scored below the pass mark as tappable chips; null when every word passed. */
    @JvmStatic
    fun wordRetryRow(style: TutorTextFactory, result: ShadowingLineResult, onWord: (String) -> Any?): View? {
        val weak = result.words.filter { (it.accuracy ?: 100.0) < TutorLimits().pronGoodScore }
        if (weak.isEmpty()) return null
        val chips = weak.map { word ->
            val chip = style.createTextView(word.text, 14f, FontWeight.SEMIBOLD, R.color.tutor_pill_text)
            chip.background = Backgrounds.rounded(style, R.color.tutor_pill_background, 14f, null)
            val padding = style.dpToPx(10f)
            chip.setPadding(padding, style.dpToPx(6f), padding, style.dpToPx(6f))
            chip.setOnClickListener { onWord(word.text) }
            chip
        }
        return TutorButtons.buttonRow(style, chips)
    }
}
