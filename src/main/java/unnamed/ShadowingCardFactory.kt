/*
 * Builds the view trees for the shadowing screen: sentence cards made of word-tap text, an
 * optional note and a row of speaker, translate and eye buttons; wrappers that place a card beside
 * a 28dp avatar, indent it or offset it by a score; and a closing summary card with scores and two
 * action buttons. Mutable fields contentWidth, currentText, showTextProvider and avatarStyle are
 * read while views are built, so callers set them before building a card. Every user action leaves
 * through the callbacks object, and currentText is copied into each click lambda at build time.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import kotlin.math.max
import unnamed.TutorUi.Companion.blurView
import unnamed.TutorUi.Companion.highlightKeywords

/**
 * Factory tao cac view cho man hinh shadowing: the cau, hang nut hanh dong, nut loa,
 * the tong ket. Gom them helper thap: addChildWithMargin, createBubbleLayout.
 */
class ShadowingCardFactory(
    val style: TutorTextFactory,
    val player: AudioPlayer,
    val renderer: TutorBlockRenderer,
    val activity: TutorShadowingActivity,
    val templateProvider: () -> SummaryTemplate,
    val callbacks: ShadowingCardCallbacks,
) {
    /**
     * Taken from style so every view built here shares the same context as the text and dp
     * helpers.
     */
    val context: Context = style.context

    /** True neu bo cuc hien tai theo chieu phai sang trai (RTL). */
    val isRtl: Boolean get() =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * Pixel width read only by wrapWithProgressOffset; it stays 0 until a caller sets it.
     */
    var contentWidth = 0
    /**
     * Copied into translate and eye click lambdas when a card is built, so later changes do not
     * reach buttons that already exist.
     */
    var currentText = ""
    /**
     * Read by createLineText to decide whether the sentence text reacts to taps; defaults to
     * always tappable.
     */
    var showTextProvider: () -> Boolean = { true }
    /**
     * Read by createAvatar on each call, so changing it only affects avatars created afterwards.
     */
    var avatarStyle: TutorPersona = VoiceRepository.getCurrentOrOffline()

    fun addChildWithMargin(parent: LinearLayout, child: View, marginTopDp: Int, width: Int) {
        val lp = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // The first child gets no top margin, so the gap appears only between children. For
            // example, adding three views with marginTopDp 8 gives margins of 0, 8dp and 8dp.
            if (parent.childCount > 0) topMargin = style.dpToPx(marginTopDp.toFloat())
        }
        parent.addView(child, lp)
    }

    /** paddingDp theo thu tu: tren, dau dong, duoi, cuoi dong. */
    fun createBubbleLayout(
        isUser: Boolean,
        colorRes: Int? = null,
        strokeRes: Int? = null,
        paddingDp: IntArray = intArrayOf(12, 14, 12, 14),
    ): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val isSpeaking = !isUser && layout.isFocused
        // The default tutor background is used only for a tutor bubble with neither a fill nor a
        // stroke given. Otherwise the fill comes from the speaking colour, else colorRes, else the
        // user or surface colour, and the stroke is the brand blue while speaking or strokeRes
        // otherwise.
        layout.background = if (!isUser && colorRes == null && strokeRes == null) {
            defaultBubbleBackground(style, isRtl, isSpeaking)
        } else {
            bubbleBackground(
                style,
                !isUser,
                isRtl,
                if (isSpeaking) {
                    R.color.tutor_speaking_background
                } else {
                    colorRes ?: if (isUser) R.color.tutor_user_bubble else R.color.tutor_surface
                },
                if (isSpeaking) R.color.tutor_brand_blue else strokeRes,
            )
        }
        // Maps the array order top, start, bottom, end onto setPaddingRelative's start, top, end,
        // bottom, so the array needs at least four entries. The default 12, 14, 12, 14 gives 14dp
        // at start and end and 12dp at top and bottom.
        layout.setPaddingRelative(
            style.dpToPx(paddingDp[1].toFloat()),
            style.dpToPx(paddingDp[0].toFloat()),
            style.dpToPx(paddingDp[3].toFloat()),
            style.dpToPx(paddingDp[2].toFloat()),
        )
        return layout
    }

    /**
     * Square badge of containerDp, with a circle or a 10dp-rounded background and an optional
     * centred icon tinted from iconTintRes. The icon is hidden from accessibility, so any
     * description belongs on the badge's owner.
     */
    fun createIconBadge(
        iconRes: Int?,
        iconSizeDp: Int,
        iconTintRes: Int,
        bgRes: Int,
        containerDp: Int,
        isCircle: Boolean,
    ) = FrameLayout(context).apply {
        background = if (isCircle) {
            circleBackground(style, bgRes)
        } else {
            roundedBackground(style, bgRes, 10f, null)
        }
        if (iconRes != null) {
            val icon = ImageView(context)
            icon.setImageResource(iconRes)
            icon.imageTintList = ColorStateList.valueOf(style.context.getColor(iconTintRes))
            icon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            addView(
                icon,
                FrameLayout.LayoutParams(
                    style.dpToPx(iconSizeDp.toFloat()),
                    style.dpToPx(iconSizeDp.toFloat()),
                    Gravity.CENTER,
                ),
            )
        }
        // The fixed square size is set through LinearLayout params, so the badge is sized as
        // expected inside a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(
            style.dpToPx(containerDp.toFloat()),
            style.dpToPx(containerDp.toFloat()),
        )
    }

    /**
     * Full-width view with zero height.
     */
    fun createSpacer(): View = View(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
        )
    }

    /**
     * The avatar sits 16dp from the start, and the card starts at 52dp, which is 16dp plus the
     * 28dp avatar plus an 8dp gap. The card wraps its content here, while wrapWithTranslation
     * stretches it.
     */
    fun wrapWithoutTranslation(child: LinearLayout, marginEndDp: Int) = FrameLayout(context).apply {
        val avatar = createAvatar(28)
        // The cast holds because createAvatar always sets FrameLayout.LayoutParams.
        val avatarLayoutParams = avatar.layoutParams as FrameLayout.LayoutParams
        avatarLayoutParams.marginStart = style.dpToPx(16f)
        addView(avatar, avatarLayoutParams)

        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.START,
        ).apply {
            marginStart = style.dpToPx(52f)
            marginEnd = style.dpToPx(marginEndDp.toFloat())
        }
        addView(child, lp)
    }

    /**
     * Uses the same 52dp start indent as the avatar wrappers, without an avatar, so indented rows
     * line up with the cards above them.
     */
    fun wrapWithIndent(child: ViewGroup) = FrameLayout(context).apply {
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.START,
        ).apply {
            marginStart = style.dpToPx(52f)
            marginEnd = style.dpToPx(16f)
        }
        addView(child, lp)
    }

    fun wrapWithProgressOffset(child: LinearLayout, score: Float?) = FrameLayout(context).apply {
        // Turns score into a start margin for the end-aligned child: a higher score gives a
        // smaller margin and so leaves more room. At density 1 with contentWidth 360 and score
        // 0.5: 360 - 16 - (328 * 0.5) = 180px.
        val markerOffsetPx = score?.let { s ->
            contentWidth - style.dpToPx(16f) -
                ((contentWidth - style.dpToPx(16f) * 2) * s).toInt()
        } ?: 0
        // Keeps the start margin at least 52dp. Score 1.0 gives 16px and a null score gives 0, and
        // both become 52dp, as does any score above 1.
        val effectiveEnd = max(style.dpToPx(52f), markerOffsetPx)
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.END,
        ).apply {
            marginEnd = style.dpToPx(16f)
            marginStart = effectiveEnd
        }
        addView(child, lp)
    }

    fun createAvatar(sizeDp: Int) = CircleImageView(context).apply {
        // Loads the image for avatarStyle as it is at this call.
        MiscHelper.loadAvatar(this, avatarStyle, 0.0f, false, 28)
        // Bottom-start gravity places the avatar at the bottom corner of the wrapper.
        layoutParams = FrameLayout.LayoutParams(
            style.dpToPx(sizeDp.toFloat()),
            style.dpToPx(sizeDp.toFloat()),
            Gravity.BOTTOM or Gravity.START,
        )
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun wrapWithTranslation(
        child: LinearLayout,
        translation: TranslationState?,
        marginEndDp: Int,
    ): FrameLayout {
        // Without a translation state, the plain avatar wrapper is used and no translate button is
        // added.
        if (translation == null) {
            return wrapWithoutTranslation(child, marginEndDp)
        }

        // Reads currentText once here, so the button reports the text the card was built for.
        val capturedText = currentText

        return FrameLayout(context).apply {
            val avatar = createAvatar(28)
            val avatarLayoutParams = avatar.layoutParams as FrameLayout.LayoutParams
            avatarLayoutParams.marginStart = style.dpToPx(16f)
            addView(avatar, avatarLayoutParams)

            // The card fills the width between 52dp at the start and 56dp at the end. That end
            // space holds the 32dp button placed 20dp from the edge, leaving a 4dp gap.
            val cardLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START or Gravity.TOP,
            ).apply {
                marginStart = style.dpToPx(52f)
                marginEnd = style.dpToPx(56f)
            }
            addView(child, cardLayoutParams)

            addView(
                createTranslateButton(style, translation, R.id.shd_btn_card_translate) {
                    callbacks.onCardTranslateClicked(capturedText)
                },
                FrameLayout.LayoutParams(
                    style.dpToPx(32f),
                    style.dpToPx(32f),
                    Gravity.CENTER_VERTICAL or Gravity.END,
                ).apply {
                    marginEnd = style.dpToPx(20f)
                },
            )
        }
    }

    fun createTextView(
        text: CharSequence,
        sizeSp: Float,
        weight: FontWeight = FontWeight.REGULAR,
        colorRes: Int = R.color.tutor_text_primary,
        lineSpacing: Float? = null,
    ): TextView {
        // Passes false and 0 for the factory's last two parameters on every call made through this
        // helper.
        return TutorTextFactory.createTextView(style, text, sizeSp, weight, colorRes, lineSpacing, false, 0)
    }

    /**
     * Applies keyword highlighting first. A blurred text gets no tap handling, because blur takes
     * precedence over tappable.
     */
    fun createWordText(
        text: String,
        sizeSp: Float,
        wordLookup: List<String>,
        isBlurred: Boolean,
        tappable: Boolean,
    ): TextView {
        val spannedText = highlightKeywords(style, text, wordLookup)
        val textView = TutorTextFactory.createTextView(style, spannedText, sizeSp, FontWeight.REGULAR, R.color.tutor_text_primary, 1.5f, false, 0)

        if (isBlurred) {
            blurView(style, textView)
        } else if (tappable) {
            val onSentenceTapped = { callbacks.onSentenceTapped() }
            // The touch listener and the click listener receive the same two FloatValue objects,
            // so both see the same values.
            val colorDatabase = FloatValue()
            val targetOffset = FloatValue()
            // Sets the text again as a SPANNABLE buffer, so getText returns a Spannable whose
            // spans can be changed after display.
            textView.setText(textView.text, TextView.BufferType.SPANNABLE)
            textView.setOnTouchListener(TouchHandler(0, colorDatabase, targetOffset))
            textView.setOnClickListener(
                WordTapClickListener(textView, colorDatabase, targetOffset, onSentenceTapped, 2),
            )
        }

        return textView
    }

    /** Hien ban dich khi da dich xong, neu khong thi hien cau goc. */
    fun createLineText(line: TutorLineBlock, translation: TranslationState?): TextView {
        // Only the TRANSLATED status shows the translation; every other status falls back to the
        // original text, without keywords or blur.
        if (translation != null && translation.status == TranslationStatus.TRANSLATED) {
            val textView = createTextView(
                text = translation.translatedText(line.displayText),
                sizeSp = 14f,
                lineSpacing = 1.5f,
            )
            textView.setPaddingRelative(style.dpToPx(2f), 0, style.dpToPx(2f), 0)
            return textView
        }
        val textView = createWordText(line.displayText, 14f, emptyList(), false, showTextProvider())
        // Both branches add the same 2dp horizontal padding, so switching between original and
        // translation does not shift the text.
        textView.setPaddingRelative(style.dpToPx(2f), 0, style.dpToPx(2f), 0)
        return textView
    }

    /**
     * Stacks the sentence text, then the note, then the tool row. The note appears only when
     * line.showTranslation is set and line.translation is not null. line.canTranslate adds the
     * translate button, and the canTranslate parameter adds the eye button.
     */
    fun buildLineCard(
        line: TutorLineBlock,
        sizeSp: Float,
        wordLookup: List<String> = emptyList(),
        blurNotes: Boolean = false,
        canTranslate: Boolean = false,
        tappable: Boolean = true,
    ) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addChildWithMargin(
            this,
            createWordText(line.displayText, sizeSp, wordLookup, blurNotes, tappable),
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        if (line.showTranslation) {
            line.translation?.let { translation ->
                addChildWithMargin(
                    this,
                    createNoteView(translation),
                    8,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        }

        // Tools are added in the order speaker, translate, eye, and that order is the order of the
        // buttons in the row.
        val tools = mutableListOf<View>()
        createSpeakerButton(line.audioClip)?.let { tools.add(it) }

        if (line.canTranslate) {
            // Captured at build time for the same reason as in wrapWithTranslation.
            val displayText = currentText
            tools.add(
                createIconButton(
                    style,
                    R.drawable.ic_tutor_translate,
                    line.showTranslation,
                    context.getString(
                        R.string.tutor_translate_a11y,
                    ),
                    R.id.shd_btn_translate,
                ) {
                    callbacks.onLineTranslateClicked(displayText)
                },
            )
        }

        if (canTranslate) {
            val displayText = currentText
            tools.add(
                createIconButton(
                    style,
                    R.drawable.ic_tutor_eye_off,
                    blurNotes,
                    if (blurNotes) {
                        context.getString(R.string.tutor_shd_show_text_a11y)
                    } else {
                        context.getString(R.string.tutor_shd_hide_text_a11y)
                    },
                    R.id.shd_btn_eye,
                ) {
                    callbacks.onEyeClicked(displayText)
                },
            )
        }

        // When there are no tools, no row is added, so the card ends at its text or note.
        if (tools.isNotEmpty()) {
            addView(buildRowLayout(style, tools), createRowLayoutParams(style, 8))
        }
    }

    fun collectMatchingWords(event: TutorTranscriptEvent): Set<String> {
        // Returns an empty set when the player reports no current speaker.
        val selectedWord = player.currentSpeaker() ?: return emptySet()
        // Takes the speaker ids attached to the event. Event types not listed here contribute
        // nothing.
        val speakerRecordTag: List<String?> = when (event) {
            is TutorTextItem ->
                listOfNotNull(event.payload.line.audioClip?.speakerId)
            is SpeechRecognizedEvent ->
                listOfNotNull(event.payload.line?.audioClip?.speakerId)
            is RecentValue ->
                listOfNotNull(event.value.line.audioClip?.speakerId)
            is Confirm ->
                listOfNotNull(event.value.line.audioClip?.speakerId)
            is PlaybackDoneEvent ->
                listOfNotNull(event.value.line.audioClip?.speakerId)
            is Attempt -> {
                // Attempt adds both the expected and the actual speaker ids, and either may be
                // null until the filter below removes nulls.
                val expectedSpeaker = event.value.expected?.speakerId
                val actualSpeaker = event.value.actual.audioClip?.speakerId
                listOf(expectedSpeaker, actualSpeaker)
            }
            is SentenceListEvent -> {
                val sequentialLines =
                    event.payload.items.filterIsInstance<LineState>()
                // Only the first LineState among the items is checked.
                val allRecords = sequentialLines.firstOrNull()?.line

                val speakerData = allRecords?.audioClip?.speakerId
                listOfNotNull(speakerData)
            }
            is ScoreUpdatedEvent ->
                listOfNotNull(event.payload.audioClip?.speakerId)
            else -> emptyList()
        }

        // Keeps only ids equal to the current speaker, so the result is either empty or holds that
        // single id. For example, with speaker "A" and an Attempt whose expected and actual ids
        // are both "A", the result is {"A"}.
        return speakerRecordTag
            .filterNotNull()
            .filter { it == selectedWord }
            .toSet()
    }

    /**
     * Returns null when the clip is null or its url is blank, so callers add the button only when
     * it is not null.
     */
    fun createSpeakerButton(
        audioClip: AudioClip?,
        contentDescription: String? = null,
    ): SpeakerButton? = audioClip?.url
        ?.takeIf { it.isNotBlank() }
        ?.let { _ ->
            val clickCallback = { callbacks.onSpeakerClicked(audioClip) }
            // audioClip is non-null here because its url was just read and found not blank.
            SpeakerButton(style, player, audioClip!!, R.drawable.ic_tutor_speaker, clickCallback)
                .apply {
                    this.id = R.id.shd_btn_speaker
                    // Replaces the button's own description only when a description is passed.
                    contentDescription?.let { this.contentDescription = it }
                }
        }

    /**
     * A 1dp dashed divider followed by secondary-coloured text 8dp below it.
     */
    fun createNoteView(noteText: String) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(
            DashedDividerView(context, style),
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, style.dpToPx(1f)),
        )
        addView(
            createTextView(
                text = noteText,
                sizeSp = 14f,
                weight = FontWeight.REGULAR,
                colorRes = R.color.tutor_text_secondary,
                lineSpacing = 1.5f,
            ),
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply { topMargin = style.dpToPx(8f) },
        )
    }

    fun createActionRow(
        content: FrameLayout,
        buttons: List<View>,
    ): View {
        // With no buttons, the content is returned unchanged, without a wrapping container.
        if (buttons.isEmpty()) return content

        return createContainer(LinearLayout.VERTICAL, context).apply {
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            val buttonRow =
                LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL

                    // Buttons after the first get an 8dp start margin, so the gaps fall only
                    // between buttons.
                    buttons.forEachIndexed { index, button ->
                        addView(
                            button,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                if (index > 0) marginStart = style.dpToPx(8f)
                            },
                        )
                    }
                }

            // The button row gets the same 52dp indent as the avatar wrappers and sits 12dp below
            // the content.
            addView(
                wrapWithIndent(buttonRow),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = style.dpToPx(12f)
                },
            )
        }
    }

    fun createSummaryCard(summary: SummaryData) = FrameLayout(context).apply {
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                // The radii are in pairs for top-left, top-right, bottom-right and bottom-left, so
                // only the top two corners are rounded, at 24dp.
                cornerRadii = floatArrayOf(style.dpToPx(24f).toFloat(), style.dpToPx(24f).toFloat(), style.dpToPx(24f).toFloat(), style.dpToPx(24f).toFloat(), 0f, 0f, 0f, 0f)
                setColor(style.context.getColor(R.color.tutor_surface))
            }
            elevation = style.dpToPx(8f).toFloat()
            setPadding(style.dpToPx(16f), style.dpToPx(16f), style.dpToPx(16f), style.dpToPx(32f))

            val avatarTextLayout = context.createLinearLayout(LinearLayout.VERTICAL, Gravity.CENTER_HORIZONTAL)

            avatarTextLayout.addView(
                createAvatar(48),
                LinearLayout.LayoutParams(
                    style.dpToPx(48f),
                    style.dpToPx(48f),
                ),
            )

            avatarTextLayout.addView(
                createTextView(
                    text = context.getString(R.string.tutor_shd_summary_congrats),
                    sizeSp = 16f,
                    weight = FontWeight.BOLD,
                ).apply {
                    gravity = Gravity.CENTER
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                },
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply { topMargin = style.dpToPx(12f) },
            )

            val subtitleParts = summary.subtitle
            val additionalInfo = summary.countLabel
            val bestStreak = summary.bestStreak
            val template = templateProvider()

            // Drops missing and empty parts, and the best streak is added only when it is above 0.
            // For example, subtitle "X", an empty count label and a streak of 3 give "X · "
            // followed by countFormat applied to 3. When every part is empty, the text view still
            // appears, with empty text.
            val parts = arrayOf(
                subtitleParts,
                additionalInfo,
                if (bestStreak > 0) String.format(Locale.ROOT, template.countFormat, bestStreak) else null,
            ).filterNotNull()
                .filter { it.isNotEmpty() }

            avatarTextLayout.addView(
                createTextView(
                    text = parts.joinToString(" · "),
                    sizeSp = 13f,
                    colorRes = R.color.tutor_text_secondary,
                ).apply {
                    gravity = Gravity.CENTER
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                },
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply { topMargin = style.dpToPx(4f) },
            )

            addChildWithMargin(this, avatarTextLayout, 0, ViewGroup.LayoutParams.MATCH_PARENT)

            // No scores view is added when breakdown is null.
            summary.breakdown?.let { scores ->
                addChildWithMargin(this, createScoresView(style, scores, true, style.context), 18, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            val buttonRow = createContainer(LinearLayout.HORIZONTAL, context)

            buttonRow.addView(
                createActionButton(
                    style,
                    context.getString(R.string.tutor_shadowing_practice_again),
                    ButtonKind.OUTLINE,
                    R.id.shd_btn_practice_again,
                    true,
                ) {
                    callbacks.onPracticeAgainClicked()
                },
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f,
                ),
            )

            buttonRow.addView(
                createActionButton(
                    style,
                    context.getString(R.string.tutor_shadowing_create_new),
                    ButtonKind.FILLED,
                    R.id.shd_btn_create_new,
                    true,
                ) {
                    callbacks.onCreateNewClicked()
                },
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f,
                ).apply { marginStart = style.dpToPx(10f) },
            )

            addChildWithMargin(this, buttonRow, 18, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val cardLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply { topMargin = style.dpToPx(6f) }

        // Lets the card draw beyond the wrapper's bounds; the 6dp top margin leaves room above it.
        clipChildren = false
        addView(card, cardLayoutParams)
    }
}
