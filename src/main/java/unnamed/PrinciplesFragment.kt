/*
 * Builds the principles page in code. It sets the header, adds an intro paragraph, then adds one
 * card per principle from the loaded IELTS tips. Each card holds a numbered badge beside the
 * principle's title and optional description.
 */
package unnamed

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrinciplesFragment : BaseIeltsPage<NoOpTask>() {

    override val viewModel: NoOpTask by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The superclass call comes first because the header and content container are set up
        // afterwards.
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        setHeader(getString(R.string.ielts_principles_title), null)
        val list = contentContainer()

        val intro = ctx.createStyledText(getString(R.string.ielts_principles_intro), 13f, R.color.reading_text_secondary)
        intro.setLineSpacing(0f, 1.3f)
        // The bottom padding is zero, so the first card sits directly under the text.
        intro.setPadding(TutorUi.dpToPx(2, ctx), TutorUi.dpToPx(2, ctx), TutorUi.dpToPx(2, ctx), 0)
        list.addView(intro)

        // The destructuring needs each principle to expose component1 and component2; index + 1
        // makes the first badge read 1.
        LearnEnglishHelpers.loadIeltsTips(ctx).principles.forEachIndexed { index, (title, desc) ->
            val card = TutorUi.createCard(ctx, 10, 14)
            val row = ViewFactory.createRow(0, ctx)

            val badge = TutorUi.createBadge(ctx, index + 1, R.color.reading_brand_600, android.R.color.white).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // The badge is a fixed 24dp square, whatever the digit count.
                layoutParams = LinearLayout.LayoutParams(TutorUi.dpToPx(24, ctx), TutorUi.dpToPx(24, ctx))
            }
            row.addView(badge)

            val text = TutorUi.createColumn(4, ctx).apply {
                // Width 0 with weight 1 gives the column all the row width left after the badge;
                // -2 is wrap-content height.
                layoutParams = LinearLayout.LayoutParams(0, -2, 1f).apply { marginStart = TutorUi.dpToPx(12, ctx) }
                addView(ctx.createStyledText(title, 14f, bold = true).apply { setLineSpacing(0f, 1.1f) })
                // A blank description adds no second line, so the card shows only the bold title.
                if (desc.isNotBlank()) {
                    addView(ctx.createStyledText(desc, 13f, R.color.reading_text_secondary).apply { setLineSpacing(0f, 1.3f) })
                }
            }
            row.addView(text)
            card.addView(row)
            list.addView(card)
        }
    }
}
