/*
 * Binds one conversation turn's CardState onto a reused VocabItemViewHolder, turning flags and
 * lists into visibility, colors, margins, word chips and click actions. bindTurn works top to
 * bottom: it first stops any footer shimmer left from an earlier bind, then mirrors the layout by
 * speaker, rebuilds the word chips, and sets up the translation line, action icons and status row.
 * Last, it fills the speaking-score card and the invalid-reason section. scoreBadge maps a numeric
 * score to text and color resources, and bindScoreRing reuses it whenever no level string is
 * given. dpToPx and loadAvatar are the shared helpers for dimensions and avatar images.
 */
@file:JvmName("TurnCardBinder")

package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation

import com.google.android.flexbox.FlexboxLayout
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakAttemptResult
import com.evvotec.englisheveryday.widgets.CircleProgressBar

// ── Card binding ────────────────────────────────────────────────────────────

fun scoreBadge(score: Int): ProgressState = when {
    // Thresholds are checked from high to low, so 80 and above is good, 50 to 79 is fair, and
    // anything lower (negatives included) needs practice; for example, 79 gives fair and 80 gives
    // good.
    score >= 80 -> ProgressState(R.string.speak_badge_good, R.color.speak_score_high_fg, R.color.speak_score_high_bg)
    score >= 50 -> ProgressState(R.string.speak_badge_fair, R.color.speak_score_mid_fg, R.color.speak_score_mid_bg)
    else -> ProgressState(R.string.speak_badge_needs_practice, R.color.speak_score_low_fg, R.color.speak_score_low_bg)
}

/**
 * Applies every part of turnCard to the holder's views; showSideMargin sets the gaps and also
 * gates the score and invalid sections, and isShodowingMode skips the word-chip rebuild entirely.
 */
fun bindTurn(
    holder: VocabItemViewHolder,
    turnCard: CardState,
    listener: Listeners2,
    showSideMargin: Boolean,
    isShodowingMode: Boolean,
) {
    val scoreCardBinding = holder.secondaryBinding
    val imageContainer = holder.imageContainer

    val itemView = holder.root

    // Extract turnCard properties to local variables
    val showTranslation = turnCard.showTranslation
    val isTranslating = turnCard.isTranslating
    val isBlurAll = turnCard.isRevealed
    val isActiveTurn = turnCard.isUser
    val isHiddenMode = turnCard.isFullyHidden
    val isRecording = turnCard.isRecording
    val status = turnCard.status
    val speaker = turnCard.speaker
    val cardState = turnCard.state
    val avatarUrl = turnCard.image
    val characterName = turnCard.name
    val fragments = turnCard.words
    val translationText = turnCard.localizeText
    val pendingUserReply = turnCard.userText
    val analysis: SpeakAttemptResult? = turnCard.attemptResult
    val invalidReason: String? = turnCard.invalidReason

    val gone = View.GONE

    val vUnderline = holder.footerDivider
    // The animator from a previous bind is kept in a view tag; cancelling and clearing it first
    // keeps a reused row from pulsing forever on a card that is no longer processing.
    val aActiveLine = vUnderline.getTag(R.id.tag_shimmer_animator) as? ObjectAnimator
    aActiveLine?.cancel()
    vUnderline.setTag(R.id.tag_shimmer_animator, null)

    if (status == TurnStatus.PROCESSING) {
        vUnderline.visibility = View.VISIBLE
        vUnderline.alpha = 0.3f
        // Fades the divider between 30% and 75% alpha over 600 ms, reversing with no end; only the
        // cancel at the top of the next bind stops it.
        val aShimmer = ObjectAnimator.ofFloat(vUnderline, View.ALPHA, 0.3f, 0.75f).apply {
            duration = 600
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        // Stored in the tag before start so the next bind of this view can find and cancel it.
        vUnderline.setTag(R.id.tag_shimmer_animator, aShimmer)
        aShimmer.start()
    } else {
        vUnderline.visibility = gone
    }

    val tvName = holder.titleText
    val tvProfile = holder.subtitleText
    val llProfileRow = holder.detailRow
    val llActionRow = holder.actionRow
    val ivAvatar = holder.statusIconFirst
    val ivProfileAvatar = holder.statusIconSecond
    val ctx = itemView.context

    // The avatar ring is drawn as 6 dp of padding around the image, while the 8 dp outer gap
    // collapses to 0 when side margins are off.
    val ringThicknessPx = ctx.dpToPx(6)
    val outerGapPx = if (showSideMargin) ctx.dpToPx(8) else 0

    // FIRST has only active and inactive backgrounds, so a RESULT card on that side falls to
    // inactive; SECOND has its own result drawable. The when must cover every CharacterType to
    // yield a value.
    val cardBackgroundRes = when (speaker) {
        CharacterType.FIRST -> when (cardState) {
            StateKind.ACTIVE -> R.drawable.bg_dialog_card_left_active
            else -> R.drawable.bg_dialog_card_left_inactive
        }

        CharacterType.SECOND -> when (cardState) {
            StateKind.ACTIVE -> R.drawable.bg_dialog_card_right_active
            StateKind.RESULT -> R.drawable.bg_dialog_card_right_result
            else -> R.drawable.bg_dialog_card_right_inactive
        }
    }

    val normalTextColor = ctx.getColor(R.color.text_conv_prompt_placeholder)
    val activeTextColor = ctx.getColor(R.color.dialog_char_name)

    // Each speaker uses one header row and hides the other, and both visibilities are set on every
    // bind because the holder may last have shown the other speaker.
    when (speaker) {
        CharacterType.FIRST -> {
            llActionRow.visibility = View.VISIBLE
            llProfileRow.visibility = View.GONE

            tvName.text = characterName
            ivAvatar.loadAvatar(avatarUrl)
            // The layout params are edited and then assigned back so the new end margin takes
            // effect on the next layout.
            val lpAr = llActionRow.layoutParams as ViewGroup.MarginLayoutParams
            lpAr.marginEnd = outerGapPx
            llActionRow.layoutParams = lpAr

            // The active ring is a background with padding equal to its thickness, so the image
            // sits inside it; the inactive branch clears both, or a reused view would keep the
            // ring.
            if (cardState == StateKind.ACTIVE) {
                ivAvatar.background = ctx.getDrawable(R.drawable.bg_avatar_active_ring)
                ivAvatar.setPadding(ringThicknessPx, ringThicknessPx, ringThicknessPx, ringThicknessPx)
                tvName.setTextColor(activeTextColor)
            } else {
                ivAvatar.background = null
                ivAvatar.setPadding(0, 0, 0, 0)
                tvName.setTextColor(normalTextColor)
            }
        }

        CharacterType.SECOND -> {
            llActionRow.visibility = View.GONE
            llProfileRow.visibility = View.VISIBLE

            tvProfile.text = characterName
            ivProfileAvatar.loadAvatar(avatarUrl)
            val lpPr = llProfileRow.layoutParams as ViewGroup.MarginLayoutParams
            lpPr.marginStart = outerGapPx
            llProfileRow.layoutParams = lpPr

            // Mirrors the FIRST branch for the profile row and its avatar.
            if (cardState == StateKind.ACTIVE) {
                ivProfileAvatar.background = ctx.getDrawable(R.drawable.bg_avatar_active_ring)
                ivProfileAvatar.setPadding(
                    ringThicknessPx,
                    ringThicknessPx,
                    ringThicknessPx,
                    ringThicknessPx
                )
                tvProfile.setTextColor(activeTextColor)
            } else {
                ivProfileAvatar.background = null
                ivProfileAvatar.setPadding(0, 0, 0, 0)
                tvProfile.setTextColor(normalTextColor)
            }
        }
    }

    imageContainer.background = ctx.getDrawable(cardBackgroundRes)

    // The 8 dp rounded outline plus clipToOutline clips the card's children to the corners, and
    // the 6 dp elevation casts a shadow along that outline.
    val cornerRadiusPx = ctx.dpToPx(8).toFloat()
    imageContainer.outlineProvider = RoundedOutlineProvider(cornerRadiusPx)
    imageContainer.clipToOutline = true
    imageContainer.elevation = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 6f, ctx.resources.displayMetrics
    )

    // The card gets a fixed 48 dp margin on the side away from the avatar and the 8 dp gap (or 0)
    // on the avatar side; for example, FIRST with side margins gets start 48 dp and end 8 dp.
    val lpImage = imageContainer.layoutParams as ViewGroup.MarginLayoutParams
    val cardSideMarginPx = ctx.dpToPx(48)
    val cardInterGapPx = if (showSideMargin) ctx.dpToPx(8) else 0
    when (speaker) {
        CharacterType.FIRST -> {
            lpImage.marginStart = cardSideMarginPx
            lpImage.marginEnd = cardInterGapPx
        }

        CharacterType.SECOND -> {
            lpImage.marginStart = cardInterGapPx
            lpImage.marginEnd = cardSideMarginPx
        }
    }
    imageContainer.layoutParams = lpImage

    val llAvatar = holder.topRow
    when (speaker) {
        // 20 dp on the start side for FIRST, 16 dp on the rest.
        CharacterType.FIRST -> llAvatar.setPadding(
            ctx.dpToPx(20),
            ctx.dpToPx(16),
            ctx.dpToPx(16),
            ctx.dpToPx(16)
        )

        // Mirrored: 20 dp on the end side for SECOND.
        CharacterType.SECOND -> llAvatar.setPadding(
            ctx.dpToPx(16),
            ctx.dpToPx(16),
            ctx.dpToPx(20),
            ctx.dpToPx(16)
        )
    }

    // In shadowing mode the hidden text block's children and visibility are not touched by this
    // bind.
    if (!isShodowingMode) {
        val wordClickHandler = listener.onWordClick
        val htbPromptOrPlain = holder.hiddenTextBlock
        htbPromptOrPlain.visibility = View.VISIBLE
        // Old chips are removed first; otherwise a reused holder would add this turn's words after
        // the previous turn's.
        htbPromptOrPlain.removeAllViews()
        htbPromptOrPlain.setHiddenMode(isHiddenMode)
        if (isHiddenMode) htbPromptOrPlain.setBlockColor(ctx.getColor(R.color.dialog_word_hidden_speaking_bg))
        if (fragments.isNotEmpty()) {
            // This shadows the outer normalTextColor used for names: words on an ACTIVE card get
            // the prompt-title color and other cards the plain word color.
            val normalTextColor = if (cardState == StateKind.ACTIVE)
                ctx.getColor(R.color.text_conv_prompt_title)
            else
                ctx.getColor(R.color.dialog_word_normal)
            val isAllCorrectPrompt = (cardState == StateKind.RESULT)

            for (frag in fragments) {
                // On a RESULT card or when isBlurAll (isRevealed) is set, each word shows its own
                // status; otherwise CORRECT and INCORRECT are shown as NORMAL, so grading stays
                // hidden until then. For example, an INCORRECT word on an unrevealed ACTIVE card
                // renders as plain text.
                val fragStatus = if (isAllCorrectPrompt || isBlurAll) {
                    frag.status
                } else if (frag.status == WordStatus.CORRECT || frag.status == WordStatus.INCORRECT) {
                    WordStatus.NORMAL
                } else {
                    frag.status
                }

                val wordTv = TextView(ctx).apply {
                    text = frag.text
                    textSize = 14f
                    // Hidden mode overrides every status: the text is transparent but still takes
                    // its measured width, and the word has no background and no click.
                    if (isHiddenMode) {
                        setTextColor(Color.TRANSPARENT)
                        setTypeface(null, Typeface.ITALIC)
                        background = null
                        setOnClickListener(null)
                        isClickable = false
                    } else {
                        when (fragStatus) {
                            // A hidden word keeps its size but shows only the hidden-word
                            // background in place of its text.
                            WordStatus.HIDDEN -> {
                                setTextColor(Color.TRANSPARENT)
                                setTypeface(null, Typeface.ITALIC)
                                background = ctx.getDrawable(R.drawable.bg_dialog_word_hidden)
                            }

                            WordStatus.NORMAL -> {
                                setTextColor(normalTextColor)
                                setTypeface(null, Typeface.ITALIC)
                                background = null
                            }

                            WordStatus.VOCAB -> {
                                setTextColor(ctx.getColor(R.color.dialog_word_vocab))
                                setTypeface(null, Typeface.BOLD_ITALIC)
                                background = null
                            }

                            WordStatus.CORRECT -> {
                                setTextColor(ctx.getColor(R.color.dialog_word_correct))
                                setTypeface(null, Typeface.ITALIC)
                                background = null
                            }

                            WordStatus.INCORRECT -> {
                                setTextColor(ctx.getColor(R.color.dialog_word_incorrect))
                                setTypeface(null, Typeface.ITALIC)
                                background = null
                            }
                        }
                        // Every status except HIDDEN is clickable.
                        val isClickablePrompt = (fragStatus == WordStatus.NORMAL || fragStatus == WordStatus.VOCAB
                                || fragStatus == WordStatus.CORRECT || fragStatus == WordStatus.INCORRECT)
                        if (isClickablePrompt) {
                            // Strips . , ! ? " and : before the word is passed to the click
                            // handler, so "hello," sends "hello"; apostrophes and hyphens are
                            // kept.
                            val cleanWord =
                                frag.text.filterNot { it in ".,!?\":" }
                            ViewClickBinder2.setClickAction(this) { wordClickHandler.invoke(cleanWord) }
                            isClickable = true
                        } else {
                            setOnClickListener(null)
                            isClickable = false
                        }
                    }
                    setPadding(ctx.dpToPx(1), ctx.dpToPx(1), ctx.dpToPx(1), ctx.dpToPx(1))
                    // Flexbox params with 2 dp right and bottom margins let the chips wrap like
                    // words in a sentence.
                    layoutParams = FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also { it.setMargins(0, 0, ctx.dpToPx(2), ctx.dpToPx(2)) }
                }
                htbPromptOrPlain.addView(wordTv)
            }
        }
    }

    val tvSubtitle = holder.counterText
    // While a translation is running, the translating label is shown regardless of
    // showTranslation. Otherwise the text shows only when it is non-blank and showTranslation is
    // true.
    if (isTranslating) {
        tvSubtitle.text = ctx.getString(R.string.ai_conversation_translating)
        tvSubtitle.visibility = View.VISIBLE
    } else {
        if (!translationText.isNullOrBlank()) {
            tvSubtitle.text = translationText
            tvSubtitle.visibility = if (showTranslation) View.VISIBLE else View.GONE
        } else {
            tvSubtitle.visibility = View.GONE
        }
    }

    val ivTTS = holder.iconPrimary
    val ivDelete = holder.iconTertiary
    val ivMic = holder.iconSecondary
    val ivTranslate = holder.iconQuaternary
    val defaultIconTint = ctx.getColor(R.color.dialog_action_btn_default)
    val activeIconTint = ctx.getColor(R.color.dialog_action_btn_active)
    val layoutInput = holder.footerRow
    when (speaker) {
        // The footer icons line up toward the card's inner side: end for FIRST, start for SECOND.
        CharacterType.FIRST -> layoutInput.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        CharacterType.SECOND -> layoutInput.gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    ivTTS.imageTintList = ColorStateList.valueOf(defaultIconTint)
    // The TTS, translate, mic and delete icons each get a SwitchingInvoker over the same listener
    // and card, differing only in the integer 0, 1, 2 or 3.
    ViewClickBinder2.setClickAction(
        ivTTS,
        SwitchingInvoker(listener, turnCard, 0)
    )

    val translationLang = AppPreferences.getInstance().primaryLanguage
    // The translate icon is hidden when the primary language is "en" in any letter case. Otherwise
    // it is tinted active while the translation is shown or loading, and disabled while
    // isTranslating is true.
    if (translationLang.equals("en", ignoreCase = true)) ivTranslate.setVisibility(View.GONE)
    else {
        ivTranslate.setVisibility(View.VISIBLE)
        ivTranslate.imageTintList = ColorStateList.valueOf(if (showTranslation || isTranslating) activeIconTint else defaultIconTint)
        ivTranslate.setEnabled(!isTranslating)
        ViewClickBinder2.setClickAction(
            ivTranslate,
            SwitchingInvoker(listener, turnCard, 1)
        )
    }

    // The mic shows only on the user's turn, in hidden mode or while recording, and never while
    // processing or on a RESULT card. For example, an ACTIVE, IDLE user card in hidden mode shows
    // it, and the same card after grading hides it. Its tint and click are set even when it is
    // gone.
    val shouldShowMic = isActiveTurn
            && (isHiddenMode || isRecording)
            && status != TurnStatus.PROCESSING
            && cardState != StateKind.RESULT
    ivMic.visibility = if (shouldShowMic) View.VISIBLE else View.GONE
    ivMic.imageTintList =
        ColorStateList.valueOf(if (isRecording) activeIconTint else defaultIconTint)
    ViewClickBinder2.setClickAction(
        ivMic,
        SwitchingInvoker(listener, turnCard, 2)
    )

    // Delete appears on the user's turn while processing or once userText is non-empty.
    val shouldShowDelete = isActiveTurn
            && (status == TurnStatus.PROCESSING || pendingUserReply.isNotEmpty())
    ivDelete.visibility = if (shouldShowDelete) View.VISIBLE else View.GONE

    if (shouldShowDelete) {
        ivDelete.imageTintList = ColorStateList.valueOf(defaultIconTint)
        ViewClickBinder2.setClickAction(
            ivDelete,
            SwitchingInvoker(listener, turnCard, 3)
        )
    }


    val tvPronLabel = holder.captionText
    val tvPronWord = holder.highlightView
    val llPron = holder.bottomRow
    val ivDivider = holder.divider
    // Only PLAYING and PROCESSING show the status row, with the waiting or recording color and
    // label; IDLE and any other status hide both the divider and the row.
    when (status) {
        TurnStatus.IDLE -> { ivDivider.visibility = gone; llPron.visibility = gone }
        TurnStatus.PLAYING -> {
            ivDivider.visibility = View.VISIBLE; llPron.visibility = View.VISIBLE
            tvPronWord.backgroundTintList = ColorStateList.valueOf(ctx.getColor(R.color.dialog_status_waiting))
            tvPronLabel.text = ctx.getString(R.string.ai_conversation_status_waiting)
        }
        TurnStatus.PROCESSING -> {
            ivDivider.visibility = View.VISIBLE; llPron.visibility = View.VISIBLE
            tvPronWord.backgroundTintList = ColorStateList.valueOf(ctx.getColor(R.color.dialog_status_recording))
            tvPronLabel.text = ctx.getString(R.string.ai_conversation_shadowing_recording)
        }
        else -> { ivDivider.visibility = gone; llPron.visibility = gone }
    }

    // ── SpeakScore card ──────────────────────────────
    val tvSpeakScore = scoreCardBinding.footerView
    val llSpeakScoreText = scoreCardBinding.secondRow
    val segSpeak = scoreCardBinding.primaryProgress
    val tvSpeakTitle = scoreCardBinding.titleView
    val tvAvgLabel = scoreCardBinding.valueView
    val segPron = scoreCardBinding.secondaryProgress
    val tvPronPct = scoreCardBinding.percentView
    val segContent = scoreCardBinding.tertiaryProgress
    val tvContentPct = scoreCardBinding.countView

    val speakScores = analysis?.scores
    // The score card needs side margins, the user's turn, a RESULT or revealed card, and non-null
    // scores. The repeated null check in the if lets Kotlin smart-cast speakScores.
    val showScores =
        showSideMargin && isActiveTurn && (cardState == StateKind.RESULT || isBlurAll) && speakScores != null
    scoreCardBinding.root.visibility = if (showScores) View.VISIBLE else View.GONE
    if (showScores && speakScores != null) {
        val levels = analysis?.levels
        // Update badge
        val avgScore = (speakScores.prosody + speakScores.fluency + speakScores.pronunciation) / 3
        val badge = scoreBadge(avgScore)
        tvSpeakScore.text = ctx.getString(badge.textRes)
        tvSpeakScore.setTextColor(ctx.getColor(badge.foregroundColorRes))
        tvSpeakScore.backgroundTintList = ColorStateList.valueOf(ctx.getColor(badge.backgroundColorRes))

        // Pronunciation fills segPron and tvPronPct, fluency fills segSpeak and tvAvgLabel, and
        // prosody fills segContent and tvContentPct; each ring's color may come from the matching
        // level string.
        bindScoreRing(ctx, segPron, tvPronPct, speakScores.pronunciation, levels?.pronunciation)
        bindScoreRing(ctx, segSpeak, tvAvgLabel, speakScores.fluency, levels?.fluency)
        bindScoreRing(ctx, segContent, tvContentPct, speakScores.prosody, levels?.prosody)

        // Feedback text
        val feedback = analysis?.feedback
        // The feedback row hides when the text is null or blank, but the title is assigned either
        // way.
        llSpeakScoreText.visibility =
            if (feedback.isNullOrBlank()) View.GONE else View.VISIBLE
        tvSpeakTitle.text = feedback
    }

    // ── Invalid-card section ──
    val invalidSectionBinding = holder.primaryBinding
    // Unlike the score card, this section needs a RESULT card (being revealed is not enough) plus
    // a non-blank reason.
    val showInvalid =
        showSideMargin && isActiveTurn && cardState == StateKind.RESULT && !invalidReason.isNullOrBlank()
    invalidSectionBinding.root.visibility = if (showInvalid) View.VISIBLE else gone
    if (showInvalid) {
        invalidSectionBinding.title.text = invalidReason
    }
}

/**
 * Colors and fills one score ring. Only the exact strings "GOOD" and "FAIR" get the high and mid
 * colors, and any other non-null level, including lowercase "good", gets the low color. The ring's
 * progress is set to the score and the label reads, for example, "72%".
 */
fun bindScoreRing(
    ctx: Context,
    seg: CircleProgressBar,
    tv: TextView,
    score: Int,
    level: String?
) {
    // Without a level the color follows the score itself
    val colorRes = when (level) {
        null -> scoreBadge(score).foregroundColorRes
        "GOOD" -> R.color.speak_score_high_fg
        "FAIR" -> R.color.speak_score_mid_fg
        else -> R.color.speak_score_low_fg
    }
    val fgColor = ctx.getColor(colorRes)
    seg.setColor(fgColor)
    seg.setProgress(score)
    tv.text = "$score%"
    tv.setTextColor(fgColor)
}

/**
 * The px value is truncated toward zero, not rounded: 6 dp at a density of 2.625 gives 15.75,
 * which becomes 15.
 */
fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()
}

/**
 * Queues an asynchronous Coil request on the app-wide loader that circle-crops the image into this
 * view and shows the default avatar while loading and on error.
 */
fun android.widget.ImageView.loadAvatar(url: String) {
    // A blank URL is sent as null data, which replaces any earlier request on this view and shows
    // the default avatar.
    SingletonImageLoader.get(context).enqueue(
        ImageRequest.Builder(context)
            .data(url.ifBlank { null })
            .target(this)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_default_avatar)
            .error(R.drawable.ic_default_avatar)
            .build()
    )
}
