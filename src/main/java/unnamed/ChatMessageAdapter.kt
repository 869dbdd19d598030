/*
 * Renders two kinds of chat list in a RecyclerView, picked by which activity constructed the
 * adapter and recorded in mode. In onboarding mode, getItemViewType maps each item to one of three
 * view types, onCreateViewHolder inflates a layout for that type, and bindOnboardingItem fills the
 * holder; bot messages are revealed by a typewriter while a GrowingBubbleLayout grows with the
 * text. In vocab practice mode, every row shares one empty FrameLayout holder, and
 * onBindViewHolder rebuilds the row's whole view tree on each bind from the activity's session and
 * tutor builder. Both bind paths cast items and the stored activity according to mode, so the
 * constructor's pairing of activity type and mode must hold for every call. Top-level helpers
 * round dp to pixels, flag word breaks and draw the topic chips' pill backgrounds.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Items are typed as Any, so every bind and getItemViewType casts each item to the type its mode
 * expects. The diff callback that the constructor passes to ListAdapter decides which list updates
 * cause which rows to rebind.
 */
class ChatMessageAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    // 0 = onboarding chat, 1 = vocab practice
    val mode: Int
    /**
     * Stored as the base activity type and cast back to the concrete activity inside the bind
     * paths; each cast matches because each constructor fixes one activity type together with one
     * mode value.
     */
    val activity: BaseActivity<*, *>

    /**
     * Onboarding mode compares list items with the companion's DIFF_CALLBACK.
     */
    constructor(activity: OnboardingChatActivity) : super(DIFF_CALLBACK) {
        mode = 0
        this.activity = activity
    }

    /**
     * Vocab practice mode compares list items with the diff callback that the practice activity
     * exposes.
     */
    constructor(activity: VocabPracticeActivity) : super(VocabPracticeActivity.itemDiff) {
        mode = 1
        this.activity = activity
    }

    /**
     * Binds one onboarding row. The holder's class selects the branch: bot messages get bubble
     * styling and a possible typewriter reveal, user messages get text and an edit affordance, and
     * pickers rebuild their content from the picker's step.
     */
    private fun bindOnboardingItem(holder: RecyclerView.ViewHolder, position: Int) {
        // items that start a group get a larger top gap
        val item = getItem(position) as OnboardingChatItem
        // Set on every bind rather than once, because a recycled holder keeps the padding of the
        // item it last showed. Only the top padding changes: 13dp when gapTop is set and 3dp
        // otherwise, and the left, right and bottom padding stay as they were.
        holder.itemView.setPadding(
            holder.itemView.paddingLeft,
            if (item.gapTop) dpToPx(13, holder.itemView) else dpToPx(3, holder.itemView),
            holder.itemView.paddingRight,
            holder.itemView.paddingBottom
        )
        // The holder classes come from onCreateViewHolder through getItemViewType, so a
        // ChatMessageViewHolder always carries a BotMessageItem and a UserMessageViewHolder always
        // carries an EditableTextItem, which makes the casts below hold.
        when (holder) {
            is ChatMessageViewHolder -> {
                val avatar = holder.avatarView
                val message = item as BotMessageItem
                val activity = holder.adapter.activity as OnboardingChatActivity
                val typewriter = holder.textHelper
                val messageView = holder.messageText
                val bubble = holder.bubbleLayout
                val id = message.id
                val showAvatar = message.showAvatar
                // INVISIBLE rather than GONE keeps the avatar's space in the row's layout when it
                // is hidden.
                avatar.visibility = if (showAvatar) View.VISIBLE else View.INVISIBLE
                val palette = activity.chatTheme().profile
                // The bubble radius is 18dp. With the avatar shown, the first corner pair drops to
                // 4dp; without it, all eight entries are 18dp.
                val radius = dpToPx(18, holder.itemView).toFloat()
                var cornerRadius = dpToPx(4, holder.itemView).toFloat()
                val fillColor = ChatColors.BUBBLE_FILL
                val strokeColor = palette.border
                // One and a half dp expressed in pixels, for example 3px at density 2 and 4.5px at
                // density 3.
                val strokeWidth = holder.itemView.resources.displayMetrics.density * 1.5f
                if (!showAvatar) {
                    cornerRadius = radius
                }
                bubble.hasBubbleShape = true
                bubble.fillPaint.color = fillColor
                val strokePaint = bubble.strokePaint
                strokePaint.color = strokeColor
                strokePaint.strokeWidth = strokeWidth
                // True for any positive screen density, so the stroke flag is set on every bind in
                // practice.
                bubble.hasStroke = strokeWidth > 0f
                // The dot paint takes the stroke colour when a stroke is drawn, and a fixed colour
                // otherwise.
                bubble.dotPaint.color = strokeColor.takeIf { bubble.hasStroke } ?: -6642510
                bubble.cornerRadii =
                    floatArrayOf(cornerRadius, cornerRadius, radius, radius, radius, radius, radius, radius)
                // Redraws the bubble with the fill, stroke, dot paint and corner radii that were
                // set on it just above.
                bubble.invalidate()
                // The tail view and its background may be absent, and the safe calls then skip the
                // tint. mutate gives this drawable its own state, so tinting it does not recolour
                // other views that share the same drawable resource.
                holder.tailView?.background?.mutate()?.setTint(palette.border)
                // The avatar is restyled only when the holder switches to a different message id,
                // so rebinding the same message skips this work.
                if (holder.currentBubbleState != id) {
                    holder.currentBubbleState = id
                    ReadingFragments.applyStyle(avatar, activity.chatTheme(), true)
                }
                // Bold markup in the message is rendered in the bold font and the palette's
                // primary colour. It is built before the branches because the pending, complete
                // and typing paths all use it.
                val text = MarkdownBoldFormatter.formatBoldText(
                    messageView.context,
                    message.text,
                    "fonts/Inter_18pt-Bold.ttf",
                    palette.primary
                )
                // A blank subtitle is treated as no subtitle, so a whitespace-only subtitle keeps
                // the translation view hidden in every branch below.
                val subtitle = message.subtitle?.takeUnless { it.isBlank() }
                val subtitleView = holder.translationText
                subtitleView.text = if (subtitle != null) {
                    MarkdownBoldFormatter.formatBoldText(subtitleView.context, subtitle, "fonts/Inter_18pt-SemiBold.ttf", null)
                } else {
                    null
                }
                // A recycled holder may arrive showing another message. Cancelling the typewriter
                // and resetting pendingTextState (the typed step) to -1 makes any typing step of the new message count as
                // new, so the reveal starts again instead of carrying over.
                if (holder.currentTextState != id) {
                    typewriter.cancelReveal()
                    holder.pendingTextState = -1
                    holder.currentTextState = id
                }
                // The branch order matters: a pending message is handled first whatever typing
                // holds, then a message without typing is shown complete, and only then does
                // typing run.
                val typing = message.typing
                if (message.isPending) {
                    typewriter.cancelReveal()
                    // transparent text keeps the bubble sized to the final message
                    val hidden = SpannableStringBuilder(text)
                    // Colour 0 is fully transparent ARGB. The span covers the whole text, so the
                    // text is laid out and measured but not visible.
                    hidden.setSpan(ForegroundColorSpan(0), 0, hidden.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    messageView.setText(hidden, TextView.BufferType.SPANNABLE)
                    // With false as the second argument the subtitle stays hidden, matching the
                    // hidden text, while the bubble shows its preparing state.
                    holder.setTranslationVisibility(subtitle != null, false)
                    bubble.startPreparing()
                    // Returning here means a pending message never starts the reveal below, even
                    // if it also has typing set.
                    return
                }
                // No typing data means the message appears complete at once: any running reveal is
                // cancelled, the bubble leaves its preparing state, and the subtitle shows
                // immediately.
                if (typing == null) {
                    typewriter.cancelReveal()
                    messageView.text = text
                    bubble.stopPreparing()
                    holder.setTranslationVisibility(subtitle != null, true)
                    return
                }
                // The subtitle stays hidden while typing runs. The end of the reveal shows it, and
                // the fully shown state at the no-typing branch shows it right away.
                holder.setTranslationVisibility(subtitle != null, false)
                val step = typing.step
                // The step stored on the holder marks the reveal already started for this message.
                // A rebind with the same step, such as one caused by a list diff, falls through
                // without restarting it, and only a new step number starts a fresh reveal. For
                // example, with pendingTextState at 2, a bind with step 2 does nothing more here,
                // while a bind with step 3 restarts typing.
                if (holder.pendingTextState != step) {
                    holder.pendingTextState = step
                    // If a pending bind has already put the bubble into its preparing state, the
                    // check avoids starting that state a second time.
                    if (!bubble.preparing) {
                        bubble.startPreparing()
                    }
                    // A break flag is computed once per character, so the per-character progress
                    // callback only does a list lookup.
                    val breaks = ArrayList<Boolean>(text.length)
                    for (index in 0 until text.length) {
                        breaks.add(isBreakChar(text[index]))
                    }
                    // The arguments are the text, the message's speed, whether system animations
                    // are off, a progress callback, an end callback and 0L. In the progress
                    // callback the bubble fits to the text after each whitespace and at the end;
                    // for "Hi there" (8 characters) it fits at revealed 3, after the space, and at
                    // revealed 8.
                    holder.textHelper.startReveal(
                        text,
                        typing.speed,
                        !ValueAnimator.areAnimatorsEnabled(),
                        { revealed, _ ->
                            // The bubble grows to the revealed text at each break and at the last character.
                            if (revealed >= breaks.size || breaks[revealed - 1]) bubble.fitToText(messageView, revealed)
                        },
                        {
                            // When the reveal finishes, the bubble leaves its preparing state and
                            // the subtitle becomes visible if one exists.
                            bubble.stopPreparing()
                            holder.setTranslationVisibility(subtitle != null, true)
                        },
                        0L
                    )
                    return
                }
            }

            is UserMessageViewHolder -> {
                val message = item as EditableTextItem
                val bubbleView = holder.bubbleView
                holder.messageText.text = message.text
                val editable = message.canEdit
                // A disabled view does not deliver clicks, so the listener attached below only
                // reacts for messages that can be edited, and the edit icon shows only for them as
                // well.
                holder.editIcon.visibility = if (editable) View.VISIBLE else View.GONE
                bubbleView.isEnabled = editable
                // A new listener is made on every bind with the current message, so a recycled
                // holder never reports a click for the message it showed before.
                bubbleView.setOnClickListener(QuestionClickListener(17, message, holder.adapter))
            }

            is PickerViewHolder -> {
                val picker = item as PickerState
                val adapter = holder.adapter
                val activity = adapter.activity as OnboardingChatActivity
                val container = holder.pickerContainer
                // Picker content is rebuilt from scratch on each bind. Clearing first stops a
                // recycled holder from stacking new views on top of the previous picker's views.
                container.removeAllViews()
                val inflater = LayoutInflater.from(container.context)
                // Steps 0 to 2 use one builder that is told the step by its last argument. Step 3
                // uses a different builder constructor, step 4 builds topic chips inline, step 5
                // leaves the container empty, and any other ordinal throws.
                when (picker.step.ordinal) {
                    0 -> holder.populate(PickerContentBuilder(adapter, inflater, picker, holder, 0))
                    1 -> holder.populate(PickerContentBuilder(adapter, inflater, picker, holder, 1))
                    2 -> holder.populate(PickerContentBuilder(adapter, inflater, picker, holder, 2))
                    3 -> holder.populate(PickerContentBuilder(inflater, picker, holder, adapter))
                    4 -> {
                        val chips = FlexboxLayout(container.context)
                        chips.flexWrap = FlexWrap.WRAP
                        val controller = activity.chatViewModel().controller
                        val catalog = controller.context
                        // The suggestions are chosen from the effective profile's topic and goal
                        // ids.
                        val profile = controller.effectiveState()
                        val goalKey = profile.goal?.id
                        val roleKey = profile.topic?.id
                        @Suppress("UNCHECKED_CAST")
                        var topics: List<OnbTopic> = catalog.topics as List<OnbTopic>
                        @Suppress("UNCHECKED_CAST")
                        val suggestedByKey = catalog.suggestions as Map<String, List<String>>
                        // A suggestion list for the topic id takes priority. The goal id's list is
                        // used when there is no topic id or no entry for it, and an empty list is
                        // used when neither applies.
                        val suggestedIds: List<String> =
                            roleKey?.let { suggestedByKey[it] }
                                ?: goalKey?.let { suggestedByKey[it] }
                                ?: emptyList()
                        val suggested = ArrayList<OnbTopic>()
                        for (topicId in suggestedIds) {
                            // Suggested ids that findTopic cannot resolve are dropped without
                            // error, so the suggested list can be shorter than the id list.
                            val topic = catalog.findTopic(topicId)
                            if (topic != null) {
                                suggested.add(topic)
                            }
                        }
                        if (suggested.isNotEmpty()) {
                            // suggested topics move to the end of the list
                            val rest = ArrayList<OnbTopic>()
                            // The rest keeps catalog order without the suggested topics, and the
                            // suggested topics keep their suggestion order. For example, topics A,
                            // B, C, D with suggestions C, A become B, D, C, A.
                            for (topic in topics) {
                                if (suggested.none { it.id == topic.id }) {
                                    rest.add(topic)
                                }
                            }
                            topics = rest + suggested
                        }
                        for (topic in topics) {
                            // Each chip's selection state is read from the picker state on every
                            // bind, so chips show the current selection after any list update.
                            val selected = picker.selected.contains(topic.id)
                            val chip = inflater.inflate(R.layout.item_onb_chip_topic, chips, false)
                            // One colour drives the icon tint and the name text, switching between
                            // the selected and normal chip colours.
                            val color = if (selected) ChatColors.CHIP_SELECTED else ChatColors.CHIP_TEXT
                            val icon = chip.findViewById<ImageView>(R.id.iv_icon)
                            icon.setImageResource(topic.iconRes)
                            icon.imageTintList = ColorStateList.valueOf(color)
                            val name = chip.findViewById<TextView>(R.id.tv_name)
                            name.text = activity.topicName(topic)
                            name.setTextColor(color)
                            chip.isSelected = selected
                            // A 99dp radius, well over half of the 40dp chip height, gives the
                            // chip a pill shape.
                            applyChipBackground(chip, dpToPx(99, chip), selected)
                            // Each chip's listener carries its own topic.
                            chip.setOnClickListener(QuestionClickListener(18, adapter, topic))
                            // The width wraps the content, and the height is fixed at 40dp. The
                            // 8dp end and bottom margins space chips apart both along a line and
                            // between wrapped lines.
                            val params = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, dpToPx(40, chip))
                            params.setMargins(0, 0, dpToPx(8, chip), dpToPx(8, chip))
                            chips.addView(chip, params)
                        }
                        container.addView(chips)
                    }
                    5 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Onboarding rows are bound into their inflated layouts. Practice rows get a completely new
     * view tree on every bind, built from the item's type and from the session's current flags.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> bindOnboardingItem(holder, position)

            else -> {
                // The session's items (VocabPracticeController.items) are LabelProvider subclasses.
                val item: Any = getItem(position)
                // The holder's view is the bare FrameLayout created in onCreateViewHolder.
                // Removing its children first drops the previous row's content before the new view
                // is added at the end.
                val layout = holder.itemView as FrameLayout
                layout.removeAllViews()
                val activity = this.activity as VocabPracticeActivity
                val tutor = activity.tutorBuilder
                val session = activity.session
                // While the session shows translations, the branches below add translation lines
                // and highlight the translate button.
                val isBackward = session.showTranslation
                // When options are locked, the question options are drawn dimmed and disabled.
                val wave = session.optionsLocked
                val ui = tutor.ui
                // Each branch returns the single view that is added to the holder's frame after
                // the when.
                val view: View = when (item) {
                    is TutorLine -> {
                        val lineId = item.id
                        // The first of the line views is the TextView that the highlighter
                        // attaches to.
                        val lines = tutor.lineViews(item.line, isBackward, true)
                        val lineView = lines.first() as TextView
                        // The bubble is set to a preparing size of 72 by 40dp, with padding of
                        // 14dp horizontally and 12dp vertically around the column of lines.
                        val bubble = GrowingBubbleLayout(ui.context)
                        bubble.orientation = LinearLayout.VERTICAL
                        bubble.setBubbleDrawable(bubbleBackground(ui, isNightMode(bubble.context), false))
                        bubble.setPaddingRelative(ui.dp(14f), ui.dp(12f), ui.dp(14f), ui.dp(12f))
                        bubble.setPreparingWidthDp(72f)
                        bubble.setPreparingHeightDp(40f)
                        bubble.addView(tutor.column(10, lines), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        // The highlighter is bound to the stored state for this line's id, so a
                        // row rebuilt by a rebind picks up the current highlight instead of
                        // starting blank.
                        val highlighter = LineHighlighter(bubble, tutor.speech)
                        highlighter.attach(lineView)
                        highlighter.bind(tutor.lineStateOf(lineId))
                        tutor.wrap(bubble, null)
                    }

                    is TypingItem -> {
                        // A typing indicator: a waveform inside a card, wrapped like the other
                        // tutor rows.
                        val waveView = WaveformView(ui.context, ui)
                        waveView.setPadding(ui.dp(2f), ui.dp(4f), ui.dp(2f), ui.dp(4f))
                        val container = cardLayout(ui, true)
                        container.addView(waveView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        tutor.wrap(container, null)
                    }

                    is WordHeader -> {
                        val word = item.word
                        val mapping = item.mastery
                        // The chips wrap onto new lines and are centred along and across each
                        // line.
                        val flex = FlexboxLayout(ui.context)
                        flex.flexWrap = FlexWrap.WRAP
                        flex.justifyContent = JustifyContent.CENTER
                        flex.alignItems = AlignItems.CENTER
                        tutor.addChip(flex, tutor.text(word.word, 12f, 1.3f))
                        val partOfSpeech = word.partOfSpeech
                        if (partOfSpeech != null) {
                            // Full part-of-speech names are matched without regard to case and
                            // shortened. Names without a short form are shown in their original
                            // case; for example "Adverb" becomes "adv" and "noun" stays "noun".
                            val label = when (partOfSpeech.lowercase(Locale.ROOT)) {
                                "preposition" -> "prep"
                                "determiner" -> "det"
                                "adverb" -> "adv"
                                "pronoun" -> "pron"
                                "conjunction" -> "conj"
                                "interjection" -> "interj"
                                "phrasal verb" -> "phr v"
                                "adjective" -> "adj"
                                else -> partOfSpeech
                            }
                            tutor.addChip(flex, tutor.text(label, 12f, 1.3f))
                        }
                        // The CEFR badge appears only when the word has a level.
                        word.cefr?.let {
                            tutor.addChip(flex, tutor.badge(it, R.color.vp_cefr_background, R.color.vp_cefr_text, 2, 7))
                        }
                        // The level badge appears only above 0; level 3 shows "LV3".
                        if (word.srsLevel > 0) {
                            tutor.addChip(
                                flex,
                                tutor.badge(
                                    "LV${word.srsLevel}",
                                    R.color.vp_bad_background,
                                    R.color.tutor_markup_wrong,
                                    2,
                                    7
                                )
                            )
                        }
                        // The mastery badge is added for every word header.
                        tutor.addChip(flex, tutor.masteryBadge(mapping))
                        flex
                    }

                    is PassNote -> {
                        // The word is inserted into the localised pass-note string.
                        val note = ui.context.getString(R.string.vp_pass_note, item.word)
                        tutor.notice(R.color.vp_good_background, R.color.tutor_markup_right, note, true)
                    }

                    is SystemNote -> tutor.notice(
                        R.color.tutor_divider,
                        R.color.tutor_text_strong,
                        item.text,
                        false
                    )

                    is QuestionCard -> {
                        val question = item.question
                        val showOptions = item.showOptions
                        val parts = ArrayList<View>()
                        // Known question type codes map to fixed titles, and any other code gives
                        // an empty title. The uppercase conversion uses Locale.ROOT so that the
                        // device locale cannot change letters; "B1-L3" becomes "SPOT THE MISTAKE".
                        val title = when (question.questionType) {
                            "B1-L1" -> "Meaning in context"
                            "B1-L2" -> "Most natural usage"
                            "B1-L3" -> "Spot the mistake"
                            "B2-L1" -> "Write in context"
                            "B2-L2" -> "Rewrite the sentence"
                            else -> ""
                        }.uppercase(Locale.ROOT)
                        val header = tutor.label(title, 11f, R.color.tutor_text_primary, FontWeight.BOLD, 1.2f)
                        val palette = ui.createDefaultIcon()
                        val context = ui.context
                        // The colour passed to label is replaced here by the palette's primary
                        // colour.
                        header.setTextColor(palette.primary)
                        header.letterSpacing = 0.04f
                        parts.add(header)
                        parts.add(tutor.text(tutor.styledText(question.prompt.text, false), 15f))
                        // The prompt's translation line appears only while translations are shown.
                        if (isBackward) {
                            val translation = question.prompt.translation
                            if (translation != null) {
                                parts.add(tutor.translationText(translation))
                            }
                        }
                        // The question's context is preferred over the source sentence, and the
                        // sentence row is built only when one of them exists.
                        val sentence = question.context ?: question.sourceSentence
                        if (sentence != null) {
                            val row = ViewFactory.createLinearLayout(0, context)
                            row.background = TutorTextFactory.roundedBackground(ui, R.color.tutor_surface, 12f, null)
                            row.setPadding(ui.dp(12f), ui.dp(10f), ui.dp(12f), ui.dp(10f))
                            val sentenceView = tutor.text(tutor.styledText(sentence, true), 15f)
                            // Keeps the current typeface and adds italic to it.
                            sentenceView.setTypeface(sentenceView.typeface, Typeface.ITALIC)
                            // Zero width with weight 1 lets the sentence take whatever width the
                            // 28dp listen button leaves in the row.
                            row.addView(sentenceView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                            val listenLabel = row.context.getString(R.string.vp_listen_a11y)
                            val listen = tutor.iconButton(
                                R.drawable.ic_tutor_speaker,
                                16,
                                R.color.tutor_brand_blue,
                                listenLabel,
                                { activity.speakText(sentence) }
                            )
                            val listenParams = LinearLayout.LayoutParams(ui.dp(28f), ui.dp(28f))
                            listenParams.marginStart = ui.dp(8)
                            row.addView(listen, listenParams)
                            parts.add(row)
                        }
                        // A blank audio URL is treated as no audio, so no play button is added for
                        // it.
                        val audioUrl = question.prompt.audioUrl?.takeUnless { it.isBlank() }
                        var tools: LinearLayout? = null
                        // The tools row exists only when the prompt has audio or a translation.
                        // The translate button appears whenever a translation exists and is only
                        // highlighted while translations are shown.
                        if (audioUrl != null || question.prompt.translation != null) {
                            val row = ViewFactory.createLinearLayout(0, context)
                            if (audioUrl != null) {
                                val play = tutor.audioRow(audioUrl, question.prompt.text)!!
                                row.addView(play, LinearLayout.LayoutParams(ui.dp(32f), ui.dp(32f)))
                            }
                            if (question.prompt.translation != null) {
                                val translateLabel = row.context.getString(R.string.tutor_translate_a11y)
                                // Toggling the session's flag and then calling
                                // notifyDataSetChanged rebinds every row, because each row reads
                                // showTranslation while it is being built.
                                val translate = tutor.iconButton(
                                    R.drawable.ic_tutor_translate,
                                    18,
                                    R.color.tutor_text_secondary,
                                    translateLabel,
                                    { session.toggleTranslation(); notifyDataSetChanged() }
                                )
                                // The active look is a rounded surface background and the
                                // palette's primary tint.
                                if (isBackward) {
                                    translate.background = TutorTextFactory.roundedBackground(ui, R.color.tutor_surface, 8f, null)
                                    translate.imageTintList = ColorStateList.valueOf(ui.createDefaultIcon().primary)
                                }
                                val translateParams = LinearLayout.LayoutParams(ui.dp(32f), ui.dp(32f))
                                translateParams.marginStart = ui.dp(2)
                                row.addView(translate, translateParams)
                            }
                            // A negative start padding of 8dp pulls the row's contents toward the
                            // start edge.
                            row.setPaddingRelative(-ui.dp(8), 0, 0, 0)
                            tools = row
                        }
                        if (tools != null) {
                            parts.add(tools)
                        }
                        var optionList: LinearLayout? = null
                        // Options are built only when the item asks for them and the question has
                        // at least one option.
                        if (showOptions && question.options.isNotEmpty()) {
                            val rows = question.options.map { option ->
                                val key = option.key
                                val text = option.text
                                val row = ViewFactory.createLinearLayout(0, context)
                                // Each option row is at least 48dp tall, with a rounded surface
                                // background and a 1.5dp border, and the key is drawn in a 24dp
                                // circle.
                                row.minimumHeight = ui.dp(48)
                                val background = GradientDrawable()
                                background.cornerRadius = ui.dp(14).toFloat()
                                background.setColor(context.getColor(R.color.tutor_surface))
                                background.setStroke(ui.dp(1.5f), context.getColor(R.color.vp_option_border))
                                row.background = background
                                row.setPadding(ui.dp(12f), ui.dp(10f), ui.dp(12f), ui.dp(10f))
                                val keyView = tutor.text(key, 12f, 1.2f)
                                keyView.gravity = Gravity.CENTER
                                val circle = GradientDrawable()
                                circle.shape = GradientDrawable.OVAL
                                circle.setStroke(ui.dp(1.5f), context.getColor(R.color.tutor_text_primary))
                                keyView.background = circle
                                val keyParams = LinearLayout.LayoutParams(ui.dp(24f), ui.dp(24f))
                                keyParams.marginEnd = ui.dp(10f)
                                row.addView(keyView, keyParams)
                                row.addView(
                                    tutor.text(tutor.styledText(text, false), 14f, 1.4f),
                                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                                )
                                // The spoken description strips the ** markers; key "A" with text
                                // "**run** fast" reads "A. run fast".
                                row.contentDescription = "$key. ${text.replace("**", "")}"
                                row.isClickable = true
                                row.isFocusable = true
                                // A tap passes this row's key to the session.
                                row.setOnClickListener { session.chooseOption(key) }
                                row
                            }
                            val list = tutor.column(8, rows)
                            // While options are locked, the list is drawn at 40% opacity and every
                            // row is disabled. The loop is needed because setEnabled on a
                            // ViewGroup does not reach its children, and the clickable rows would
                            // otherwise still accept taps.
                            list.alpha = if (wave) 0.4f else 1f
                            val enabled = !wave
                            list.isEnabled = enabled
                            for (index in 0 until list.childCount) {
                                list.getChildAt(index).isEnabled = enabled
                            }
                            optionList = list
                        }
                        val content = tutor.column(10, parts)
                        val card = cardLayout(ui, true)
                        card.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        // The option list is passed to wrap separately and is not put inside the
                        // card.
                        tutor.wrap(card, optionList)
                    }

                    is UserMessage -> {
                        val text = item.userText
                        val spoken = item.voice
                        val column = LinearLayout(ui.context)
                        column.orientation = LinearLayout.VERTICAL
                        // END gravity aligns the "you" label and the bubble to the end side, and
                        // the 56dp start margin keeps the bubble away from the start edge.
                        column.gravity = Gravity.END
                        val youLabel = column.context.getString(R.string.vp_you)
                        column.addView(
                            tutor.label(youLabel, 12f, R.color.tutor_text_secondary, FontWeight.SEMIBOLD, 1.2f),
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        )
                        val bubble = cardLayout(ui, false)
                        bubble.orientation = LinearLayout.HORIZONTAL
                        // A mic icon appears before the text only for answers that were given by
                        // voice.
                        if (spoken) {
                            val mic = tutor.icon(R.drawable.ic_tutor_mic, 16, R.color.tutor_text_secondary)
                            val micParams = LinearLayout.LayoutParams(ui.dp(16f), ui.dp(16f))
                            micParams.marginEnd = ui.dp(8)
                            bubble.addView(mic, micParams)
                        }
                        bubble.addView(tutor.text(text, 15f), LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        val bubbleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        bubbleParams.topMargin = ui.dp(8)
                        bubbleParams.marginStart = ui.dp(56)
                        column.addView(bubble, bubbleParams)
                        column
                    }

                    is FeedbackCard -> {
                        val feedback = item.feedback
                        val parts = ArrayList<View>()
                        // The kind of result chooses the card body: an explanation, a verdict
                        // badge, or a writing score with per-criterion bars. The footer below is
                        // added in every case.
                        when (val result = feedback.result) {
                            Ungraded -> {
                                val answer = feedback.explanation
                                if (answer != null) {
                                    val lines = tutor.lineViews(answer, isBackward, false)
                                    // This id lets the lookup after wrap find the English line and
                                    // attach the highlighter to it.
                                    lines.first().id = R.id.tutor_line_english
                                    parts.addAll(lines)
                                    // Audio is optional; audioRow may return null here, and no row
                                    // is added then.
                                    val audio = tutor.audioRow(feedback.audioUrl, answer.text)
                                    if (audio != null) {
                                        parts.add(audio)
                                    }
                                }
                            }

                            is ChoiceResult -> {
                                val badgeFrame = FrameLayout(ui.context)
                                val correct = result.isCorrect
                                // The verdict text, its colour and its background all switch
                                // together on isCorrect.
                                val verdict = if (correct) "Correct!" else "Not quite"
                                val verdictColor = if (correct) R.color.tutor_markup_right else R.color.tutor_markup_wrong
                                val verdictView = tutor.label(verdict, 14f, verdictColor, FontWeight.BOLD, 1.2f)
                                verdictView.background = TutorTextFactory.roundedBackground(
                                    ui,
                                    if (correct) R.color.vp_good_background else R.color.vp_bad_background,
                                    10f,
                                    null
                                )
                                verdictView.setPadding(ui.dp(10f), ui.dp(6f), ui.dp(10f), ui.dp(6f))
                                badgeFrame.addView(verdictView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                                parts.add(badgeFrame)
                                // Extras are optional, and nothing is added when they are null.
                                val extras = tutor.feedbackExtras(feedback, isBackward)
                                if (extras != null) {
                                    parts.add(extras)
                                }
                            }

                            is WritingScore -> {
                                val criteria = result.criteria
                                val passMark = result.passMark
                                val passed = result.passed
                                val scoreColor = if (passed) R.color.vp_pass else R.color.vp_fail
                                // The score is bold at the label's 30 size, and "/100" is appended
                                // at 14sp; a score of 72 shows as "72/100" with only "72" in bold.
                                val scoreText = SpannableStringBuilder(result.score.toString())
                                scoreText.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    scoreText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                val suffixStart = scoreText.length
                                scoreText.append("/100")
                                val metrics = ui.context.resources.displayMetrics
                                // AbsoluteSizeSpan with a single argument takes pixels, so 14sp is
                                // converted with the display metrics and rounded; at a scaled
                                // density of 3 it gives 42px.
                                val suffixSize =
                                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics).roundToInt()
                                val context = ui.context
                                scoreText.setSpan(
                                    AbsoluteSizeSpan(suffixSize),
                                    suffixStart,
                                    scoreText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                val scoreRow = LinearLayout(context)
                                scoreRow.orientation = LinearLayout.HORIZONTAL
                                scoreRow.gravity = Gravity.CENTER_VERTICAL
                                val scoreView = tutor.label(scoreText, 30f, scoreColor, FontWeight.BOLD, 1.1f)
                                val scoreParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                scoreParams.marginEnd = ui.dp(10)
                                scoreRow.addView(scoreView, scoreParams)
                                val status = if (passed) "Passed" else "Not passed"
                                scoreRow.addView(
                                    tutor.column(
                                        2,
                                        listOf(
                                            tutor.label(status, 15f, scoreColor, FontWeight.BOLD, 1.2f),
                                            tutor.text("Pass mark $passMark/100", 12f, 1.2f)
                                        )
                                    ),
                                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                                )
                                parts.add(scoreRow)
                                // Criterion rows are built only when there are criteria. Each row
                                // has a name, its points and a bar.
                                if (criteria.isNotEmpty()) {
                                    val rows = criteria.map { criterion ->
                                        val header = ViewFactory.createLinearLayout(0, context)
                                        val key = criterion.key
                                        // Keys without a fixed label are split on underscores and
                                        // rejoined with spaces, each word capitalised.
                                        val name = when (key) {
                                            "meaning_context" -> "Meaning & context"
                                            "core_meaning" -> "Core meaning"
                                            "on_task" -> "On task"
                                            "context_fit" -> "Fits the context"
                                            "grammar" -> "Grammar"
                                            "target_word_use" -> "Uses the target word"
                                            "grammar_form" -> "Grammar & word form"
                                            "clarity" -> "Clarity"
                                            "meaning_kept" -> "Keeps the meaning"
                                            "naturalness" -> "Naturalness"
                                            else -> key.split('_').joinToString(" ") { it.replaceFirstChar(Char::titlecase) }
                                        }
                                        val nameView = tutor.text(name, 13f, 1.3f)
                                        header.addView(nameView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                                        // The raw points are shown as score/max, for example
                                        // "7/10".
                                        val pointsView = tutor.text("${criterion.score}/${criterion.max}", 13f, 1.3f)
                                        val pointsParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                        pointsParams.marginStart = ui.dp(8)
                                        header.addView(pointsView, pointsParams)
                                        // The fill is the share of points clamped to 0..1, and it
                                        // is 0 when max is not positive, so both layout weights
                                        // stay valid. 7 of 10 gives a bar weight of 0.7 and a
                                        // spacer weight of 0.3.
                                        val fill = if (criterion.max > 0) {
                                            (criterion.score.toFloat() / criterion.max).coerceIn(0f, 1f)
                                        } else {
                                            0f
                                        }
                                        val points = criterion.score
                                        val maxPoints = criterion.max
                                        // A ratio of 0.8 or more is GOOD, below 0.4 is POOR, and
                                        // anything else is FAIR, while a max of 0 or less is POOR.
                                        // 8/10 is GOOD, 5/10 is FAIR and 3/10 is POOR.
                                        val band = if (maxPoints <= 0) {
                                            ScoreBand.POOR
                                        } else {
                                            val ratio = points.toDouble() / maxPoints
                                            if (ratio >= 0.8) ScoreBand.GOOD
                                            else if (ratio < 0.4) ScoreBand.POOR
                                            else ScoreBand.FAIR
                                        }
                                        val barColor = when (band) {
                                            ScoreBand.GOOD -> R.color.vp_bar_good
                                            ScoreBand.FAIR -> R.color.vp_bar_fair
                                            ScoreBand.POOR -> R.color.vp_bar_poor
                                        }
                                        val track = ViewFactory.createLinearLayout(0, context)
                                        track.background = TutorTextFactory.roundedBackground(ui, R.color.tutor_surface, 3f, null)
                                        val bar = View(track.context)
                                        bar.background = TutorTextFactory.roundedBackground(ui, barColor, 3f, null)
                                        // The coloured bar and an empty spacer split the track's
                                        // width by the weights fill and 1 - fill.
                                        track.addView(bar, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, fill))
                                        track.addView(View(track.context), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f - fill))
                                        val row = LinearLayout(context)
                                        row.orientation = LinearLayout.VERTICAL
                                        row.addView(header, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                                        val trackParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ui.dp(6))
                                        trackParams.topMargin = ui.dp(4)
                                        row.addView(track, trackParams)
                                        row
                                    }
                                    parts.add(tutor.column(8, rows))
                                }
                                // Extras come after the criteria and before the suggestion.
                                val extras = tutor.feedbackExtras(feedback, isBackward)
                                if (extras != null) {
                                    parts.add(extras)
                                }
                                // A suggestion adds a block of heading, text, an optional
                                // translation and optional audio, set beside the tutor avatar.
                                val suggestion = feedback.suggestion
                                if (suggestion != null) {
                                    val lines = buildList<View> {
                                        val heading = tutor.label(
                                            "SUGGESTION",
                                            12f,
                                            R.color.tutor_text_secondary,
                                            FontWeight.BOLD,
                                            1.2f
                                        )
                                        heading.letterSpacing = 0.04f
                                        add(heading)
                                        add(tutor.text(suggestion.text, 14f))
                                        // As elsewhere, the suggestion's translation appears only
                                        // while translations are shown.
                                        if (isBackward) {
                                            val translation = suggestion.translation
                                            if (translation != null) {
                                                add(tutor.translationText(translation))
                                            }
                                        }
                                        val audio = tutor.audioRow(suggestion.audioUrl, suggestion.text)
                                        if (audio != null) {
                                            add(audio)
                                        }
                                    }
                                    val column = tutor.column(6, lines)
                                    parts.add(tutor.column(10, listOf<View>(tutor.avatar(), column)))
                                }
                            }
                        }
                        // The footer holds the title, an optional mastery change, a flexible
                        // spacer and the save status.
                        val footer = LinearLayout(ui.context)
                        footer.orientation = LinearLayout.HORIZONTAL
                        footer.gravity = Gravity.CENTER_VERTICAL
                        val saveState = feedback.saveState
                        val titleView = tutor.text(feedback.title, 12f, 1.2f)
                        val titleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        titleParams.marginEnd = ui.dp(6)
                        footer.addView(titleView, titleParams)
                        val before = feedback.masteryBefore
                        // The mastery change appears only when there is a before value. A missing
                        // after value falls back to before, so it is passed as no change.
                        if (before != null) {
                            val after = feedback.masteryAfter
                            footer.addView(
                                tutor.masteryChange(before, after ?: before),
                                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            )
                        }
                        // A zero-width view with weight 1 takes up the free space and pushes the
                        // save status to the end of the footer.
                        footer.addView(View(footer.context), LinearLayout.LayoutParams(0, 1, 1f))
                        // The first three save-state ordinals map to a label and colour, and any
                        // other ordinal throws.
                        val (saveLabel, saveColor) = when (saveState.ordinal) {
                            0 -> "Saving\u2026" to R.color.tutor_text_secondary
                            1 -> "Saved" to R.color.tutor_markup_right
                            2 -> "Not saved" to R.color.tutor_markup_wrong
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The check icon is added only in the saved state, tinted with the saved
                        // colour.
                        if (saveState == SaveState.SAVED) {
                            val check = tutor.icon(R.drawable.ic_tutor_check, 12, saveColor)
                            val checkParams = LinearLayout.LayoutParams(ui.dp(12f), ui.dp(12f))
                            checkParams.marginEnd = ui.dp(3)
                            footer.addView(check, checkParams)
                        }
                        footer.addView(tutor.label(saveLabel, 12f, saveColor, FontWeight.SEMIBOLD, 1.2f))
                        parts.add(tutor.column(10, listOf<View>(tutor.avatar(), footer)))
                        val content = tutor.column(10, parts)
                        val card = cardLayout(ui, true)
                        card.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        val cardView = tutor.wrap(card, null)
                        // The highlighter is attached only when this item has a stored line state
                        // and the wrapped card contains a view with the English line id, which the
                        // Ungraded branch sets.
                        val lineState = tutor.lineStateOf(item.id)
                        if (lineState != null) {
                            val englishLine = cardView.findViewById<TextView>(R.id.tutor_line_english)
                            if (englishLine != null) {
                                // Unlike the tutor line branch, no bubble is passed here, and only
                                // the English line is attached.
                                val highlighter = LineHighlighter(null, tutor.speech)
                                highlighter.attach(englishLine)
                                highlighter.bind(lineState)
                            }
                        }
                        cardView
                    }

                    is SummaryItem -> {
                        // A summary card: the title in the primary colour, an optional table of
                        // words with their mastery change, and the detail text.
                        val review = item.summary
                        val parts = ArrayList<View>()
                        val sentence = review.title
                        val explanation = review.detail
                        val sentenceView = tutor.text(sentence.text, 15f, 1.4f)
                        val palette = ui.createDefaultIcon()
                        val context = ui.context
                        sentenceView.setTextColor(palette.primary)
                        parts.add(sentenceView)
                        @Suppress("UNCHECKED_CAST")
                        val rows = review.rows as List<SummaryRow>
                        if (rows.isNotEmpty()) {
                            val table = ViewFactory.createLinearLayout(1, context)
                            table.background = TutorTextFactory.roundedBackground(ui, R.color.tutor_surface, 12f, null)
                            table.setPadding(ui.dp(12f), ui.dp(2f), ui.dp(12f), ui.dp(2f))
                            // Every row except the last is followed by a 1dp divider, so the table
                            // has no trailing line.
                            rows.forEachIndexed { index, row ->
                                val isLast = index == rows.lastIndex
                                val cell = ViewFactory.createLinearLayout(1, context)
                                val line = LinearLayout(cell.context)
                                line.orientation = LinearLayout.HORIZONTAL
                                line.gravity = Gravity.CENTER_VERTICAL
                                line.minimumHeight = ui.dp(40)
                                // The word takes the free width beside the mastery change, with
                                // 8dp between them.
                                val wordView = tutor.text(row.text, 14f, 1.3f)
                                val wordParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                                wordParams.marginEnd = ui.dp(8)
                                line.addView(wordView, wordParams)
                                line.addView(tutor.masteryChange(row.before, row.after))
                                cell.addView(line)
                                if (!isLast) {
                                    val divider = View(cell.context)
                                    divider.setBackgroundColor(context.getColor(R.color.tutor_divider))
                                    cell.addView(divider, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ui.dp(1)))
                                }
                                table.addView(cell)
                            }
                            parts.add(table)
                        }
                        parts.add(tutor.text(explanation.text, 14f, 1.55f))
                        if (isBackward) {
                            // The title and detail translations that exist are joined with a
                            // space. When neither exists, takeIf yields null and no translation
                            // line is added.
                            val translations = listOfNotNull(review.title.translation, explanation.translation)
                                .takeIf { it.isNotEmpty() }
                            if (translations != null) {
                                parts.add(tutor.translationText(translations.joinToString(" ")))
                            }
                        }
                        val content = tutor.column(10, parts)
                        val card = cardLayout(ui, true)
                        card.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        tutor.wrap(card, null)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                layout.addView(view)
                // The cast holds because onCreateViewHolder gives the frame
                // RecyclerView.LayoutParams. The margin is set on every bind because recycled
                // holders keep their previous margin: 0 for the first row, 8dp above word headers,
                // pass notes and system notes, and 10dp above any other row.
                val lp = layout.layoutParams as RecyclerView.LayoutParams
                lp.topMargin =
                    if (position == 0) 0
                    else activity.density.dpToPx(
                        if (item !is WordHeader && item !is PassNote && item !is SystemNote) 10f else 8f
                    )
            }
        }
    }

    /**
     * In onboarding mode, bot messages are type 0, editable user messages are type 1, and every
     * other onboarding item is type 2, which is bound as a picker. Practice mode keeps the default
     * type, so all practice rows share one holder type.
     */
    override fun getItemViewType(position: Int): Int = when (mode) {
        0 -> when (getItem(position) as OnboardingChatItem) {
            is BotMessageItem -> 0
            is EditableTextItem -> 1
            else -> 2
        }
        else -> super.getItemViewType(position)
    }

    /**
     * The view type chosen in getItemViewType picks the inflated layout in onboarding mode.
     * Practice mode always gets an empty frame that is filled during bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                when (viewType) {
                    0 -> ChatMessageViewHolder(
                        this,
                        inflater.inflate(R.layout.item_onb_bot, parent, false)
                    )
                    1 -> UserMessageViewHolder(
                        this,
                        inflater.inflate(R.layout.item_onb_me, parent, false)
                    )
                    else -> PickerViewHolder(
                        this,
                        inflater.inflate(R.layout.item_onb_picker, parent, false)
                    )
                }
            }

            else -> {
                // The frame matches the parent's width and wraps its height. It has no content
                // until onBindViewHolder adds the row's view.
                val view = FrameLayout(parent.context)
                view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                PlaceholderViewHolder(view)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes the callback as a plain static field to Java callers.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(8)
    }
}

/** Word breaks, where the growing bubble catches up with the revealed text. */
private fun isBreakChar(c: Char): Boolean = c.isWhitespace()

/** Rounds to the nearest pixel: 10dp at density 2.625 gives 26. */
private fun dpToPx(dp: Int, view: View): Int = (dp * view.resources.displayMetrics.density + 0.5f).toInt()

/** The chip's pill background: [radius] corners, a soft fill, and a 1dp outline in the selected colour when [selected]. */
internal fun applyChipBackground(chip: View, radius: Int, selected: Boolean) {
    // A new drawable is made for each call, so no two chips share background state.
    val background = GradientDrawable()
    background.cornerRadius = radius.toFloat()
    background.setColor(if (selected) ChatColors.CHIP_FILL_SELECTED else ChatColors.CHIP_FILL)
    if (selected) {
        background.setStroke(dpToPx(1, chip), ChatColors.CHIP_SELECTED)
    }
    chip.background = background
}
