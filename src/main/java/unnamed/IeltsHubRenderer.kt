/*
 * Draws one of two sections of an IELTS mini fragment, chosen by the mode fixed at construction.
 * Mode 0 takes a SkillType: it highlights that skill's tab and fills the info container with the
 * skill's note card and a tips button. Any other mode takes a history page, which may be null, and
 * fills the history container. Each call clears its container first, so calling again with new
 * data replaces the earlier views. Clicks go back to the fragment (startMini, openSignIn,
 * onHistoryItemClick) or to IeltsNavigator, and the page buttons are built by
 * IeltsMiniFragment.createIconButton with the target page number.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Vẽ phần thông tin kỹ năng (mode 0) hoặc lịch sử bài làm (mode khác) của [IeltsMiniFragment]. */
class IeltsHubRenderer(val mode: Int, val fragment: IeltsMiniFragment) : Function1<Any?, Unit> {
    /**
     * The argument's type depends on mode, and an argument of the wrong type fails the cast with
     * ClassCastException.
     */
    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                val skill = obj as SkillType
                val binding = fragment.binding
                // updateSkillTabs receives skill.ordinal as its index, so this list must stay in the
                // same order as the Skill constants. A tab is its icon's row.
                val tabs = listOf(
                    CardViewHolder(binding.iconReading.parent as View, binding.iconReading, binding.labelReading as TextView),
                    CardViewHolder(binding.iconListening.parent as View, binding.iconListening, binding.labelListening as TextView),
                    CardViewHolder(binding.iconWriting.parent as View, binding.iconWriting, binding.labelWriting as TextView),
                    CardViewHolder(binding.iconSpeaking.parent as View, binding.iconSpeaking, binding.labelSpeaking as TextView),
                )
                // The selected index is the skill's position in TAB_SKILLS, and it is matched by
                // position against the tabs list above.
                IeltsSkillTabs.updateSkillTabs(IeltsMiniFragment.TAB_SKILLS.indexOf(skill), tabs)

                val container = binding.containerInfo
                // Clearing first stops repeated calls with a new skill from stacking note cards.
                container.removeAllViews()

                // The skill's note: its title and body, its three stats (value and label) and the
                // start button.
                val ctx = container.context
                // getValue throws if SKILL_NOTES has no entry for this skill, so every skill that
                // can reach here needs a note.
                val note = IeltsMiniFragment.SKILL_NOTES.getValue(skill)
                val body = TutorUi.createCard(ctx, 8, 0)
                body.addView(ctx.createStyledText(fragment.getString(note.titleRes), 15f, bold = true))
                body.addView(ctx.createStyledText(fragment.getString(note.bodyRes), 13f, R.color.reading_text_secondary))
                // Each stat is split into a value and a label resource and shown as one line: the
                // value, two spaces, then the label text.
                note.stats.forEach { (value, labelRes) -> body.addView(ctx.createStyledText("$value  ${fragment.getString(labelRes)}", 13f)) }
                // The start button gets a fixed id, and tapping it starts the mini test for this
                // same skill.
                body.addView(TutorUi.createSecondaryButton(ctx, fragment.getString(R.string.ielts_mini_start_now)) { fragment.startMini(skill) }.apply {
                    id = R.id.btnIeltsMiniStart
                })
                container.addView(body)

                // Maps the tab's skill to the matching tips skill. This when is an expression with
                // no else, so it must cover every SkillType value, and a new value needs a branch
                // here.
                val tipsSkill = when (skill) {
                    SkillType.READING -> WritingSkill.READING
                    SkillType.LISTENING -> WritingSkill.LISTENING
                    SkillType.WRITING -> WritingSkill.WRITING
                    SkillType.SPEAKING -> WritingSkill.SPEAKING
                }

                val tipsTitle = fragment.getString(R.string.ielts_more_tips_title, fragment.getString(tipsSkill.titleRes))
                val tipsButton = TutorUi.createSecondaryButton(ctx, tipsTitle) {
                    IeltsNavigator.showTips(fragment, tipsSkill)
                }
                // The margin cast below assumes createSecondaryButton gives the button
                // LinearLayout.LayoutParams; any other type throws ClassCastException.
                tipsButton.id = R.id.btnIeltsTips
                (tipsButton.layoutParams as LinearLayout.LayoutParams).topMargin = fragment.dp(12)

                container.addView(tipsButton)
            }
            else -> {
                val page = obj as IeltsMiniHistoryPage?
                val container = fragment.binding.containerHistory
                container.removeAllViews()

                val inflater = LayoutInflater.from(container.context)
                container.addView(container.context.createStyledText(fragment.getString(R.string.ielts_hub_history), 15f, bold = true))

                // With no page, only the history header is left in the container, because the
                // header was added before this check.
                if (page == null) return

                if (page.items.isEmpty()) {
                    // Nút đăng nhập chỉ hiện cho khách.
                    val ctx = fragment.requireContext()
                    val empty = TutorUi.createCard(ctx, 20, 28)
                    empty.addView(TextView(ctx).apply {
                        setText(R.string.ielts_mini_empty_title)
                        textSize = 15f
                        setTypeface(typeface, Typeface.BOLD)
                        gravity = Gravity.CENTER
                        setTextColor(ctx.getColor(R.color.reading_text_primary))
                    })
                    empty.addView(TextView(ctx).apply {
                        setText(R.string.ielts_mini_empty_body)
                        textSize = 13f
                        gravity = Gravity.CENTER
                        setTextColor(ctx.getColor(R.color.reading_text_tertiary))
                        setPadding(0, fragment.dp(4), 0, 0)
                    })
                    // Signed-in users see only the two empty-state texts; guests also get a
                    // sign-in button 14dp below them.
                    if (!UserSession.isSignedIn()) {
                        val signInText = fragment.getString(R.string.sign_in)
                        val signInBtn = TutorUi.createSecondaryButton(ctx, signInText) {
                            fragment.openSignIn()
                        }
                        (signInBtn.layoutParams as LinearLayout.LayoutParams).topMargin = fragment.dp(14)
                        empty.addView(signInBtn)
                    }
                    container.addView(empty)
                    // Returning here skips the list card and the paging row.
                    return
                }

                // Hàng đầu tiên không có divider.
                val box = TutorUi.createCard(container.context, 12, 4)
                page.items.forEachIndexed { index, item ->
                    val row = inflater.inflate(R.layout.item_ielts_hub_history, box, false)
                    // Every row except the first shows its divider, so dividers appear only
                    // between rows.
                    row.findViewById<View>(R.id.divider).visibility =
                        if (index == 0) View.GONE else View.VISIBLE

                    row.findViewById<TextView>(R.id.tvDate).apply {
                        // Blank parts are dropped before joining: tag "Mock" and title "Test 1"
                        // give "Mock · Test 1", while a blank tag gives just "Test 1".
                        text = listOf(item.tag, item.title).filterNot { it.isBlank() }.joinToString(" · ")
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        textSize = 15f
                    }

                    val skillLabel = fragment.getString(IeltsMiniNavigator.skillTitle(item.skill))
                    // Bài được hoàn lượt chỉ hiện ngày nộp.
                    val refunded = item.isRefundedInterruption()
                    val meta = if (refunded) {
                        // A submittedAt of zero or less counts as unknown and gives an empty date
                        // string.
                        val date = if (item.submittedAt > 0L)
                            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(item.submittedAt)) else ""
                        date
                    } else {
                        // ≥1 phút.
                        val minutes = (item.durationMin ?: 1).takeIf { it >= 1 } ?: 1
                        val date = if (item.submittedAt > 0L)
                            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(item.submittedAt)) else ""
                        fragment.getString(R.string.ielts_mini_history_meta, minutes.toString(), date)
                    }
                    row.findViewById<TextView>(R.id.tvMeta).apply {
                        // Both spans are set before the separator and meta text are appended, and
                        // they are exclusive at both ends, so only the skill label is colored and
                        // bold.
                        val meta2 = SpannableStringBuilder(skillLabel).apply {
                            setSpan(
                                ForegroundColorSpan(fragment.requireContext().getColor(IeltsMiniNavigator.skillColor(item.skill))),
                                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            append(" · ").append(meta)
                        }
                        text = meta2
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                    }
                    row.findViewById<TextView>(R.id.tvBand).apply {
                        // Refund hoặc band trống → "—".
                        text = if (refunded) "—" else item.band?.toString() ?: "—"
                    }

                    // A refunded row gets an extra amber label added to the meta view's parent and
                    // loses its chevron. It stays clickable, and the refunded flag is passed to
                    // the fragment.
                    if (refunded) {
                        val metaTv = row.findViewById<TextView>(R.id.tvMeta)
                        (metaTv.parent as ViewGroup).addView(
                            TextView(fragment.requireContext()).apply {
                                text = fragment.getString(R.string.ielts_mini_history_refunded)
                                textSize = 13f
                                setTypeface(typeface, Typeface.BOLD)
                                setTextColor(context.getColor(R.color.reading_topic_amber_fg))
                                // The top padding is 2dp converted to pixels by the screen
                                // density, done by hand here rather than through fragment.dp.
                                setPadding(0, (2 * resources.displayMetrics.density).toInt(), 0, 0)
                            }
                        )
                        row.findViewById<View>(R.id.ivChevron).visibility = View.GONE
                    }

                    // The row's id is replaced by rowIeltsMiniHistory, so every history row ends
                    // up with the same id and R.id.row no longer finds it.
                    row.findViewById<View>(R.id.row).apply {
                        id = R.id.rowIeltsMiniHistory
                        setClickAction {
                            fragment.onHistoryItemClick(item, refunded)
                        }
                    }

                    box.addView(row)
                }
                container.addView(box)

                // Phân trang Previous/Next.
                if (page.totalPages > 1) {
                    // Paging appears only when there is more than one page; the label reads
                    // current over total, so page 2 of 5 gives "2 / 5".
                    val currentPage = page.page
                    val totalPages = page.totalPages
                    val ctx = fragment.requireContext()
                    val pageText = TextView(ctx).apply {
                        text = "$currentPage / $totalPages"
                        textSize = 13f
                        setTypeface(typeface, Typeface.BOLD)
                        setTextColor(ctx.getColor(R.color.reading_text_secondary))
                        setPadding(fragment.dp(12), 0, fragment.dp(12), 0)
                    }
                    val nav = LinearLayout(ctx).apply {
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.CENTER
                        setPadding(0, fragment.dp(12), 0, fragment.dp(4))
                    }
                    // Previous is enabled only when currentPage > 1 and targets currentPage - 1,
                    // so on page 1 it is disabled and points at page 0.
                    nav.addView(IeltsMiniFragment.createIconButton(ctx, fragment, R.drawable.ic_uui_chevron_left, R.string.ielts_mini_page_prev, currentPage > 1, currentPage - 1))
                    nav.addView(pageText)
                    // Next is enabled only below the last page and targets currentPage + 1, so
                    // page 5 of 5 gets a disabled button.
                    nav.addView(IeltsMiniFragment.createIconButton(ctx, fragment, R.drawable.ic_uui_chevron_right, R.string.ielts_mini_page_next, currentPage < totalPages, currentPage + 1))
                    container.addView(nav)
                }
            }
        }
    }
}
