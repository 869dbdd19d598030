/*
 * Reads a list of compare entries from the arguments and builds one card per entry in the scroll
 * content, adding each answer box only when its text is not blank. The header title switches to
 * the compare-view string when any entry carries a target band or a seed model. An empty list
 * shows a single empty-state line, and the loop then adds nothing. compareViewModel is what the
 * viewModel override returns.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

// Speaking compare screen: for each question, the user's answer, the band 8 answer and,
// when present, a seeded model answer.
@AndroidEntryPoint
class SpeakingCompareFragment : IeltsScrollFragment<NoOpTask>() {

    val compareViewModel: NoOpTask by viewModels()

    override val viewModel: NoOpTask get() = compareViewModel

    // Labelled answer box, or null when the answer text is blank.
    fun answerBox(bg: Int, fg: Int, label: String, text: String): LinearLayout? {
        // Returning null lets callers skip the box with ?.let, so a blank or whitespace-only
        // answer leaves no empty labelled frame in the card.
        if (text.isBlank()) return null
        val ctx = requireContext()
        val box = TutorUi.createColumn(4, ctx)
        box.setBackgroundResource(bg)
        box.setPadding(TutorUi.dpToPx(13, ctx), TutorUi.dpToPx(11, ctx), TutorUi.dpToPx(13, ctx), TutorUi.dpToPx(12, ctx))
        box.addView(
            TutorUi.createSpacedLabel(
            ctx, label, 10.5f, fg,
            0.07f,
        ))
        val tv = ctx.createStyledText(
            text, 14f, fg,
        )
        tv.setLineSpacing(0f, 1.4f)
        box.addView(tv)
        return box
    }

    override fun onResume() {
        super.onResume()
        // The test id from the arguments is passed twice, once as the logged value and once paired
        // with the "test_id" key, with the speaking skill's api value under "skill"; a missing id
        // becomes an empty string.
        AnalyticsTracker2.logScreenView(
            "ielts_speaking_compare",
            requireArguments().getString("testId").orEmpty(),
            "test_id",
            requireArguments().getString("testId").orEmpty(),
            "skill",
            SkillType.SPEAKING.apiValue
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "entries" argument, or one that is not an ArrayList, falls back to an empty
        // list.
        val entries = (WidgetTextHelper.getSerializableCompat(requireArguments(), "entries", ArrayList::class.java)
                as? ArrayList<IeltsSpeakingCompareEntity>) ?: emptyList()
        val titleRes =
            if (entries.any { it.targetBand != null || it.seedModel != null }) R.string.ielts_spk2_view_compare
            else R.string.ielts_speaking_compare_title
        setHeader(getString(titleRes), null)
        val ctx = requireContext()
        if (entries.isEmpty()) {
            contentContainer().addView(
                ctx.createStyledText(
                getString(R.string.ielts_speaking_compare_empty),
                13.5f, R.color.reading_text_tertiary,
            ))
        }

        for (e in entries) {
            val card = contentContainer()
            val inner = TutorUi.createCard(
                ctx,
                10, 12,
            )
            if (!e.question.isBlank()) inner.addView(
                ctx.createStyledText(
                e.question,
                12f, R.color.reading_text_tertiary,
            ))

            answerBox(R.drawable.bg_ielts_amber_box, R.color.reading_topic_amber_fg,
                getString(R.string.ielts_speaking_compare_yours), e.userAnswer)?.let {
                inner.addView(
                it
            ) }
            // With targetBand set, for example "7.5", the label is the upgraded string formatted
            // with that band; otherwise the fixed band 8 label is used.
            val band8Label =
                e.targetBand?.let { getString(R.string.ielts_spk2_upgraded, it) }
                    ?: getString(R.string.ielts_speaking_compare_band8)
            answerBox(R.drawable.bg_ielts_ok_box, R.color.reading_feedback_ok_fg,
                band8Label, e.band8Answer)?.let {
                inner.addView(
                it
            ) }
            e.seedModel?.let {
                // A seed model without its own band is labelled as band 8.
                val seedBand = e.seedModelBand ?: "8"
                answerBox(R.drawable.bg_ielts_brand_box, R.color.reading_brand_700,
                    getString(R.string.ielts_spk2_seed_model, seedBand), it)?.let {
                    inner.addView(
                    it
                ) }
            }

            if (!e.explanation.isBlank()) {
                val explain = ctx.createStyledText(
                    e.explanation,
                    13f, R.color.reading_text_secondary,
                )
                explain.setLineSpacing(0f, 1.4f)
                inner.addView(explain)
            }
            // The inner card is added last, so it enters the container already holding its
            // question, answer boxes and explanation.
            card.addView(inner)
        }
    }
}
