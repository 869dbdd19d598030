package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.new4english.learnenglish.R

/**
 * Builds the views of the vocab practice transcript (ChatMessageAdapter's practice mode) in the
 * tutor screens' style [ui]; [speech] reveals the tutor's lines, [onPlay] plays an audio url.
 */
class VocabChatBuilder(val ui: TutorTextFactory, val speech: RevealController, val onPlay: (String) -> Unit) {

    /** How far the line [id] has been revealed; null when it is not being revealed. */
    fun lineStateOf(id: String): LineReveal? = speech.state(id)

    fun text(value: CharSequence, sizeSp: Float, lineSpacing: Float? = null): TextView =
        TutorTextFactory.createTextView(ui, value, sizeSp, FontWeight.REGULAR, R.color.tutor_text_primary, lineSpacing, false, 0)

    fun label(value: CharSequence, sizeSp: Float, colorRes: Int, weight: FontWeight, lineSpacing: Float): TextView =
        TutorTextFactory.createTextView(ui, value, sizeSp, weight, colorRes, lineSpacing, false, 0)

    /** "**" marks bold; [quoted] puts the text in quotes. */
    fun styledText(value: String, quoted: Boolean): CharSequence =
        if (quoted) ui.buildQuotedSpannable(value)
        else MarkdownBoldFormatter.formatBoldText(ui.context, value, "fonts/Inter_18pt-Bold.ttf", null)

    fun translationText(value: String): TextView =
        label(value, 13f, R.color.tutor_text_secondary, FontWeight.REGULAR, 1.4f)

    /** A tutor line: its text (a drawn text view when [drawn]), then its translation when [showTranslation]. */
    fun lineViews(line: GreetingMessage, showTranslation: Boolean, drawn: Boolean): List<View> {
        val views = ArrayList<View>()
        views.add(TutorTextFactory.createTextView(ui, styledText(line.text, false), 15f, FontWeight.REGULAR, R.color.tutor_text_primary, 1.45f, drawn, 0))
        val translation = line.translation
        if (showTranslation && translation != null) views.add(translationText(translation))
        return views
    }

    /** [views] stacked, [gapDp] apart. */
    fun column(gapDp: Int, views: List<View>): LinearLayout {
        val column = LinearLayout(ui.context)
        column.orientation = LinearLayout.VERTICAL
        views.forEachIndexed { index, view ->
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (index > 0) params.topMargin = ui.dpToPx(gapDp.toFloat())
            column.addView(view, params)
        }
        return column
    }

    /** One transcript row: [content], with [below] (a question's options) under it. */
    fun wrap(content: View, below: View?): View {
        if (below == null) return content
        return column(8, listOf(content, below))
    }

    fun addChip(flex: FlexboxLayout, chip: View) {
        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, ui.dpToPx(6f), ui.dpToPx(6f))
        flex.addView(chip, params)
    }

    fun badge(value: String, backgroundRes: Int, textRes: Int, padVerticalDp: Int, padHorizontalDp: Int): TextView {
        val badge = label(value, 12f, textRes, FontWeight.SEMIBOLD, 1.2f)
        badge.background = TutorTextFactory.roundedBackground(ui, backgroundRes, 99f, null)
        val v = ui.dpToPx(padVerticalDp.toFloat())
        val h = ui.dpToPx(padHorizontalDp.toFloat())
        badge.setPadding(h, v, h, v)
        return badge
    }

    fun masteryBadge(level: CognitiveLevel): TextView {
        val (nameRes, colorRes) = when (level) {
            CognitiveLevel.NEW -> R.string.vp_mastery_new to R.color.vp_new_strong
            CognitiveLevel.REMEMBER -> R.string.vp_mastery_remember to R.color.vp_remember_strong
            CognitiveLevel.UNDERSTAND -> R.string.vp_mastery_understand to R.color.vp_understand_strong
            CognitiveLevel.APPLY -> R.string.vp_mastery_apply to R.color.vp_apply_strong
        }
        return badge(ui.context.getString(nameRes), R.color.tutor_surface, colorRes, 2, 7)
    }

    /** A mastery move, e.g. REMEMBER -> UNDERSTAND; one badge when it did not move. */
    fun masteryChange(before: CognitiveLevel, after: CognitiveLevel): View {
        if (before == after) return masteryBadge(after)
        val row = ViewFactory.createLinearLayout(0, ui.context)
        row.gravity = Gravity.CENTER_VERTICAL
        row.addView(masteryBadge(before))
        val arrow = label("\u2192", 12f, R.color.tutor_text_secondary, FontWeight.BOLD, 1.2f)
        val arrowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        arrowParams.marginStart = ui.dpToPx(4f)
        arrowParams.marginEnd = ui.dpToPx(4f)
        row.addView(arrow, arrowParams)
        row.addView(masteryBadge(after))
        return row
    }

    /** A full-width note on a [backgroundRes] fill. */
    fun notice(backgroundRes: Int, textRes: Int, value: String, bold: Boolean): TextView {
        val note = label(value, 13f, textRes, if (bold) FontWeight.SEMIBOLD else FontWeight.REGULAR, 1.3f)
        note.gravity = Gravity.CENTER
        note.background = TutorTextFactory.roundedBackground(ui, backgroundRes, 12f, null)
        note.setPadding(ui.dpToPx(12f), ui.dpToPx(8f), ui.dpToPx(12f), ui.dpToPx(8f))
        return note
    }

    fun icon(iconRes: Int, sizeDp: Int, tintRes: Int): ImageView {
        val icon = ImageView(ui.context)
        icon.setImageResource(iconRes)
        icon.imageTintList = ColorStateList.valueOf(ui.context.getColor(tintRes))
        icon.maxWidth = ui.dpToPx(sizeDp.toFloat())
        icon.maxHeight = ui.dpToPx(sizeDp.toFloat())
        icon.adjustViewBounds = true
        return icon
    }

    fun iconButton(iconRes: Int, sizeDp: Int, tintRes: Int, description: String, onClick: View.OnClickListener): ImageView {
        val button = icon(iconRes, sizeDp, tintRes)
        button.scaleType = ImageView.ScaleType.CENTER
        button.contentDescription = description
        button.setOnClickListener(onClick)
        return button
    }

    /** A play button for [url] (described by [text]); null without audio. */
    fun audioRow(url: String?, text: String, onPlay: (String) -> Unit = this.onPlay): View? {
        if (url.isNullOrBlank()) return null
        val play = iconButton(R.drawable.ic_tutor_speaker, 18, R.color.tutor_brand_blue, text) { onPlay(url) }
        val row = ViewFactory.createLinearLayout(0, ui.context)
        row.addView(play, LinearLayout.LayoutParams(ui.dpToPx(32f), ui.dpToPx(32f)))
        return row
    }

    /** The tutor's avatar, beside a feedback card's suggestion and footer. */
    fun avatar(): ImageView {
        val avatar = ImageView(ui.context)
        avatar.adjustViewBounds = true
        avatar.maxHeight = ui.dpToPx(24f)
        MiscHelper.loadAvatar(avatar, VoiceRepository.getCurrentOrOffline(), 1.5f, false, 24)
        return avatar
    }

    /** The explanation under a graded answer, with its translation and audio; null without one. */
    fun feedbackExtras(feedback: PracticeFeedback, showTranslation: Boolean): View? {
        val explanation = feedback.explanation ?: return null
        val views = ArrayList(lineViews(explanation, showTranslation, false))
        audioRow(explanation.audioUrl, explanation.text)?.let { views.add(it) }
        return column(6, views)
    }
}

/** A transcript card: the tutor's cards are [outlined], the user's answers filled. */
fun cardLayout(ui: TutorTextFactory, outlined: Boolean): LinearLayout {
    val card = LinearLayout(ui.context)
    card.orientation = LinearLayout.VERTICAL
    card.background = if (outlined) {
        TutorTextFactory.roundedBackground(ui, R.color.tutor_screen, 16f, R.color.tutor_outline)
    } else {
        TutorTextFactory.roundedBackground(ui, R.color.tutor_user_bubble, 16f, null)
    }
    card.setPadding(ui.dpToPx(14f), ui.dpToPx(12f), ui.dpToPx(14f), ui.dpToPx(12f))
    return card
}

/** The tutor bubble's fill; in [night] mode the surface colour. */
fun bubbleBackground(ui: TutorTextFactory, night: Boolean, outlined: Boolean): Drawable =
    TutorTextFactory.roundedBackground(
        ui,
        if (night) R.color.tutor_surface else R.color.tutor_screen,
        18f,
        if (outlined) R.color.tutor_outline else null,
    )

fun isNightMode(context: Context): Boolean =
    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * Adds child to parent at the given width; the top margin (dp) applies only when the parent already
 * has children, as ShadowingCardFactory.addChildWithMargin does.
 */
fun addWithMargins(parent: LinearLayout, ui: TutorTextFactory, child: View, marginTopDp: Int, width: Int) {
    val lp = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    if (parent.childCount > 0) lp.topMargin = ui.dpToPx(marginTopDp.toFloat())
    parent.addView(child, lp)
}

/** A persona's avatar as VocabChatBuilder.avatar draws it, at sizeDp (FeedbackSummaryView's header); the caller sizes the view. */
fun createPersonaAvatar(ui: TutorTextFactory, persona: TutorPersona, sizeDp: Int, withShadow: Boolean): ImageView {
    val avatar = ImageView(ui.context)
    MiscHelper.loadAvatar(avatar, persona, 0.0f, withShadow, sizeDp)
    return avatar
}

/** Gives view an id, a spoken label and a click that runs action (the feedback badge of a turn). */
fun setOnClickWithLabel(view: View, id: Int, label: CharSequence?, action: () -> Unit) {
    view.id = id
    view.contentDescription = label
    view.setOnClickListener { action() }
}

fun TutorTextFactory.dp(value: Float): Int = dpToPx(value)

fun TutorTextFactory.dp(value: Int): Int = dpToPx(value.toFloat())
