/*
 * Shows the model answer for one task of a writing test passed in the "test" argument.
 * onViewCreated picks the starting tab and calls renderTask, which rebuilds the whole screen.
 * Choosing a tab sets selectedTab and renders again. onSaveInstanceState keeps the tab across
 * recreation, and onResume logs a screen view for the current task. A button opens another screen
 * for the same test on top of this one.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WritingSampleFragment : BaseScreenFragment<NoOpTask>() {
    override val viewModel: NoOpTask by viewModels<NoOpTask>()

    /**
     * This stays uninitialized if the "test" argument is missing, which is why onResume checks it
     * first.
     */
    private lateinit var test: IeltsWritingTestEntity
    /**
     * This is a position in test.tasks, not the task's own index field.
     */
    private var selectedTab = DEFAULT_TAB_INDEX

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val entity =
            args.getSerializableCompat("test", IeltsWritingTestEntity::class.java)
                ?: return
        test = entity
        // Saved state takes priority over the arguments. Otherwise the code finds the position of
        // the task whose index equals "task". For example, with task indexes 1 and 2, a "task" of
        // 2 gives tab 1. If no task matches, indexOfFirst returns -1, which is raised to 0.
        selectedTab = savedInstanceState?.getInt("tab")
            ?: entity.tasks.indexOfFirst { it.index == args.getInt("task") }.coerceAtLeast(DEFAULT_TAB_INDEX)
        setHeader(getString(R.string.ielts_writing_sample_title), null)
        renderTask()
    }

    override fun onResume() {
        super.onResume()
        if (!::test.isInitialized) return
        // If the tab is out of range, nothing is logged.
        val task = test.tasks.getOrNull(selectedTab) ?: return
        // The screen key joins the test id and the task index with "|".
        AnalyticsTracker2.logScreenView(
            "ielts_writing_sample",
            test.id + "|" + task.index,
            "test_id", test.id,
            "skill", SkillType.WRITING.apiValue,
            "task_index", task.index,
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", selectedTab)
    }

    private fun renderTask() {
        val ctx = requireContext()
        // The segmented control only appears when there is more than one task. With a single task,
        // null is passed, so no tab bar is shown.
        val tabs = if (test.tasks.size > 1) {
            ctx.createSegmentedControl(
                test.tasks.map { it.tag },
                selectedTab
            ) { tab ->
                selectedTab = tab
                // Rendering again also rebuilds this tab bar, so the new selection is highlighted.
                renderTask()
            }
        } else {
            null
        }
        setTabBar(tabs)
        // The container is cleared on every render. Otherwise, each tab switch would stack another
        // copy of the content.
        contentContainer().removeAllViews()
        val task = test.tasks.getOrNull(selectedTab) ?: return
        val book = task.sample
        // If the sample is missing or has no paragraphs, a placeholder message is shown instead of
        // the panel.
        if (book == null || book.paragraphs.isEmpty()) {
            contentContainer().addView(
                ctx.createStyledText(                    getString(R.string.ielts_writing_tool_empty),
                    13.5f,
                    R.color.reading_text_secondary
                )
            )
            return
        }
        contentContainer().addView(
            TutorUi.createPanel(ctx, 11, 0).apply {
                addView(
                    TutorUi.createDividedLayout(
                        ctx,
                        9,
                        ctx.createStyledText(                            getString(R.string.ielts_writing_sample_head, task.tag),
                            15f
                        ).apply {
                            // Zero width with weight 1 gives the heading the rest of the row, so
                            // the word count sits at the end.
                            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                        },
                        ctx.createStyledText(                            getString(R.string.ielts_writing_sample_word_count, book.words),
                            11.5f,
                            R.color.reading_text_tertiary
                        ).apply {
                            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    )
                )
                book.paragraphs.forEach { paragraph ->
                    addView(
                        ctx.createStyledText(                            paragraph,
                            14f
                        ).apply {
                            setLineSpacing(0f, 1.55f)
                            // The sample text is selectable so the reader can copy it.
                            setTextIsSelectable(true)
                        })
                }
            }
        )
        // The explanation section is shown only when there are notes, with one divided entry per
        // criterion.
        if (book.whyBand8.isNotEmpty()) {
            contentContainer().addView(
                TutorUi.createSpacedPanel(6, ctx).apply {
                    addView(
                        TutorUi.createCaption(
                            ctx,
                            getString(R.string.ielts_writing_sample_why)
                        )
                    )
                    book.whyBand8.forEach { why ->
                        addView(
                            TutorUi.wrapWithDivider(
                                ctx,
                                TutorUi.createColumn(3, ctx).apply {
                                    addView(
                                        ctx.createStyledText(                                            TutorUi.criterionName(why.criterion),
                                            12f
                                        )
                                    )
                                    addView(
                                        ctx.createStyledText(                                            why.note,
                                            13f,
                                            R.color.reading_text_secondary
                                        ).apply { setLineSpacing(0f, 1.35f) })
                                },
                                10
                            )
                        )
                    }
                }
            )
        }
        contentContainer().addView(
            TutorUi.createSecondaryButton(
                12,
                {
                    // The new fragment is added over the content rather than replacing it, and
                    // goes on the back stack, so pressing back returns to this sample.
                    parentFragmentManager.beginTransaction()
                        .add(android.R.id.content, ListUtils2.newTestFragment(test))
                        .addToBackStack(null)
                        .commit()
                },
                ctx,
                getString(R.string.ielts_writing_result_open_guide)
            ).apply {
                (layoutParams as LinearLayout.LayoutParams).topMargin = TutorUi.dpToPx(13, ctx)
            }
        )
    }

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }
}
