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
     * Mode 0 casts obj to Skill; other modes cast to a nullable history page, so a wrong type
     * throws.
     */
    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                val skill = obj as SkillType
                val binding = fragment.binding as FragmentIeltsMiniBinding
                val skillTabs = binding.skillTabs
                // selectTab receives skill.ordinal as its index, so this list must stay in the
                // same order as the Skill constants.
                val tabs = listOf(
                    SkillTabViews(skillTabs.tabReading, skillTabs.iconReading, skillTabs.labelReading),
                    SkillTabViews(skillTabs.tabListening, skillTabs.iconListening, skillTabs.labelListening),
                    SkillTabViews(skillTabs.tabWriting, skillTabs.iconWriting, skillTabs.labelWriting),
                    SkillTabViews(skillTabs.tabSpeaking, skillTabs.iconSpeaking, skillTabs.labelSpeaking),
                )
                IeltsSkillTabs.selectTab(skill.ordinal, tabs)

                val container = binding.containerInfo
                // Each render clears the container so repeated calls replace content instead of
                // stacking it.
                container.removeAllViews()

                val inflater = LayoutInflater.from(container.context)
                val skillInfo = MapBuilder.getValue(skill, IeltsMiniFragment.SKILL_INFO) as SkillInfo
                val body = IeltsInfoBinding.inflate(inflater, container)
                val startButton = body.btnStart

                // The layout has exactly three rows, so skillInfo.rows needs at least three
                // entries or indexing throws; the flag is true for every row but the first.
                listOf(body.row1, body.row2, body.row3).forEachIndexed { i, row ->
                    val (label, textRes) = skillInfo.rows[i]
                    SettingsUtil.bindRow(row, RowLabel(label), fragment.getString(textRes), i > 0)
                }

                SettingsUtil.bindHeader(
                    body.header,
                    fragment.getString(skillInfo.titleRes),
                    fragment.getString(skillInfo.bodyRes)
                )

                startButton.id = R.id.btnIeltsMiniStart
                startButton.setText(R.string.ielts_mini_start_now)
                startButton.setOnSafeClickListener { fragment.startMini(skill) }

                container.addView(body.root as LinearLayout)

                // This when is an expression over Skill, so adding a Skill constant requires a
                // tips mapping here.
                val tipsSkill = when (skill) {
                    SkillType.READING -> IeltsTipSkill.READING
                    SkillType.LISTENING -> IeltsTipSkill.LISTENING
                    SkillType.WRITING -> IeltsTipSkill.WRITING
                    SkillType.SPEAKING -> IeltsTipSkill.SPEAKING
                }

                val tipsTitle = fragment.getString(R.string.ielts_more_tips_title, fragment.getString(tipsSkill.titleRes))
                val tipsButton = SettingsUtil.createButton(inflater, container, tipsTitle) {
                    fragment.openTips(tipsSkill)
                }
                tipsButton.id = R.id.btnIeltsTips
                (tipsButton.layoutParams as LinearLayout.LayoutParams).topMargin = fragment.dpToPx(12)

                container.addView(tipsButton)
            }
            else -> {
                val page = obj as IeltsMiniHistoryPage?
                val container = (fragment.binding as FragmentIeltsMiniBinding).containerHistory
                container.removeAllViews()

                val inflater = LayoutInflater.from(container.context)
                // The header is added before the null check, so a null page still shows the
                // history header with nothing below it.
                container.addView(SettingsUtil.createHeader(inflater, container, fragment.getString(R.string.ielts_hub_history)))

                if (page == null) return

                // An empty page returns early, so no pagination row is added; the sign-in button
                // is added only when no user is signed in.
                if (page.items.isEmpty()) {
                    // Nút đăng nhập chỉ hiện cho khách.
                    val ctx = fragment.requireContext()
                    val empty = SettingsUtil.createColumn(ctx, 20, 28)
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
                        setPadding(0, fragment.dpToPx(4), 0, 0)
                    })
                    if (!UserSession.isSignedIn()) {
                        val signInInflater = LayoutInflater.from(ctx)
                        val signInText = fragment.getString(R.string.sign_in)
                        val signInBtn = SettingsUtil.createButton(signInInflater, empty, signInText) {
                            fragment.openSignIn(ctx)
                        }
                        (signInBtn.layoutParams as LinearLayout.LayoutParams).topMargin = fragment.dpToPx(14)
                        empty.addView(signInBtn)
                    }
                    container.addView(empty)
                    return
                }

                // Hàng đầu tiên không có divider.
                val box = SettingsUtil.createColumn(container.context, 12, 4)
                page.items.forEachIndexed { index, item ->
                    val row = inflater.inflate(R.layout.item_ielts_hub_history, box, false)
                    row.findViewById<View>(R.id.divider).visibility =
                        if (index == 0) View.GONE else View.VISIBLE

                    row.findViewById<TextView>(R.id.tvDate).apply {
                        // Blank tag or title is dropped before joining; a blank tag leaves just
                        // the title, and both blank leave empty text.
                        text = listOf(item.tag, item.title).filterNot { it.isBlank() }.joinToString(" · ")
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        textSize = 15f
                    }

                    val skillLabel = fragment.getString(ReportNavigator.skillTitle(item.skill))
                    // Bài được hoàn lượt chỉ hiện ngày nộp.
                    val refunded = item.isRefundedInterruption
                    // Refunded rows show only the date; the date is empty when submittedAt is zero
                    // or negative.
                    val meta = if (refunded) {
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
                        // Colour and bold spans are set before the append, so they cover only the
                        // skill label and not the date text.
                        val meta2 = SpannableStringBuilder(skillLabel).apply {
                            setSpan(
                                ForegroundColorSpan(fragment.requireContext().getColor(ReportNavigator.skillColor(item.skill))),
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
                        text = if (refunded) "—" else BandFormatter.text(item.band).takeUnless { it.isBlank() } ?: "—"
                    }

                    // Refunded rows get an extra label appended to tvMeta's parent and lose the
                    // chevron, but stay clickable with the refunded flag.
                    if (refunded) {
                        val metaTv = row.findViewById<TextView>(R.id.tvMeta)
                        (metaTv.parent as ViewGroup).addView(
                            TextView(fragment.requireContext()).apply {
                                text = fragment.getString(R.string.ielts_mini_history_refunded)
                                textSize = 13f
                                setTypeface(typeface, Typeface.BOLD)
                                setTextColor(context.getColor(R.color.reading_topic_amber_fg))
                                // 2 dp converted by density; density 3 gives 6 px.
                                setPadding(0, (2 * resources.displayMetrics.density).toInt(), 0, 0)
                            }
                        )
                        row.findViewById<View>(R.id.ivChevron).visibility = View.GONE
                    }

                    row.findViewById<View>(R.id.row).apply {
                        id = R.id.rowIeltsMiniHistory
                        setOnSafeClickListener {
                            fragment.onHistoryItemClick(item, refunded)
                        }
                    }

                    box.addView(row)
                }
                container.addView(box)

                // Phân trang Previous/Next.
                if (page.totalPages > 1) {
                    val currentPage = page.page
                    val totalPages = page.totalPages
                    val ctx = fragment.requireContext()
                    val pageText = TextView(ctx).apply {
                        text = "$currentPage / $totalPages"
                        textSize = 13f
                        setTypeface(typeface, Typeface.BOLD)
                        setTextColor(ctx.getColor(R.color.reading_text_secondary))
                        setPadding(fragment.dpToPx(12), 0, fragment.dpToPx(12), 0)
                    }
                    val nav = LayoutFactory.createLinearLayout(ctx, LinearLayout.HORIZONTAL, Gravity.CENTER).apply {
                        setPadding(0, fragment.dpToPx(12), 0, fragment.dpToPx(4))
                    }
                    nav.addView(IeltsMiniFragment.createIconButton(ctx, fragment, R.drawable.ic_uui_chevron_left, R.string.ielts_mini_page_prev, currentPage > 1, currentPage - 1))
                    nav.addView(pageText)
                    nav.addView(IeltsMiniFragment.createIconButton(ctx, fragment, R.drawable.ic_uui_chevron_right, R.string.ielts_mini_page_next, currentPage < totalPages, currentPage + 1))
                    container.addView(nav)
                }
            }
        }
    }
}
