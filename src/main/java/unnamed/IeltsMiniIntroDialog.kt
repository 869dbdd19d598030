/*
 * Builds an IELTS mini-practice intro popup entirely in code from the IeltsMiniUnit stored in the
 * fragment arguments under "unit". onCreateView assembles a full-screen scrim that holds a rounded
 * card, and a layout listener caps the card's scroll area so the card fits on screen. onStart
 * stretches the window so the scrim covers the whole screen. Closing paths are the scrim tap, the
 * close button, cancel and dismissal, and they log the close event at most once. That event is
 * skipped once isDismissed is set.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.new4english.learnenglish.R
import java.util.Locale

/**
 * Modal intro popup for an IELTS mini-practice unit: a skill · tag header, the unit
 * title, topic chips and a close button, a scrollable body with the intro sections
 * and numbered tips, and a start button pinned at the bottom of the card.
 */
class IeltsMiniIntroDialog : DialogFragment() {

    /** Suppresses the close analytics event once set. */
    @JvmField
    var isDismissed: Boolean = false

    /** Guards the "close" analytics event so rapid dismiss calls don't double-log. */
    private var closeTracked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dialog theme here because the style must be set before the dialog is created
        // in onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogQuizExit)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Makes the window background transparent so that only the root scrim and the card drawn
        // in onCreateView are visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Close on tap-outside.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ctx = requireContext()
        // getUnit throws if the arguments lack a "unit" entry, so the arguments must be set before
        // the fragment is shown.
        val unit = getUnit()
        val skillColor = ctx.getColor(IeltsMiniNavigator.skillColor(unit.skill))

        // Root scrim. Tapping outside the card closes the dialog.
        val root = FrameLayout(ctx).apply {
            setBackgroundColor(SCRIM_COLOR)
            setOnClickListener { dismissAllowingStateLoss() }
        }
        // Pads the root by the system bar insets so the centred card stays clear of the status and
        // navigation bars. The insets are returned unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val bar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(left = bar.left, top = bar.top, right = bar.right, bottom = bar.bottom)
            insets
        }

        val card = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            // Swallow click events so the card itself does not propagate to the scrim.
            isClickable = true
            background = GradientDrawable().apply {
                cornerRadius = dp(20f)
                setColor(ctx.getColor(R.color.reading_surface_card))
            }
            // Clips the card's children to the rounded outline of its 20dp background, so the
            // scroll content and button area do not draw square corners over it.
            clipToOutline = true
        }
        root.addView(
            card,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            ).apply {
                // 16dp edge margin keeps the card off the screen edges.
                val margin = dp(16f).toInt()
                setMargins(margin, margin, margin, margin)
            }
        )

        // Header: skill · tag / title / topic chips + close button.
        val headerLeft = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        // The header line reads "<skill title> · <tag>", uppercased with Locale.ROOT so the result
        // does not depend on the device language.
        headerLeft.addView(
            createText(
                color = skillColor,
                fontRes = FONT_BOLD,
                text = "${getString(IeltsMiniNavigator.skillTitle(unit.skill))} · ${unit.tag}".uppercase(Locale.ROOT),
                textSizeSp = 12f
            ).apply { letterSpacing = 0.04f; maxLines = 1 }
        )
        // createText already set LinearLayout.LayoutParams on the title, so the cast in the apply
        // block succeeds and addView keeps those params along with the 4dp top margin.
        headerLeft.addView(
            createText(
                color = resolveColor(R.color.reading_text_primary),
                fontRes = FONT_EXTRABOLD,
                text = unit.title,
                textSizeSp = 20f
            ).apply {
                (layoutParams as LinearLayout.LayoutParams).topMargin = dp(4f).toInt()
            }
        )
        // A missing intro or an empty chip list leaves out the chip row entirely rather than
        // adding an empty FlexboxLayout.
        val chips = unit.intro?.chips.orEmpty()
        if (chips.isNotEmpty()) {
            // WRAP lets chips flow onto further lines when they do not fit the header width.
            val chipRow = FlexboxLayout(ctx).apply { setFlexWrap(FlexWrap.WRAP) }
            chips.forEach { label ->
                chipRow.addView(IeltsMiniViewFactory.createChip(ctx, label, null, 12))
            }
            headerLeft.addView(chipRow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(10f).toInt() })
        }

        val closeButton = ImageView(ctx).apply {
            setImageResource(R.drawable.ic_uui_x_close)
            setColorFilter(resolveColor(R.color.reading_text_secondary))
            contentDescription = getString(R.string.ielts_mini_close)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(resolveColor(R.color.reading_surface_page))
            }
            val pad = dp(8f).toInt()
            setPadding(pad, pad, pad, pad)
            // Routes through the overridden dismissAllowingStateLoss, so a close-button tap logs
            // the close event just like a scrim tap.
            setClickAction { dismissAllowingStateLoss() }
        }

        val header = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(dp(18f).toInt(), dp(16f).toInt(), dp(18f).toInt(), dp(12f).toInt())
            // Zero width with weight 1 gives the text column all the width left after the fixed
            // 32dp close button and its 12dp start margin.
            addView(headerLeft, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(closeButton, LinearLayout.LayoutParams(dp(32f).toInt(), dp(32f).toInt()).apply { marginStart = dp(12f).toInt() })
        }
        card.addView(header)
        card.addView(createDivider())

        // Scrollable intro body.
        val scroll = ScrollView(ctx)
        val body = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(18f).toInt(), dp(14f).toInt(), dp(18f).toInt(), dp(16f).toInt())
        }
        // Per-skill tint for the section badges.
        val badgeTextRes = when (unit.skill) {
            SkillType.READING -> R.color.reading_brand_50
            SkillType.LISTENING -> R.color.reading_topic_green_bg
            SkillType.WRITING -> R.color.ielts_mini_writing_tint
            SkillType.SPEAKING -> R.color.ielts_hint_bg
        }
        val badgeBg = resolveColor(badgeTextRes)
        unit.intro?.sections.orEmpty().forEachIndexed { idx, section ->
            // Section heading badge: uppercase, in the skill color.
            val badge = createText(
                color = skillColor,
                fontRes = FONT_BOLD,
                text = section.heading.uppercase(Locale.ROOT),
                textSizeSp = 12f
            ).apply {
                maxLines = 1
                letterSpacing = 0.04f
                background = GradientDrawable().apply {
                    cornerRadius = dp(11f)
                    setColor(badgeBg)
                }
                setPadding(dp(9f).toInt(), dp(3f).toInt(), dp(9f).toInt(), dp(3f).toInt())
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Only badges after the first get a 14dp top gap, so the body's own top padding is
                // the only space above the first section.
                if (idx > 0) lp.topMargin = dp(14f).toInt()
                layoutParams = lp
            }
            body.addView(badge)
            // A section with two or more lines gets a "•" before each line. A section with a
            // single line is shown as plain text with no marker.
            val useBullets = section.lines.size >= 2
            section.lines.forEach { line ->
                body.addView(createBulletLine(skillColor, line, textSizeSp = 13.5f, bulletGlyph = if (useBullets) "•" else null))
            }
        }

        val tips = unit.intro?.tips.orEmpty()
        if (tips.isNotEmpty()) {
            val successFg = resolveColor(R.color.reading_topic_green_fg)
            val tipsBox = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                background = GradientDrawable().apply {
                    cornerRadius = dp(12f)
                    setColor(resolveColor(R.color.reading_topic_green_bg))
                }
                setPadding(dp(14f).toInt(), dp(12f).toInt(), dp(14f).toInt(), dp(12f).toInt())
            }
            tipsBox.addView(
                createText(
                    color = successFg,
                    fontRes = FONT_BOLD,
                    text = getString(R.string.ielts_mini_intro_tips_title).uppercase(Locale.ROOT),
                    textSizeSp = 12f
                ).apply { letterSpacing = 0.04f }
            )
            // Tips are numbered from 1 by using idx + 1 as the marker, so three tips show "1", "2"
            // and "3" in the success colour.
            tips.forEachIndexed { idx, tip ->
                tipsBox.addView(createBulletLine(successFg, tip, textSizeSp = 13f, bulletGlyph = (idx + 1).toString()))
            }
            body.addView(tipsBox, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(14f).toInt() })
        }
        scroll.addView(body)
        // The scroll view starts as WRAP_CONTENT. The layout listener below switches it to a fixed
        // height only when the body is too tall.
        card.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        card.addView(createDivider())

        // Start button.
        val start = TextView(ctx).apply {
            id = R.id.btnIeltsMiniIntroStart
            text = getString(R.string.ielts_mini_intro_start)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.5f)
            typeface = ResourcesCompat.getFont(requireContext(), FONT_BOLD) ?: Typeface.DEFAULT
            gravity = Gravity.CENTER
            setTextColor(ctx.getColor(android.R.color.white))
            setBackgroundResource(R.drawable.bg_reader_practice_primary_button)
            // Sets isDismissed before dismissing (so trackClose treats Start as a completed action
            // rather than a close) and hands the unit to the host's "ielts_mini_intro" result listener.
            setClickAction(IntroLaunchAction(this@IeltsMiniIntroDialog, 1))
        }
        val ctaContainer = FrameLayout(ctx).apply {
            setPadding(dp(18f).toInt(), dp(12f).toInt(), dp(18f).toInt(), dp(16f).toInt())
            addView(start, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48f).toInt()))
        }
        card.addView(ctaContainer)

        // Caps the scroll area so the card, with its margins, fits inside the root;
        // the scroll view absorbs any overflow.
        root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val available = root.height - root.paddingTop - root.paddingBottom - 2 * dp(16f).toInt()
            val maxScrollHeight = available - (card.height - scroll.height)
            if (maxScrollHeight > 0) {
                val lp = scroll.layoutParams as LinearLayout.LayoutParams
                val desired = if (body.height > maxScrollHeight) maxScrollHeight else ViewGroup.LayoutParams.WRAP_CONTENT
                // Changes the params only when the height differs, so the relayout this causes
                // does not keep triggering the listener.
                if (lp.height != desired) {
                    lp.height = desired
                    // Sets the new params in a posted runnable so the layout request happens after
                    // the current layout pass, not during it.
                    scroll.post { scroll.layoutParams = lp }
                }
            }
        }

        return root
    }

    override fun onStart() {
        super.onStart()
        (dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        })
    }

    override fun onResume() {
        super.onResume()
        val unit = getUnit()
        // Runs on every resume, so the popup-entered event is logged again each time the dialog
        // returns to the foreground.
        AnalyticsTracker2.enterMode(
            "ielts_mini_intro_popup",
            unit.skill.apiValue,
            unit.unitKey
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, such as a back press, counts as a close and goes through the same once-only
        // tracking.
        trackClose()
    }

    override fun dismissAllowingStateLoss() {
        // The isDismissed check here repeats the one in trackClose. Either way, no close event is
        // logged once isDismissed is set.
        if (!isDismissed) trackClose()
        super.dismissAllowingStateLoss()
    }

    private fun trackClose() {
        // closeTracked makes the event fire at most once per dialog instance, even when both
        // onCancel and dismissAllowingStateLoss run.
        if (closeTracked || isDismissed) return
        closeTracked = true
        val unit = getUnit()
        AnalyticsTracker2.logEvent(
            "ielts_mini_intro_close",
            "skill", unit.skill.apiValue,
            "unit_key", unit.unitKey
        )
    }

    fun getUnit(): IeltsMiniUnit =
        requireArguments().getSerializableCompat("unit", IeltsMiniUnit::class.java)!!

    /**
     * Creates a full-width text view with the given color, font and size in sp.
     */
    private fun createText(
        color: Int,
        fontRes: Int,
        text: String,
        textSizeSp: Float
    ): TextView = TextView(requireContext()).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        setTextColor(color)
        // Falls back to the default typeface when the font resource cannot be loaded, so text
        // still renders.
        typeface = ResourcesCompat.getFont(requireContext(), fontRes) ?: Typeface.DEFAULT
        // These MATCH_PARENT params suit vertical columns. Callers that place the view in a row
        // pass their own params to addView instead.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Creates a row with an optional leading marker in [bulletColor] followed by the
     * body text. Used for the section lines and the numbered tips.
     */
    private fun createBulletLine(
        bulletColor: Int,
        body: String,
        textSizeSp: Float,
        bulletGlyph: String?
    ): LinearLayout {
        val ctx = requireContext()
        val bodyText = createText(
            color = resolveColor(R.color.reading_text_primary),
            fontRes = FONT_REGULAR,
            text = body,
            textSizeSp = textSizeSp
        ).apply { setLineSpacing(0f, 1.45f) }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dp(4f).toInt()
            }
            if (bulletGlyph != null) {
                val bullet = createText(
                    color = bulletColor,
                    fontRes = FONT_BOLD,
                    text = bulletGlyph,
                    textSizeSp = textSizeSp
                ).apply { setLineSpacing(0f, 1.45f) }
                addView(
                    bullet,
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        marginEnd = dp(8f).toInt()
                    }
                )
            }
            // Zero width with weight 1 lets the body take the rest of the row after the marker, so
            // long lines wrap beside the marker instead of under it.
            addView(bodyText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun createDivider(): View = View(requireContext()).apply {
        setBackgroundColor(resolveColor(R.color.reading_border_subtle))
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1f).toInt())
    }

    private fun resolveColor(@ColorRes res: Int): Int = requireContext().getColor(res)

    /**
     * Returns raw pixels as a Float. Callers truncate with toInt, so at density 2.625, for
     * example, dp(9f) gives 23.625, which becomes 23.
     */
    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    companion object {
        /** Backdrop color: rgba(10, 13, 18, 0.48). */
        private val SCRIM_COLOR = Color.argb((255 * 0.48f).toInt(), 0x0A, 0x0D, 0x12)

        private val FONT_EXTRABOLD = R.font.nunito_extrabold
        private val FONT_BOLD = R.font.inter_18pt_bold
        private val FONT_REGULAR = R.font.regular
    }
}
