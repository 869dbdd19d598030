/*
 * Shows the outcome of a finished reading practice, taken from a serialized result in the fragment
 * arguments. Shadowing results get three overall score rings plus one card per sentence, and the
 * detailed score rows open on one card at a time. Dictation and fill-blank results get one row per
 * item, with a pass or fail badge and the answer colored by correctness. Both branches rebuild the
 * item container from empty and put a fixed gap above every item after the first. The retry and
 * other buttons get the result through click handlers, and close and system back both reach a back
 * callback tied to the view lifecycle.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.new4english.learnenglish.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingPracticeResultFragment : HiltBindingFragment<FragmentReadingPracticeResultBinding, PracticeViewModel2>() {

  companion object {
    const val DEFAULT_INDEX = 0
  }
  override val variableId: Int = 6
  override val layoutId: Int = R.layout.fragment_reading_practice_result

  /**
   * Filled into adResult in onViewCreated and scoped to the view lifecycle owner.
   */
  val adManager = NativeAdSlot("native_resultScreens", "single")
  override val viewModel: PracticeViewModel2 by viewModels()

  // Index of the shadowing card whose score rows are expanded, -1 when none
  var selectedIndex = -1

  override fun onResume() {
    super.onResume()
    // The same screen logged again within half a second is skipped.
    Analytics4.logScreenViewThrottled(500L, "reading_practice_result")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    adManager.showInContainer(viewLifecycleOwner, binding.adResult)
    // The cast throws when the "result" argument is missing or of another type, so callers must
    // always pass it. "audio_source" may be absent and then becomes an empty string.
    val result: PracticeResultEntity = requireArguments().getSerializable("result") as PracticeResultEntity
    val screenSource: String = requireArguments().getString("audio_source") ?: ""
    // The when is used as an expression, so it must cover every PracticeMode, and a new mode needs
    // a title string here.
    binding.tvResultTitle.text = getString(
      R.string.reader_practice_result_title,
      getString(
        when (result.mode) {
          PracticeMode.SHADOWING -> R.string.reader_practice_mode_shadow
          PracticeMode.DICTATION -> R.string.reader_practice_mode_dictation
          PracticeMode.FILL_BLANK -> R.string.reader_practice_mode_fill
        }
      )
    )

    if (result.mode == PracticeMode.SHADOWING) {
      binding.blockOverview.visibility = View.VISIBLE
      binding.pronunciationRow.tvRingLabel.setText(R.string.speak_score_pronunciation)
      binding.fluencyRow.tvRingLabel.setText(R.string.speak_score_fluency)
      binding.prosodyRow.tvRingLabel.setText(R.string.speak_score_prosody)
      // Null when the attempt has no result, and each ring is then bound with a null score.
      val overall = result.attemptResult?.overallScores
      ListUtils2.bindScoreRing(binding.pronunciationRow.ring, binding.pronunciationRow.tvRingValue, overall?.accuracy)
      ListUtils2.bindScoreRing(binding.fluencyRow.ring, binding.fluencyRow.tvRingValue, overall?.fluency)
      ListUtils2.bindScoreRing(binding.prosodyRow.ring, binding.prosodyRow.tvRingValue, overall?.prosody)

      val scoreList = binding.containerItems
      val inflater = LayoutInflater.from(scoreList.context)
      // Clearing first keeps the cards from doubling when the view is created again.
      scoreList.removeAllViews()
      // The cards keep item order, so the index in the click wiring below lines up with
      // result.items.
      val cards = result.items.mapIndexed { index, item ->
        val card = DataBindingUtil.inflate<CardViewHolder2>(inflater, R.layout.item_reader_practice_result_shadow_row, scoreList, false)
        // A score only counts when its scored flag is set, so an unscored score shows as not
        // recorded.
        val score = item.score?.takeIf { it.scored }
        card.subtitleText.text = item.item.sentence
        if (score != null) {
          // Missing parts default to 0. For example, a null overall shows 0 percent with
          // scoreColor's color for 0.
          val overallScore = score.overall ?: 0
          card.titleText.text = getString(R.string.reader_practice_percent_format, overallScore)
          card.titleText.setTextColor(ListUtils2.scoreColor(overallScore, requireContext()))
          ListUtils2.bindProgressRow(card.rowAccuracy, R.string.speak_score_pronunciation, score.accuracy ?: 0)
          ListUtils2.bindProgressRow(card.rowProsody, R.string.speak_score_prosody, score.prosody ?: 0)
          ListUtils2.bindProgressRow(card.rowFluency, R.string.speak_score_fluency, score.fluency ?: 0)
        } else {
          card.titleText.setText(R.string.reader_practice_not_recorded)
          card.titleText.setTextColor(requireContext().getColor(R.color.reading_text_tertiary))
          // INVISIBLE rather than GONE keeps the icon's space, so unrecorded cards keep the same
          // layout as scored ones.
          card.icon.visibility = View.INVISIBLE
        }
        (card.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
          if (index > 0) {
            topMargin = resources.getDimensionPixelSize(R.dimen.reader_practice_card_gap)
          }
        }
        // The params are passed again so the top margin set above is kept.
        scoreList.addView(card.root, card.root.layoutParams)
        card
      }
      // Only scored cards get a footer listener, and the same scored check is worked out again
      // from result.items.
      cards.forEachIndexed { index, card ->
        val score = result.items[index].score?.takeIf { it.scored }
        if (score != null) {
          card.footer.setOnClickListener {
            // Tapping the open card closes it, and tapping another moves the opening there. For
            // example, with 2 open, tapping card 2 gives -1 and hides every row, while tapping
            // card 0 then shows only card 0's rows.
            selectedIndex = if (selectedIndex == index) -1 else index
            // Every card is updated, including unscored ones, which stay hidden because
            // selectedIndex only ever holds a scored index or -1.
            cards.forEachIndexed { position, other ->
              val rowVisibility = if (position == selectedIndex) View.VISIBLE else View.GONE
              other.rowAccuracy.root.visibility = rowVisibility
              other.rowFluency.root.visibility = rowVisibility
              other.rowProsody.root.visibility = rowVisibility
            }
          }
        }
      }
    } else {
      val context = requireContext()
      binding.blockOverview.visibility = View.GONE
      val scoreList = binding.containerItems
      val inflater = LayoutInflater.from(scoreList.context)
      scoreList.removeAllViews()
      // Both colors are read once and shared by every row.
      val successTypedTextColor = context.getColor(R.color.speak_score_high_fg)
      val errorTypedTextColor = context.getColor(R.color.speak_score_low_fg)
      result.items.forEachIndexed { index, item ->
        val row = DataBindingUtil.inflate<ItemReaderPracticeResultRowBinding>(inflater, R.layout.item_reader_practice_result_row, scoreList, false)
        val badge = row.statusBadge
        val original = item.item
        val sentenceView = row.sentenceText
        // Fill-blank rows rebuild the sentence with the correct answer put into the blank.
        if (original is ExerciseItem.FillBlank) {
          sentenceView.text = SpannableStringBuilder().apply {
            if (original.before.isNotEmpty()) {
              append(original.before).append(' ')
            }
            // The typed answer is struck through only when the item failed, the input is not blank
            // and it differs from the answer ignoring case. For example, "Went" against "went"
            // shows only the answer.
            val typed = item.answer?.takeIf { !item.ok && it.isNotBlank() && !it.equals(original.answer, ignoreCase = true) }
            if (typed != null) {
              // The start is taken before appending, so both spans cover exactly the typed text.
              val typedStart = length
              append(typed)
              setSpan(StrikethroughSpan(), typedStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
              setSpan(ForegroundColorSpan(errorTypedTextColor), typedStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
              append(' ')
            }
            // The correct answer is always shown bold in the success color, whether or not the
            // item passed.
            val answerStart = length
            append(original.answer)
            setSpan(ForegroundColorSpan(successTypedTextColor), answerStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), answerStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (original.after.isNotEmpty()) {
              // No space before trailing punctuation
              if (original.after.first() !in ".,!?".toCharArray()) {
                append(' ')
              }
              append(original.after)
            }
          }
        } else {
          // Dictation rows show the plain sentence and a "label answer" line, and a null or blank
          // answer becomes the not-typed text.
          sentenceView.text = original.sentence
          row.answerText.visibility = View.VISIBLE
          val answer = item.answer?.takeIf { it.isNotBlank() } ?: getString(R.string.reader_practice_not_typed)
          val label = getString(R.string.label_your_answer)
          row.answerText.text = SpannableStringBuilder(label)
            .append(' ')
            .apply {
              // Only the label is dimmed, not the space after it.
              setSpan(
                ForegroundColorSpan(context.getColor(R.color.reading_text_tertiary)),
                0,
                label.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
              )
            }.append(answer).apply {
              // The range length - answer.length to length covers just the answer just appended.
              // It is colored by the item's outcome, including the not-typed fallback.
              setSpan(
                ForegroundColorSpan(if (item.ok) successTypedTextColor else errorTypedTextColor),
                length - answer.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
              )
            }
        }
        // The background, icon and tint all follow item.ok, so a passed row shows a white check
        // and a failed row a cross in the low-score color.
        badge.setBackgroundResource(if (item.ok) R.drawable.bg_reader_practice_ok_badge else R.drawable.bg_reader_practice_bad_badge)
        badge.setImageResource(if (item.ok) R.drawable.ic_uui_check else R.drawable.ic_uui_x_close)
        badge.imageTintList = ColorStateList.valueOf(
          if (item.ok) context.getColor(android.R.color.white) else context.getColor(R.color.speak_score_low_fg)
        )
        (row.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
          if (index > 0) {
            topMargin = resources.getDimensionPixelSize(R.dimen.reader_practice_card_gap)
          }
        }
        scoreList.addView(row.root, row.root.layoutParams)
      }
    }

    MediaUtils.preserveBottomPadding(binding.root)
    // Both handlers get this fragment and the result, but only retry also gets the audio source.
    binding.btnRetry.setOnClickListener(AudioClickListener(2, result, screenSource, this))
    binding.btnOther.setOnClickListener(ClickActionHandler(2, result, this))
    // Going through the dispatcher means close runs the same back callback registered below, just
    // like system back.
    binding.ivClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    // This consumes back presses, so back returns to the practice hub as the secondary button
    // does (BackPressHandler's result kind). It is removed with the view.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 28))
  }
}
