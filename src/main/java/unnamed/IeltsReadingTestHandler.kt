/*
 * Drives a reading test screen from callbacks: each instance is bound to one fragment and a fixed
 * kind, and invoke reads its argument according to that kind. Kind 0 restyles the section tabs.
 * When the selected section has changed, it also saves the old section's scroll offsets, rebuilds
 * the passage and question views, and restores the new section's offsets. It refreshes answer
 * counts on every call. Other kinds apply the marked flag, announce time up, look up an answer,
 * react to session events or paint the countdown. All state it reads or writes, such as
 * lastSectionIndex, paragraphViews and the saved scroll pairs, lives on the fragment and its view
 * model.
 */
package unnamed

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.new4english.learnenglish.R

/**
 * kind is fixed at construction and picks one branch of invoke. p must match what that branch
 * casts it to (Boolean for kind 1, Int for kind 3 and the default branch), or the cast throws
 * ClassCastException.
 */
class IeltsReadingTestHandler(
    private val fragment: IeltsReadingTestFragment,
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Returns Unit from every branch except kind 3, which returns whatever answerAt gives for the
     * index.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                var sectionRendered = false
                with(fragment) {
                    val b = binding
                    // Runs on every kind-0 call, even when the section is unchanged, so tab
                    // styling always follows testSession.sectionIndex. Child i stands for section
                    // i, and the cast throws if a child is not a TextView.
                    for (i in 0 until b.tabs.childCount) {
                        val tab = b.tabs.getChildAt(i) as TextView
                        val selected = i == testSession.sectionIndex
                        tab.background =
                            if (selected) requireContext().getDrawable(R.drawable.bg_ielts_pill_selected) else null
                        tab.setTextColor(
                            requireContext().getColor(
                                if (selected) R.color.reading_brand_700 else R.color.reading_text_tertiary
                            )
                        )
                    }
                    // The full rebuild happens only when the session's section differs from the
                    // one last rendered. Repeated calls for the same section only restyle the tabs
                    // and refresh the counts below.
                    if (lastSectionIndex != testSession.sectionIndex) {

                        // ── Stash current section's scroll positions before switching ──
                        if (lastSectionIndex >= 0) {
                            viewModel.sectionAnswers[lastSectionIndex] =
                                Pair(b.bodyScroll.scrollY, b.contentScroll.scrollY)
                        }

                        // ── Render the new section's passage ──
                        lastSectionIndex = testSession.sectionIndex
                        val col = b.contentLayout
                        val section = ieltsTest.section(testSession.sectionIndex)
                        // If the section lookup returns null, the old passage views and
                        // paragraphViews are left as they are. lastSectionIndex has already moved,
                        // and the question groups below are still rebuilt.
                        if (section != null) {
                            // Joins the section tag and the formatted question range with a middle
                            // dot.
                            b.labelText.setText("${section.tag} · ${fragment.getString(R.string.ielts_hub_questions, section.questionRange)}")
                            b.footnoteText.setText(section.title)
                            col.removeAllViews()
                            // paragraphViews keeps one HighlightTextView per paragraph in
                            // paragraph order, so index i here matches section.paragraphs[i] when
                            // kind 1 re-renders them.
                            paragraphViews = section.paragraphs.mapIndexed { idx, P ->
                                val row = LinearLayout(requireContext()).apply {
                                    orientation = LinearLayout.HORIZONTAL
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        bottomMargin =
                                            dpToPx(14)
                                    }
                                }
                                // The small square label badge is added only for labelled sections
                                // whose paragraph label is not blank; otherwise the paragraph text
                                // takes the whole row.
                                if (section.labelled && !P.label.isNullOrBlank()) {
                                    row.addView(TextView(requireContext()).apply {
                                        text = P.label
                                        gravity = Gravity.CENTER
                                        setTypeface(Typeface.DEFAULT_BOLD)
                                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                                        setTextColor(this@apply.context.getColor(R.color.reading_brand_700))
                                        background = BackgroundFactory.roundedBackground(
                                            this@apply.context,
                                            7,
                                            this@apply.context.getColor(
                                                R.color.reading_brand_50
                                            ), null
                                        )
                                        layoutParams = LinearLayout.LayoutParams(
                                            dpToPx(22),
                                            dpToPx(22)
                                        ).apply {
                                            topMargin = dpToPx(2)
                                            marginEnd = dpToPx(9)
                                        }
                                    })
                                }
                                // Width 0 with weight 1 lets the text fill whatever width the
                                // badge leaves. tag holds the paragraph index, and
                                // renderAnswerBlank fills the text from the section index,
                                // paragraph index and raw paragraph text.
                                val paragraphView = HighlightTextView(requireContext()).apply {
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                    setLineSpacing(0f, 1.6f)
                                    setTextColor(this@apply.context.getColor(R.color.reading_text_primary))
                                    layoutParams = LinearLayout.LayoutParams(
                                        0,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        1f
                                    )
                                    movementMethod = LinkClickMovementMethod.getInstance()
                                    highlightColor = this@apply.context.getColor(R.color.ielts_text_selection)
                                    markColor = this@apply.context.getColor(R.color.ielts_hl_mark)
                                    selectedMarkColor = this@apply.context.getColor(R.color.ielts_hl_mark_selected)
                                    tag = idx
                                    renderAnswerBlank(this@apply, section.index, idx, P.text)
                                }
                                row.addView(paragraphView)
                                col.addView(row)
                                paragraphView
                            }
                            // A glossary box is appended after the paragraphs only when the
                            // section has glossary entries.
                            if (section.glossary.isNotEmpty()) {
                                col.addView(TextView(requireContext()).apply {
                                    text = CommonUtils.buildGlossary(section.glossary)
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f); setLineSpacing(0f, 1.45f)
                                    setTextColor(this@apply.context.getColor(R.color.reading_text_secondary))
                                    setBackground(this@apply.context.getDrawable(R.drawable.bg_ielts_box_sunken))
                                    setPadding(
                                        dpToPx(12),
                                        dpToPx(10),
                                        dpToPx(12),
                                        dpToPx(10)
                                    )
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        bottomMargin =
                                            dpToPx(14)
                                    }
                                })
                            }
                            // Resets the passage to the top here; the offset saved for this
                            // section is applied later by a posted call, after layout.
                            b.contentScroll.scrollTo(0, 0)
                        }

                        // ── Render the section's question groups ──
                        val bodyCol = b.groups
                        // Both the container and the renderer's own view tracking are cleared
                        // before rebuilding, so nothing from the previous section's groups is
                        // kept.
                        bodyCol.removeAllViews(); renderer.clearViews()
                        ieltsTest.groupsIn(testSession.sectionIndex).forEach { g ->
                            val v = renderer.buildGroupView(ieltsTest, g)
                            (v.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = dpToPx(14); bodyCol.addView(v)
                        }
                        // The submit button is recreated on each rebuild and always sits after the
                        // last question group; tapping it calls submitTest.
                        val submitBtn = TextView(requireContext()).apply {
                            setText(R.string.ielts_test_submit)
                            gravity = Gravity.CENTER
                            setTypeface(Typeface.DEFAULT_BOLD)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.5f
                            )
                            setTextColor(this@apply.context.getColor(android.R.color.white))
                            background = this@apply.context.getDrawable(R.drawable.bg_reader_practice_primary_button)
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                dpToPx(48)
                            )
                            setClickAction {
                                submitTest()
                            }
                        }
                        bodyCol.addView(submitBtn)

                        // ── Show the sheet, then restore the section's saved scroll positions ──
                        setPeekVisible(true); sectionRendered = true

                        // A section with no saved entry starts at the top of both scroll views.
                        // Example: a stored pair (420, 80) restores the question sheet to 420 and
                        // the passage to 80.
                        val saved = viewModel.sectionAnswers[lastSectionIndex] ?: Pair(0, 0)
                        val sheetScroll = saved.first
                        val contentScroll = saved.second
                        // post defers the scroll until the newly added views have been laid out;
                        // scrolling immediately could be limited by the old content height.
                        b.contentScroll.post { b.contentScroll.scrollTo(0, contentScroll) }
                        b.bodyScroll.post { b.bodyScroll.scrollTo(0, sheetScroll) }

                        // Analytics: tab → passage mapping
                        ieltsTest.section(testSession.sectionIndex)?.let {
                            AnalyticsTracker2.logEvent(
                                "ielts_passage_tab_click",
                                "test_id", ieltsTest.id,
                                "content_id", "${ieltsTest.id}_${it.index + 1}",
                                "content_type", "ielts_reading_passage",
                                "content_title", it.title,
                                "content_group", it.subtitle,
                                "passage_index", it.index + 1,
                            )
                        }
                    }
                }
                with(fragment) {
                    val b = binding
                    // Calls that did not rebuild a section hide the peek, so it is visible only
                    // after the call that switched sections.
                    if (!sectionRendered) setPeekVisible(false)
                    // Answer views, the marked hint, the answered count and the nav grid are
                    // refreshed on every kind-0 call, whether or not the section changed.
                    renderer.refreshAnswers()
                    updateMarkedHint()
                    b.answeredText.setText(
                        fragment.getString(
                            R.string.ielts_test_answered_of,
                            testSession.answeredCount(),
                            testSession.questionCount()
                        ))
                    (childFragmentManager.findFragmentByTag("IeltsNavGridSheet") as? IeltsNavGridSheet)?.updateBlocks()
                }
                Unit
            }

            1 -> {
                val marked = p as Boolean
                with(fragment) {
                    val b = binding
                    // The selection state, the icon tint (white when marked, secondary colour
                    // otherwise) and the advance panel's visibility all follow the same flag.
                    b.markedImage.isSelected = marked
                    b.markedImage.imageTintList = getCachedColorStateList(
                        if (marked) android.R.color.white else R.color.reading_text_secondary,
                        requireContext()
                    )
                    b.advanceLayout.visibility = if (marked) View.VISIBLE else View.GONE; updateMarkedHint()
                    // Re-render the current section's paragraphs
                    if (fragment.lastSectionIndex == testSession.sectionIndex) {
                        ieltsTest.section(testSession.sectionIndex)?.let {
                            paragraphViews.forEachIndexed { i, v ->
                                it.paragraphs.getOrNull(
                                    i
                                )?.let { para ->
                                    renderAnswerBlank(v, it.index, i, para.text)
                                }
                            }
                        }
                    }
                }
                Unit
            }

            2 -> {
                ToastHelper.create(fragment.requireContext(), fragment.getString(R.string.ielts_test_time_up), Toast.LENGTH_LONG)
                    .show()
                Unit
            }

            3 -> {
                // p is the question index, and the result of answerAt is this branch's return
                // value.
                val idx = p as Int
                fragment.testSession.answerAt(idx)
            }

            4 -> {
                val state = p
                with(fragment) {
                    // Every event hides the loading indicator except DefaultPlaceholder, which
                    // shows it. An event matching no branch throws NoWhenBranchMatchedException.
                    when (state) {
                        FeatureGateEvent -> {
                            fragment.dismissLoading()
                            // Without an attached activity the lock dialog is not shown; the
                            // dialog's callback finishes the activity.
                            fragment.activity?.let { act ->
                                FeatureLock.showLockDialog(
                                    act,
                                    "ieltsReadingTest",
                                    FeatureLock.forSkill(act, SkillType.READING),
                                    { fragment.requireActivity().finish() })
                            }
                        }

                        is SessionEvent -> {
                            fragment.dismissLoading()
                            // Navigation to the result happens only when a mini-test config
                            // exists; otherwise this event only dismisses loading.
                            fragment.getMiniTestConfig()?.let {
                                IeltsResultNavigator.navigateResult(fragment, it, fragment.ieltsTest, state.result, state.details)
                            }
                        }

                        IeltsSessionClosedEvent.Closed -> {
                            fragment.dismissLoading()
                            IeltsResultNavigator.handleSessionError(fragment)
                        }

                        IeltsSessionClosedEvent.Idle -> {
                            fragment.dismissLoading()
                        }

                        is ReadingResultEvent -> {
                            fragment.dismissLoading()
                            // Mini-test continuation: hand the result to the controller when it exists
                            val controller = fragment.miniTestStateLazy.value
                            if (controller != null) {
                                controller.startTest(state.result.id)
                            } else {
                                ReadingResultNavigator.navigateReadingResult(
                                    fragment,
                                    fragment.ieltsTest,
                                    state.result,
                                    IeltsTagRegistry.mergeDistinct(
                                        fragment.testSession.tagList(),
                                        IeltsTagRegistry.getTagsFor(
                                            IeltsTagRegistry.resolveId(
                                                fragment.getMiniTestConfig()?.sessionId,
                                                "reading",
                                                fragment.ieltsTest.id
                                            )
                                        )
                                    )
                                )
                            }
                        }

                        IeltsErrorEvent -> {
                            fragment.dismissLoading()
                            AlertBuilder(requireContext()).apply {
                                setMessage(R.string.ielts_test_submit_error)
                                // Retry calls submitTest again, while cancel just closes the
                                // dialog.
                                setPositiveButton(R.string.ielts_home_retry) { _, _ ->
                                    fragment.submitTest()
                                }
                                setNegativeButton(R.string.ielts_test_quit_cancel, null); show()
                            }
                        }

                        DefaultPlaceholder -> {
                            fragment.showLoading()
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            else -> {
                val s = p as Int
                with(fragment) {
                    val b = binding
                    // Formats whole seconds as minutes and seconds with no hour field: 754 becomes
                    // 12:34 and 3725 becomes 62:05.
                    b.timerText.text = String.format("%02d:%02d", s / 60, s % 60)
                    // Seconds of 300 or less use the late colours, 301 to 600 the mid colours, and
                    // anything above that the page defaults. Example: 600 is mid and 601 is
                    // default.
                    val (bgRes, fgRes) = when {
                        s <= 300 -> Pair(R.color.ielts_timer_late_bg, R.color.ielts_timer_late_fg)
                        s <= 600 -> Pair(R.color.ielts_timer_mid_bg, R.color.ielts_timer_mid_fg)
                        else -> Pair(
                            R.color.reading_surface_page,
                            R.color.reading_text_secondary
                        )
                    }
                    // The container, text and icon take their colours from the same pair, so the
                    // whole timer changes colour at the same threshold.
                    b.timerContainer.backgroundTintList = getCachedColorStateList(bgRes, requireContext())
                    b.timerText.setTextColor(requireContext().getColor(fgRes))
                    b.timerIcon.imageTintList = getCachedColorStateList(fgRes, requireContext())
                }
                Unit
            }
        }
    }
}
