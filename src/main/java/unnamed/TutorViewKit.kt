@file:JvmName("TutorViewKit")

package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.LinearLayout
import com.new4english.learnenglish.R

/*
 * The small view builders the tutor's code-built screens share (free talk bottom bar and rows, feedback sheet,
 * shadowing rows, history list), written once from their callers.
 */

/** The drawable [res], sized to [sizeDp] square. */
fun getScaledDrawable(style: TutorTextFactory, res: Int, sizeDp: Int): Drawable {
    val drawable = style.context.getDrawable(res)!!.mutate()
    val size = style.dpToPx(sizeDp.toFloat())
    drawable.setBounds(0, 0, size, size)
    return drawable
}

/** A filled oval in [colorRes]. */
fun createOvalDrawable(style: TutorTextFactory, colorRes: Int): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(style.context.getColor(colorRes))
    }

/** A rounded rectangle in [fillRes] with a [strokeDp] outline in [strokeRes]. */
fun createOutlinedBackground(style: TutorTextFactory, fillRes: Int, radiusDp: Float, strokeRes: Int, strokeDp: Float): GradientDrawable =
    GradientDrawable().apply {
        cornerRadius = style.dpToPx(radiusDp).toFloat()
        setColor(style.context.getColor(fillRes))
        setStroke(style.dpToPx(strokeDp), style.context.getColor(strokeRes))
    }

/** Wrap-content row parameters, [topDp] below what comes before. */
fun createRowParams(style: TutorTextFactory, topDp: Int): LinearLayout.LayoutParams =
    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
        topMargin = style.dpToPx(topDp.toFloat())
    }

fun createRowLayoutParams(style: TutorTextFactory, topDp: Int): LinearLayout.LayoutParams = createRowParams(style, topDp)

fun buildRowParams(style: TutorTextFactory, topDp: Int): LinearLayout.LayoutParams = createRowParams(style, topDp)

/** The [buttons] side by side, 8dp apart. */
fun buildRowLayout(style: TutorTextFactory, buttons: List<View>): LinearLayout {
    val row = LinearLayout(style.context)
    row.orientation = LinearLayout.HORIZONTAL
    row.gravity = Gravity.CENTER_VERTICAL
    buttons.forEachIndexed { index, button ->
        val params = (button.layoutParams as? LinearLayout.LayoutParams)?.let { LinearLayout.LayoutParams(it) } ?: LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (index > 0) params.marginStart = style.dpToPx(8f)
        row.addView(button, params)
    }
    return row
}

/** A 32dp round icon button; [active] highlights it (a toggle that is on). [label] is read by accessibility. */
fun createIconButton(style: TutorTextFactory, iconRes: Int, active: Boolean, label: String, id: Int, onClick: () -> Any?): ImageView {
    val button = ImageView(style.context)
    button.id = id
    button.scaleType = ImageView.ScaleType.CENTER
    button.setImageDrawable(getScaledDrawable(style, iconRes, 18))
    button.imageTintList = ColorStateList.valueOf(style.context.getColor(if (active) R.color.white else R.color.tutor_text_strong))
    button.background = createOvalDrawable(style, if (active) R.color.tutor_brand_blue else R.color.tutor_surface)
    button.contentDescription = label
    button.isSelected = active
    button.setOnClickListener { onClick() }
    button.layoutParams = LinearLayout.LayoutParams(style.dpToPx(32f), style.dpToPx(32f))
    return button
}

/*
 * The free talk entry feed (TutorFeedView) and create wizard (TutorChatView): their cards, prompt lines and buttons.
 */

/** A vertical column inside a ScrollView, padded [paddingDp] (start, top, end, bottom). */
fun createScrollPair(style: TutorTextFactory, paddingDp: IntArray): kotlin.Pair<ScrollView, LinearLayout> {
    val scroll = ScrollView(style.context)
    val column = LinearLayout(style.context)
    column.orientation = LinearLayout.VERTICAL
    column.setPaddingRelative(style.dp(paddingDp[0]), style.dp(paddingDp[1]), style.dp(paddingDp[2]), style.dp(paddingDp[3]))
    scroll.addView(column, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    return kotlin.Pair(scroll, column)
}

/** A text button: filled in the brand colour when [primary], else outlined. */
fun createTextButton(style: TutorTextFactory, text: CharSequence, primary: Boolean): TextView {
    val button = TutorTextFactory.createTextView(style, text, 15f, FontWeight.SEMIBOLD, if (primary) R.color.white else R.color.tutor_text_primary, null, false, 0)
    button.gravity = Gravity.CENTER
    button.minHeight = style.dp(44)
    button.setPadding(style.dp(16), 0, style.dp(16), 0)
    button.background = TutorTextFactory.roundedBackground(style, if (primary) R.color.tutor_brand_blue else R.color.tutor_surface, 22f, if (primary) null else R.color.tutor_outline)
    return button
}

/** A button with [id] that runs [action]; off while not [enabled]. */
fun createActionButton(style: TutorTextFactory, text: CharSequence, primary: Boolean, id: Int, enabled: Boolean, action: () -> Any?): TextView {
    val button = createTextButton(style, text, primary)
    button.id = id
    button.isEnabled = enabled
    button.setOnClickListener { action() }
    return button
}

/** The tutor bubble's fill; while its line plays ([focused]) it is outlined in the brand colour. The corner by the avatar is small. */
fun createCardBackground(style: TutorTextFactory, rtl: Boolean, focused: Boolean): GradientDrawable {
    val r = style.dp(16).toFloat()
    val s = style.dp(4).toFloat()
    return GradientDrawable().apply {
        cornerRadii = if (rtl) floatArrayOf(r, r, s, s, r, r, r, r) else floatArrayOf(s, s, r, r, r, r, r, r)
        setColor(style.context.getColor(R.color.tutor_screen))
        setStroke(style.dp(if (focused) 1.5f else 1f), style.context.getColor(if (focused) R.color.tutor_brand_blue else R.color.tutor_outline))
    }
}

/** A vertical card of the tutor's; [bubble] gives it the tutor bubble's fill. */
fun createSectionLayout(style: TutorTextFactory, bubble: Boolean): LinearLayout {
    val column = LinearLayout(style.context)
    column.orientation = LinearLayout.VERTICAL
    if (bubble) {
        column.background = createCardBackground(style, false, false)
        column.setPadding(style.dp(14), style.dp(12), style.dp(14), style.dp(12))
    }
    return column
}

/** The tutor's avatar beside [content]. */
fun createPersonaRow(style: TutorTextFactory, persona: TutorPersona, content: View): FrameLayout {
    val row = LinearLayout(style.context)
    row.orientation = LinearLayout.HORIZONTAL
    row.addView(createPersonaAvatar(style, persona, 32, false), LinearLayout.LayoutParams(style.dp(32), style.dp(32)))
    row.addView(content, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = style.dp(8) })
    val frame = FrameLayout(style.context)
    frame.addView(row, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    return frame
}

/**
 * A tutor line: its text, its translation while shown, and buttons to hear it ([withAudio]) and to show its translation
 * ([actions]); [closed] turns the buttons off, [muted] greys the text (a line standing in for one to come).
 */
fun createPromptRow(style: TutorTextFactory, player: AudioPlayer, line: PromptRequest, actions: ActionStore, closed: Boolean, muted: Boolean, withAudio: Boolean): LinearLayout {
    val column = LinearLayout(style.context)
    column.orientation = LinearLayout.VERTICAL
    addWithMargins(column, style, TutorTextFactory.createTextView(style, line.text, 15f, FontWeight.REGULAR, if (muted) R.color.tutor_text_secondary else R.color.tutor_text_primary, 1.3f, false, 0), 0, -1)
    val translation = line.translation
    if (translation != null && line.showTranslation) {
        addWithMargins(column, style, TutorTextFactory.createTextView(style, translation, 13f, FontWeight.REGULAR, R.color.tutor_text_secondary, null, false, 0), 4, -1)
    }
    val buttons = ArrayList<View>()
    if (withAudio && line.audioUrl != null) {
        val playing = player.currentId == line.prompt.audioId()
        buttons.add(createIconButton(style, R.drawable.ic_tutor_speaker, playing, style.context.getString(R.string.tutor_play_a11y), View.NO_ID) { actions.playLine?.invoke(line.prompt) })
    }
    if (translation != null) {
        buttons.add(createIconButton(style, R.drawable.ic_tutor_translate, line.showTranslation, style.context.getString(R.string.tutor_translate_a11y), View.NO_ID) { actions.translateLine?.invoke(line.prompt) })
    }
    if (buttons.isNotEmpty()) {
        buttons.forEach { it.isEnabled = !closed }
        addWithMargins(column, style, buildRowLayout(style, buttons), 8, -2)
    }
    return column
}

/** The lead line of the tutor's [card] (as [lines] gives it), registered with [focus] so it is outlined while it plays. */
fun createCardLead(style: TutorTextFactory, player: AudioPlayer, card: CardType, lines: (LeadType) -> Any?, closed: Boolean, actions: ActionStore, container: LinearLayout, focus: TutorSessionState2): View {
    val line = lines(card.line!!) as PromptRequest
    focus.addLockedView(container, if (line.audioUrl != null) line.prompt.audioId() else null)
    return createPromptRow(style, player, line, actions, closed, false, true)
}

/** [card] beside the tutor's avatar, with its translate toggle under it while the card can be translated ([state] not null). */
fun createCardSection(style: TutorTextFactory, persona: TutorPersona, card: View, state: TranslationState?, onTranslate: () -> Any?): FrameLayout {
    val column = LinearLayout(style.context)
    column.orientation = LinearLayout.VERTICAL
    addWithMargins(column, style, card, 0, -1)
    if (state != null) {
        val toggle = createIconButton(style, R.drawable.ic_tutor_translate, state == TranslationState.TRANSLATED, style.context.getString(R.string.tutor_translate_a11y), R.id.tutor_btn_card_translate) { onTranslate() }
        toggle.isEnabled = state != TranslationState.TRANSLATING
        toggle.alpha = if (state == TranslationState.TRANSLATING) 0.5f else 1f
        addWithMargins(column, style, toggle, 6, -2)
    }
    return createPersonaRow(style, persona, column)
}

/** [view] in a frame, padded like a card when [padded]. */
fun wrapCard(style: TutorTextFactory, view: View, padded: Boolean): FrameLayout {
    val frame = FrameLayout(style.context)
    if (padded) frame.setPaddingRelative(style.dp(40), 0, 0, 0)
    frame.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    return frame
}

/** What the user said, in a bubble at the end side. */
fun makeUserBubble(style: TutorTextFactory, text: CharSequence): FrameLayout {
    val bubble = TutorTextFactory.createTextView(style, text, 15f, FontWeight.REGULAR, R.color.tutor_text_primary, null, false, 0)
    bubble.background = TutorTextFactory.roundedBackground(style, R.color.tutor_user_bubble, 16f, null)
    bubble.setPadding(style.dp(14), style.dp(10), style.dp(14), style.dp(10))
    val frame = FrameLayout(style.context)
    frame.addView(bubble, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END))
    return frame
}

/** A choice chip with an optional icon; a tap runs [action]. */
fun createChipView(style: TutorTextFactory, text: CharSequence, iconRes: Int?, id: Int, action: () -> Any?): LinearLayout {
    val chip = LinearLayout(style.context)
    chip.orientation = LinearLayout.HORIZONTAL
    chip.gravity = Gravity.CENTER_VERTICAL
    chip.background = createOutlinedBackground(style, R.color.tutor_surface, 18f, R.color.tutor_outline, 1f)
    chip.setPadding(style.dp(12), style.dp(8), style.dp(12), style.dp(8))
    if (iconRes != null) {
        val icon = ImageView(style.context)
        icon.setImageResource(iconRes)
        icon.imageTintList = ColorStateList.valueOf(style.context.getColor(R.color.tutor_brand_blue))
        icon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        chip.addView(icon, LinearLayout.LayoutParams(style.dp(16), style.dp(16)).apply { marginEnd = style.dp(6) })
    }
    chip.addView(TutorTextFactory.createTextView(style, text, 14f, FontWeight.MEDIUM, R.color.tutor_text_primary, null, false, 0))
    setOnClickWithLabel(chip, id, text) { action() }
    return chip
}

/*
 * The free talk chat rows (TutorMessageBinder).
 */

/** A chat bubble's fill: the tutor's (outlined in the brand colour while [highlighted] plays; the surface colour at [night]) or the user's. */
fun createBubbleDrawable(style: TutorTextFactory, tutor: Boolean, highlighted: Boolean, night: Boolean): GradientDrawable {
    if (!tutor) return TutorTextFactory.roundedBackground(style, R.color.tutor_user_bubble, 16f, null)
    val drawable = createCardBackground(style, false, highlighted)
    if (night) drawable.setColor(style.context.getColor(R.color.tutor_surface))
    return drawable
}

/** A line of secondary text in [colorRes] (a translation under a bubble's text). */
fun createTextLine(style: TutorTextFactory, text: CharSequence, colorRes: Int): LinearLayout {
    val line = LinearLayout(style.context)
    line.orientation = LinearLayout.HORIZONTAL
    line.addView(TutorTextFactory.createTextView(style, text, 14f, FontWeight.REGULAR, colorRes, 1.4f, false, 0))
    return line
}

/** The tutor's [bubbles] of one message, one under the other. */
fun buildLabelledRow(style: TutorTextFactory, bubbles: List<View>): LinearLayout {
    val column = LinearLayout(style.context)
    column.orientation = LinearLayout.VERTICAL
    bubbles.forEach { addWithMargins(column, style, it, 6, LinearLayout.LayoutParams.WRAP_CONTENT) }
    return column
}

/** [content] beside the tutor's 40dp avatar, the avatar at its top ([alignTop]) or bottom; [highlighted] rings the avatar (its line plays). */
fun buildAvatarRow(style: TutorTextFactory, persona: TutorPersona, content: View, highlighted: Boolean, alignTop: Boolean): FrameLayout {
    val row = FrameLayout(style.context)
    row.setPadding(0, style.dp(6), 0, style.dp(6))
    val avatarParams = FrameLayout.LayoutParams(style.dp(40), style.dp(40), (if (alignTop) Gravity.TOP else Gravity.BOTTOM) or Gravity.START)
    avatarParams.marginStart = style.dp(16)
    if (alignTop) avatarParams.topMargin = style.dp(20)
    row.addView(createPersonaAvatar(style, persona, 40, highlighted), avatarParams)
    val contentParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)
    contentParams.marginStart = style.dp(64)
    contentParams.marginEnd = style.dp(64)
    row.addView(content, contentParams)
    return row
}
