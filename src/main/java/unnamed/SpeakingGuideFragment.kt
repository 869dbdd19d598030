/*
 * Shows IELTS Speaking guidance for one test, read from the "test" argument, with a three-tab
 * control that picks Part 1, 2 or 3. onViewCreated restores the chosen part, builds the tabs and
 * then calls renderGuide. renderGuide clears the content container and rebuilds every card for the
 * current part from test.content. Each tab click updates currentPart and runs the same render
 * again. The chosen part survives recreation through the "part" key in the saved state, and every
 * resume logs a screen view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hướng dẫn IELTS Speaking Part 1-3 — một màn, tab P1/P2/P3 bên trong.
 *
 * Tham số route thông qua argument: {@code test} (Serializable).
 */
@AndroidEntryPoint
class SpeakingGuideFragment : BaseIeltsPage<NoOpTask>() {

    /**
     * The getter only runs after construction, so it can read the delegate even though the
     * delegate is declared lower in the class.
     */
    override val viewModel: NoOpTask
        get() = viewModelDelegate.value

    /**
     * The part number is 1-based (1 to 3). The segmented control uses it as a 0-based index,
     * currentPart - 1.
     */
    private var currentPart = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "test" argument is required here: the non-null assertion throws if the argument is
        // absent.
        val test = requireArguments().getSerializableCompat("test", SpeakingTest::class.java)!!
        // The value comes from the key written in onSaveInstanceState. A first launch has no
        // bundle and starts on Part 1.
        currentPart = savedInstanceState?.getInt("part") ?: 1

        setHeader(getString(R.string.ielts_speaking_guide_title), test.title)

        // The tabs are built before the first render so the selected tab matches the part that
        // renderGuide draws.
        setupPartTabs(test)
        renderGuide(test.content)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("part", currentPart)
    }

    fun setupPartTabs(test: SpeakingTest) {
        val tabs = (1..3).map { getString(R.string.ielts_speaking_guide_tab_part, it) }
        // The callback maps the 0-based tab index back to a part, for example index 2 becomes Part
        // 3. It then redraws from the same captured test content.
        val segmented = requireContext().createSegmentedControl(tabs, currentPart - 1) { idx ->
            currentPart = idx + 1
            renderGuide(test.content)
        }
        setHeaderControl(segmented)
    }

    fun renderGuide(content: IeltsSpeakingContentEntity) {
        // Each render starts from an empty container. This keeps switching tabs from stacking the
        // cards of several parts, and lets the childCount check at the end see only this render.
        contentContainer().removeAllViews()
        val context = requireContext()

        // --- Hint của phần đang chọn ---
        content.hintsByPart[currentPart]?.takeIf { it.isNotBlank() }?.let { hint ->
            contentContainer().addView(
                createSection(
                    getString(R.string.ielts_speaking_guide_part_hint),
                    listOf(createBulletText(hint)),
                ),
            )
        }

        // --- Cách nghĩ trước Part 2 ---
        if (currentPart == 2 && content.guide.part2Prep.isNotEmpty()) {
            // The Part 2 preparation list appears only on the Part 2 tab, one bullet per entry.
            contentContainer().addView(
                createSection(
                    getString(R.string.ielts_speaking_guide_p2prep),
                    content.guide.part2Prep.map { createBulletText("•  $it") },
                ),
            )
        }

        // --- Model answer + follow-up (Part 1: chủ đề + câu hỏi; Part 2: follow-up + cue card; Part 3: câu hỏi độc lập) ---
        val modelCards: List<View> = when (currentPart) {
            // Part 1 flattens the seeds of every topic into one list. Seeds with a blank model
            // answer are dropped because createQuestionCard returns null for them.
            1 -> content.part1Topics.flatMap { topic ->
                topic.seeds.mapNotNull { seed ->
                    createQuestionCard(seed.question, seed.model, seed.bold)
                }
            }
            // For Part 2 the follow-up cards are added first and the cue card last.
            2 -> buildList {
                val cueCard = content.part2?.let { part2 ->
                    val model = part2.model
                    // A cue card appears only when part2 has a model. Its paragraphs are joined by
                    // a blank line, so ["A","B"] becomes "A\n\nB".
                    if (model != null) {
                        createQuestionCard(
                            question = part2.cueCard,
                            model = model.paragraphs.joinToString("\n\n"),
                            bold = model.bold,
                        )
                    } else {
                        null
                    }
                }
                content.part2?.followUpSeeds?.forEach { seed ->
                    createQuestionCard(seed.question, seed.model, seed.bold)?.let(::add)
                }
                cueCard?.let(::add)
            }
            else -> content.part3?.seeds.orEmpty().mapNotNull { seed ->
                createQuestionCard(seed.question, seed.model, seed.bold)
            }
        }
        // The cards are added in list order, after any hint and preparation sections.
        modelCards.forEach(contentContainer()::addView)

        // --- Ngân hàng cụm từ ---
        if (content.languageBank.isNotEmpty()) {
            // All sections of the language bank share one card. Each non-blank section title is a
            // bold line, and each row is a column with an optional small explanation label above
            // its phrase.
            val bankCards = mutableListOf<View>()
            content.languageBank.forEach { bankSection ->
                if (bankSection.title.isNotBlank()) {
                    bankCards += requireContext().createStyledText(bankSection.title, 13.5f, bold = true)
                }
                bankSection.rows.forEach { row ->
                    val line = requireContext().createColumn(spacing = 2)
                    if (row.explanation.isNotBlank()) {
                        line.addView(
                            requireContext().createSpacedLabel(
                                row.explanation, 10.5f, R.color.reading_text_tertiary, letterSpacing = 0.06f,
                            ),
                        )
                    }
                    line.addView(requireContext().createStyledText(row.phrase, 13.5f))
                    bankCards += line
                }
            }
            // The card is added whenever languageBank is non-empty, even if no title or row
            // produced a child view.
            contentContainer().addView(
                createSection(getString(R.string.ielts_speaking_guide_bank), bankCards),
            )
        }

        // --- Kỹ thuật / phát âm / lỗi sai / tự kiểm tra ---
        addTopicSection(R.string.ielts_speaking_guide_techniques, content.guide.techniquesPart3)
        // addTopicSection skips empty lists, so each of these headings appears only when its list
        // has entries.
        addTopicSection(R.string.ielts_speaking_guide_pronunciation, content.guide.pronunciation)
        addTopicSection(R.string.ielts_speaking_guide_mistakes, content.guide.mistakes)

        // The self-check list shows on every tab, one bullet per entry.
        if (content.guide.selfCheck.isNotEmpty()) {
            contentContainer().addView(
                createSection(
                    getString(R.string.ielts_speaking_guide_selfcheck),
                    content.guide.selfCheck.map { createBulletText("•  $it") },
                ),
            )
        }

        // The fallback message appears only when no section was added in this render.
        if (contentContainer().childCount == 0) {
            contentContainer().addView(
                requireContext().createStyledText(getString(R.string.ielts_speaking_guide_empty), 13.5f, R.color.reading_text_tertiary),
            )
        }
    }

    /** Card có tiêu đề và danh sách view con. */
    fun createSection(title: String, children: List<View>): LinearLayout {
        val context = requireContext()
        // The card holds a bold title at 15f followed by the children in the given order.
        val section = TutorUi.createCard(context, 10, 12)
        section.addView(context.createStyledText(title, 15f, bold = true))
        children.forEach(section::addView)
        return section
    }

    fun addTopicSection(@StringRes titleRes: Int, topics: List<TitledNoteEntity>) {
        if (topics.isEmpty()) return
        // Each topic becomes a column with an optional bold title and a secondary note. A topic
        // whose title and note are both blank still adds an empty column.
        val block = topics.map { topic ->
            val col = requireContext().createColumn(spacing = 3)
            if (topic.title.isNotBlank()) col.addView(requireContext().createStyledText(topic.title, 13.5f, bold = true))
            if (topic.note.isNotBlank()) {
                col.addView(
                    requireContext().createStyledText(topic.note, 13f, R.color.reading_text_secondary).apply {
                        setLineSpacing(0f, 1.35f)
                    },
                )
            }
            col
        }
        contentContainer().addView(createSection(getString(titleRes), block))
    }

    /** Card câu hỏi + model answer + cụm "ăn điểm". */
    fun createQuestionCard(
        question: String,
        model: String,
        bold: List<String>,
    ): LinearLayout? {
        // It returns null when the model answer is blank. Callers skip the null through mapNotNull
        // or ?.let, so no card appears for that question.
        if (model.isBlank()) return null
        val context = requireContext()

        val card = TutorUi.createCard(context, 10, 12)
        if (question.isNotBlank()) {
            card.addView(context.createStyledText(question, 13.5f, bold = true))
        }
        card.addView(
            context.createStyledText(model, 14.5f).apply {
                setLineSpacing(0f, 1.45f)
            },
        )
        // Blank phrases are removed before the check, so ["a","","b"] shows "a · b". A list that
        // is all blank adds no divider and no label.
        val highlights = bold.filter { it.isNotBlank() }
        if (highlights.isNotEmpty()) {
            card.addView(
                View(context).apply {
                    setBackgroundColor(context.getColor(R.color.reading_border_subtle))
                    // The divider is full width and 1dp tall.
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        context.dpToPx(1),
                    )
                },
            )
            card.addView(
                context.createSpacedLabel(
                    getString(R.string.ielts_speaking_guide_phrases),
                    10.5f, R.color.reading_text_tertiary, letterSpacing = 0.08f,
                ),
            )
            card.addView(
                context.createStyledText(highlights.joinToString(" · "), 13f, R.color.reading_brand_700),
            )
        }
        return card
    }

    fun createBulletText(text: String): TextView {
        return requireContext().createStyledText(text, 13.5f).apply {
            setLineSpacing(0f, 1.4f)
        }
    }

    override fun onResume() {
        super.onResume()
        // This reads the argument without the non-null assertion, so no screen view is logged if
        // the argument is missing.
        val test = requireArguments().getSerializableCompat("test", SpeakingTest::class.java)
        if (test != null) {
            AnalyticsTracker2.logScreenView(
                "ielts_guide",
                test.id,
                "test_id", test.id,
                "skill", SkillType.SPEAKING.apiValue,
            )
        }
    }

    /**
     * The view model is scoped to this fragment.
     */
    private val viewModelDelegate = viewModels<NoOpTask>()
}
