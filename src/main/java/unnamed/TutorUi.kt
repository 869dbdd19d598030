/*
 * Builds the Android views used by the tutor and IELTS reading screens, maps server codes and
 * topic or criterion strings to colours, icons, names and outcomes, and logs analytics events. The
 * class also works as an ExoPlayer metadata decoder factory that picks a decoder by MIME type.
 * Most builders end in createColumn or createTextView, which set LinearLayout.LayoutParams;
 * callers then cast getLayoutParams() to that type to adjust margins, so those helpers must keep
 * that params type. The variants that take a flags Int turn single bits into the arguments of a
 * sibling builder. The view-text collectors run under Facebook's CrashShieldHandler and return
 * null once a crash has been recorded against their target.
 */
package unnamed

import android.util.TypedValue
import android.view.Gravity
import timber.log.Timber
import com.facebook.appevents.codeless.internal.ViewHierarchy
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.metadata.MetadataDecoder
import com.google.android.exoplayer2.metadata.MetadataDecoderFactory
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTableDecoder
import com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder
import com.google.android.exoplayer2.metadata.icy.IcyDecoder
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import org.json.JSONObject
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

/**
 * Holds no state of its own: all builders live in the companion and take a Context or
 * TutorTextFactory. The instance methods only choose metadata decoders and collect the texts of a
 * view tree.
 */
class TutorUi() : MetadataDecoderFactory {

    /**
     * Ignores its argument and runs the no-argument constructor. The companion uses this form to
     * create its shared instances.
     */
    constructor(i: Int) : this()

    companion object {
        // Shared instance that containsAnyKey passes to CrashShieldHandler as the object whose
        // crash state is checked and recorded for each indicator.
        @JvmField val INSTANCE_A = TutorUi(0)
        @JvmField val INSTANCE_B = TutorUi(0)
        @JvmField val INSTANCE_C = TutorUi(0)
        // Lower-case hexadecimal digits, indexed by nibble value from 0 to 15; index 10 gives 'a'.
        @JvmField val HEX_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )
        @JvmField val INSTANCE_E = TutorUi(0)
        @JvmField val INSTANCE_F = TutorUi(0)
        @JvmField val INSTANCE_G = TutorUi(0)
        @JvmField val INSTANCE_H = TutorUi(0)
        @JvmField val INSTANCE_I = TutorUi(0)
        @JvmField val INSTANCE_J = TutorUi(0)
        @JvmField val INSTANCE_K = TutorUi(0)
        @JvmField val INSTANCE_L = TutorUi(0)
        @JvmField val INSTANCE_M = TutorUi(0)
        @JvmField val INSTANCE_N = TutorUi(0)
        @JvmField val INSTANCE_O = TutorUi(0)
        @JvmField val INSTANCE_P = TutorUi(0)

        // Hands the event name and a fresh copy of the vararg array to TutorEventLogger.logger, so
        // later changes to the caller's array do not reach the logger. Arguments are passed as
        // alternating key and value entries, as logPopupClick shows.
        @JvmStatic fun logEvent(name: String, vararg args: Any?) {
            TutorEventLogger.logger.invoke(name, args.copyOf())
        }

        // Returns true as soon as any indicator contains any key as a case-sensitive substring.
        // For example, indicators ["add to cart"] and keys ["cart"] give true, while "Cart" would
        // not match "add to cart". Empty lists give false. If the class is marked as crashing, the
        // method returns false without scanning.
        @JvmStatic fun containsAnyKey(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
            if (!CrashShieldHandler.isObjectCrashing(TutorUi::class.java)) {
                try {
                    for (indicator in indicators) {
                        val instance = INSTANCE_A
                        // An indicator is skipped while INSTANCE_A is marked as crashing. An
                        // exception inside one indicator's key loop is reported against
                        // INSTANCE_A, and the scan moves on to the next indicator instead of
                        // failing.
                        if (CrashShieldHandler.isObjectCrashing(instance)) {
                            continue
                        }
                        try {
                            for (key in keys) {
                                if (indicator.contains(key, false)) {
                                    return true
                                }
                            }
                        } catch (exception0: Throwable) {
                            CrashShieldHandler.handleThrowable(exception0, instance)
                        }
                    }
                } catch (exception1: Throwable) {
                    // Failures outside the per-indicator block are reported against the class
                    // itself, and the result is false.
                    CrashShieldHandler.handleThrowable(exception1, TutorUi::class.java)
                    return false
                }
            }
            return false
        }

        // Makes a 20 × 20 dp badge with a 1 dp top margin that shows count as a decimal number.
        // backgroundColor and textColor are colour resource ids that are resolved through
        // context.getColor, not ARGB values.
        @JvmStatic fun createBadge(context: Context, count: Int, backgroundColor: Int, textColor: Int): TextView {
            val textView = TextView(context)
            textView.setText(count.toString())
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f)
            textView.setTypeface(Typeface.DEFAULT_BOLD)
            textView.setGravity(Gravity.CENTER)
            textView.setTextColor(context.getColor(textColor))
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setShape(1)
            gradientDrawable.setColor(context.getColor(backgroundColor))
            textView.setBackground(gradientDrawable)
            val layoutParams = LinearLayout.LayoutParams(dpToPx(20, context), dpToPx(20, context))
            layoutParams.topMargin = dpToPx(1, context)
            textView.setLayoutParams(layoutParams)
            return textView
        }

        // Builds the JSON string and discards it. There is no visible effect.
        @JvmStatic fun printJson(jsonObject: JSONObject) {
            jsonObject.toString()
        }

        // The cast on the next statement holds only because createColumn installs
        // LinearLayout.LayoutParams. The panel gets 15 dp padding on every side, and spacing is
        // passed through as the gap between children.
        @JvmStatic @JvmOverloads fun createPanel(context: Context, spacing: Int = 0, topMargin: Int = 13): LinearLayout {
            val layout = createColumn(spacing, context)
            layout.setBackgroundResource(R.drawable.bg_ielts_panel)
            val padding = dpToPx(15, context)
            layout.setPadding(padding, padding, padding, padding)
            val layoutParams = layout.getLayoutParams()
            (layoutParams as LinearLayout.LayoutParams).topMargin = dpToPx(topMargin, context)
            return layout
        }

        @JvmStatic fun createSpacedPanel(flags: Int, context: Context): LinearLayout {
            // Bit 2 sets spacing to 0 and otherwise 9; bit 4 sets the top margin to 13 and
            // otherwise 0. For example, flags 6 gives createPanel(context, 0, 13), which is the
            // same as the defaults, and flags 0 gives spacing 9 with no top margin.
            return createPanel(context, if ((flags and 2) != 0) 0 else 9, if ((flags and 4) != 0) 13 else 0)
        }

        @JvmStatic fun createCaption(context: Context, text: String): TextView {
            // Flags 8 replaces the colour argument 0 with reading_text_primary. Bit 16 is clear,
            // so the caption is bold at 14.5 sp. The 6 dp bottom margin is set on the
            // LinearLayout.LayoutParams that createTextView installs.
            val styledText = createStyledText(context, text, 14.5f, 0, 8)
            val layoutParams = styledText.getLayoutParams()
            (layoutParams as LinearLayout.LayoutParams).bottomMargin = dpToPx(6, context)
            return styledText
        }

        @JvmStatic fun createOutlineButton(context: Context, text: String, height: Int, textColor: Int, onClick: () -> Unit): TextView {
            val textView = TextView(context)
            textView.setText(text)
            // Taller pills get slightly larger text: a 36 dp button uses 12.5 sp, and a 32 dp
            // button uses 12 sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (height > 32) 12.5f else 12.0f)
            textView.setTypeface(Typeface.DEFAULT_BOLD)
            textView.setGravity(Gravity.CENTER)
            textView.setTextColor(context.getColor(textColor))
            textView.setBackgroundResource(R.drawable.bg_ielts_pill_outline)
            textView.setPadding(dpToPx(13, context), 0, dpToPx(13, context), 0)
            // The width wraps the label plus 13 dp side padding, and height is in dp.
            textView.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(height, context)))
            ViewClickBinder2.setClickAction(textView, onClick)
            return textView
        }

        @JvmStatic fun logPopupClick(source: AnalyticsSession, feature: String) {
            // Logs twelve alternating key and value entries. The caller's feature argument is
            // logged under the "action" key, while the "feature" key always carries
            // "tutor_vocab_practice".
            logEvent(
                "popup_click",
                *arrayOf<Any?>(
                    "popup_type", "lock",
                    "popup_id", "tutor_p12",
                    "source", source.wire,
                    "feature", "tutor_vocab_practice",
                    "tier", "master"
                ),
                "action",
                feature
            )
        }

        // Turns a server block code into a popup, a toast or a simple outcome. The when has no
        // else branch, so a new BlockCode value will not compile until it is mapped here.
        @JvmStatic fun resolveBlockState(block: TutorBlock, midSession: Boolean): BlockOutcome {
            val none = SimpleOutcome.NONE
            return when (block.code) {
                BlockCode.ASK_QUOTA_EXHAUSTED -> PopupOutcome(
                    if (block.adAvailable == true) ScreenEvent.P4_ASK_QUOTA_WITH_AD else ScreenEvent.P5_ASK_QUOTA_NO_AD
                )
                BlockCode.AD_REWARD_LIMIT -> PopupOutcome(ScreenEvent.P5_ASK_QUOTA_NO_AD)
                BlockCode.AD_NOT_VERIFIED -> ToastEvent3(ToastKind.T4_AD_NOT_COMPLETED)
                BlockCode.GUEST_ASK_USED, BlockCode.LOGIN_REQUIRED -> PopupOutcome(ScreenEvent.P8_GUEST_ASK)
                BlockCode.SPEAK_QUOTA_EXHAUSTED -> PopupOutcome(
                    if (midSession) ScreenEvent.P7_SPEAK_QUOTA_MID_SESSION else ScreenEvent.P6_SPEAK_QUOTA_ENTRY
                )
                BlockCode.GUEST_SPEAK_FORBIDDEN -> PopupOutcome(ScreenEvent.P9_GUEST_SPEAK)
                BlockCode.RATE_LIMITED -> ToastEvent3(ToastKind.T1_RATE_LIMITED)
                BlockCode.SCENARIO_LIMIT -> ToastEvent3(ToastKind.T2_SCENARIO_LIMIT)
                BlockCode.DAILY_CAP -> ToastEvent3(ToastKind.T3_DAILY_CAP)
                BlockCode.SCENARIO_REJECTED -> ToastEvent3(ToastKind.T6_SCENARIO_REJECTED)
                BlockCode.SCENARIO_FAILED -> ToastEvent3(ToastKind.T5_SCENARIO_FAILED)
                BlockCode.TUTOR_DISABLED -> SimpleOutcome.DISABLED
                BlockCode.HISTORY_DISABLED -> none
                // The session limit only shows the hint-limit toast when reason is exactly
                // "hints". Any other reason, including null, yields NONE.
                BlockCode.SESSION_LIMIT -> if (block.reason == "hints") ToastEvent3(ToastKind.FT_HINT_LIMIT) else none
                // These four codes share one generic unavailable outcome.
                BlockCode.AI_UNAVAILABLE, BlockCode.INVALID_REQUEST, BlockCode.NOT_FOUND, BlockCode.MISSING_IDENTITY ->
                    SimpleOutcome.UNAVAILABLE
            }
        }

        // Full-width, 48 dp high button with white 15.5 sp bold text. topMargin is in dp.
        @JvmStatic fun createPrimaryButton(topMargin: Int, onClick: () -> Unit, context: Context, text: String): TextView {
            val textView = TextView(context)
            textView.setText(text)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.5f)
            textView.setTypeface(Typeface.DEFAULT_BOLD)
            textView.setGravity(Gravity.CENTER)
            textView.setTextColor(context.getColor(android.R.color.white))
            textView.setBackgroundResource(R.drawable.bg_reader_practice_primary_button)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(48, context))
            layoutParams.topMargin = dpToPx(topMargin, context)
            textView.setLayoutParams(layoutParams)
            ViewClickBinder2.setClickAction(textView, onClick)
            return textView
        }

        // Every element of words is cast to TutorPronWord, so any other element type throws
        // ClassCastException. Words are joined with single spaces, and each word is coloured by
        // its pronunciation rating.
        @JvmStatic fun buildWordSpans(style: TutorTextFactory, words: List<*>): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder()
            words.forEachIndexed { index, any ->
                val word = any as TutorPronWord
                if (index > 0) {
                    spannableStringBuilder.append(' ')
                }
                // Syllable detail is shown only when there is exactly one word and it has
                // syllables. For example, one word with syllables "hel" and "lo" renders as
                // "hel-lo": the hyphen uses the secondary colour, and each part takes the colour
                // of its own accuracy rating.
                if (words.size == 1 && !word.syllables.isEmpty()) {
                    word.syllables.forEachIndexed { syllableIndex, syllable ->
                        if (syllableIndex > 0) {
                            appendColored(spannableStringBuilder, style, "-", R.color.tutor_text_secondary)
                        }
                        val chunk = syllable.text
                        val accuracy = syllable.accuracy
                        appendColored(spannableStringBuilder, style, chunk, scoreColorRes(PronRating.of(null, accuracy)))
                    }
                } else {
                    val chunk = word.text
                    val accuracy = word.accuracy
                    val errorType = word.errorType
                    // Word accuracy, when present, decides the rating; otherwise errorType does.
                    val rating = if (accuracy != null) PronRating.of(null, accuracy)
                    else PronRating.of(errorType, null)
                    appendColored(spannableStringBuilder, style, chunk, scoreColorRes(rating))
                }
            }
            return spannableStringBuilder
        }

        @JvmStatic fun appendColored(spannableStringBuilder: SpannableStringBuilder, style: TutorTextFactory, text: String, color: Int) {
            // The length before the append is the start of the new text, so the span covers
            // exactly the appended characters and not earlier ones.
            val length: Int = spannableStringBuilder.length
            spannableStringBuilder.append(text)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(style.context.getColor(color)),
                length,
                spannableStringBuilder.length,
                33
            )
        }

        @JvmStatic fun createDividedLayout(context: Context, spacing: Int, vararg views: View): LinearLayout {
            val layout = HashUtils2.createLinearLayout(context, 0, 16)
            layout.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            layout.setShowDividers(2)
            val gradientDrawable = GradientDrawable()
            // The divider drawable has no colour, only a width of spacing dp and zero height. It
            // therefore shows as an empty horizontal gap between the given views, which are added
            // in argument order.
            gradientDrawable.setSize(dpToPx(spacing, context), 0)
            layout.setDividerDrawable(gradientDrawable)
            for (view in views) {
                layout.addView(view)
            }
            return layout
        }

        // Builds a row of three equal-weight tiles for pronunciation, prosody and fluency. Labels
        // come from texts, and views are built with style.context. playingService switches every
        // size to the larger variant: surface colour, 14 dp corners, 12 dp vertical padding, 2 dp
        // elevation, 13 sp labels, a 4 dp value margin and 10 dp gaps.
        @JvmStatic fun createShadowingScores(style: TutorTextFactory, scores: ShadowingScores, playingService: Boolean, texts: Context): LinearLayout {
            val a = style.context
            val row = HashUtils2.createLinearLayout(a, 0, 0)
            val entries = listOf(
                Pair(
                    texts.getString(R.string.tutor_shadowing_score_pronunciation),
                    scores.pronunciation
                ),
                Pair(
                    texts.getString(R.string.tutor_shadowing_score_prosody),
                    scores.prosody
                ),
                Pair(
                    texts.getString(R.string.tutor_shadowing_score_fluency),
                    scores.fluency
                )
            )
            entries.forEachIndexed { index, entry ->
                val label = entry.first
                val score: Int? = entry.second
                val linearLayout = HashUtils2.createLinearLayout(a, 1, 1)
                linearLayout.setBackground(
                    TutorTextFactory.roundedBackground(
                        style,
                        if (playingService) R.color.tutor_surface else R.color.tutor_screen,
                        if (playingService) 14.0f else 12.0f,
                        null
                    )
                )
                val verticalPadding = if (playingService) 12 else 10
                val horizontalPadding = 8f
                val a2: Int = style.dpToPx(horizontalPadding)
                linearLayout.setPadding(a2, style.dpToPx(verticalPadding.toFloat()), style.dpToPx(horizontalPadding), style.dpToPx(verticalPadding.toFloat()))
                if (playingService) {
                    linearLayout.setElevation(style.dpToPx(2f).toFloat())
                }
                // A missing score shows as an en dash, both on screen and in the description.
                val string = score?.toString() ?: "–"
                // Each tile is announced as one item, for example "Fluency 85", by giving it a
                // combined content description.
                linearLayout.setContentDescription("$label $string")
                linearLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                val textView = TutorTextFactory.createTextView(
                    style,
                    label,
                    if (playingService) 13.0f else 11.0f,
                    FontWeight.REGULAR,
                    R.color.tutor_text_secondary,
                    null, false, 0
                )
                textView.setGravity(Gravity.CENTER)
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                textView.setMaxLines(1)
                textView.setEllipsize(TextUtils.TruncateAt.END)
                linearLayout.addView(
                    textView,
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                val string2 = score?.toString() ?: "–"
                // Score bands are 90 and above for excellent, 80 to 89 for good, 60 to 79 for
                // warning and below 60 for wrong. For example, 85 shows in the good colour, and
                // null uses the secondary text colour.
                val valueColor = if (score != null) {
                    if (score >= 90) {
                        R.color.tutor_shd_score_excellent
                    } else if (score >= 80) {
                        R.color.tutor_shd_score_good
                    } else if (score >= 60) {
                        R.color.tutor_warning
                    } else {
                        R.color.tutor_wrong
                    }
                } else {
                    R.color.tutor_text_secondary
                }
                val textView3 = TutorTextFactory.createTextView(
                    style,
                    string2,
                    22.0f,
                    FontWeight.BOLD,
                    valueColor,
                    null, false, 0
                )
                textView3.setGravity(Gravity.CENTER)
                textView3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                val layoutParams2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams2.topMargin = style.dpToPx((if (playingService) 4 else 2).toFloat())
                linearLayout.addView(textView3, layoutParams2)
                // A zero width with weight 1 makes the three tiles share the row equally. Only
                // tiles after the first get a start margin, so there is no gap before the first
                // tile.
                val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
                if (index > 0) {
                    layoutParams.setMarginStart(style.dpToPx((if (playingService) 10 else 8).toFloat()))
                }
                row.addView(linearLayout, layoutParams)
            }

            return row
        }

        // Flag bit 4 selects the default 44 dp height instead of 46 (the default-argument mask of the form below).
        @JvmStatic fun createSecondaryButton(flags: Int, onClick: () -> Unit, context: Context, text: String): TextView =
            createSecondaryButton(context, text, if ((flags and 4) != 0) 44 else 46, onClick)

        // A full-width single-line button; height is in dp and defaults to 44.
        @JvmStatic fun createSecondaryButton(context: Context, text: String, height: Int = 44, onClick: () -> Unit): TextView {
            val textView = TextView(context)
            textView.setText(text)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
            textView.setTypeface(Typeface.DEFAULT_BOLD)
            textView.setGravity(Gravity.CENTER)
            textView.setMaxLines(1)
            textView.setTextColor(context.getColor(R.color.reading_text_primary))
            textView.setBackgroundResource(R.drawable.bg_ielts_btn_secondary)
            textView.setPadding(dpToPx(6, context), 0, dpToPx(6, context), 0)
            textView.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(height, context)))
            ViewClickBinder2.setClickAction(textView, onClick)
            return textView
        }

        // Builds one equal-width tab per label, with 3 dp gaps matching the track padding. Only
        // the tab at selectedIndex is marked selected and uses the brand colour. Clicking a tab
        // reports its index and does not update the selection, so the caller must rebuild or
        // restyle the tabs.
        @JvmStatic fun createSegmentedControl(
            context: Context,
            labels: ArrayList<String>,
            selectedIndex: Int,
            onSelected: (Int) -> Unit
        ): LinearLayout {
            val linearLayout = LinearLayout(context)
            linearLayout.setOrientation(LinearLayout.HORIZONTAL)
            linearLayout.setBackgroundResource(R.drawable.bg_ielts_seg_track)
            val padding = dpToPx(3, context)
            linearLayout.setPadding(padding, padding, padding, padding)
            linearLayout.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(36, context)))
            labels.forEachIndexed { index, label ->
                val textView = TextView(context)
                textView.setText(label)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.5f)
                textView.setTypeface(Typeface.DEFAULT_BOLD)
                textView.setGravity(Gravity.CENTER)
                textView.setSelected(index == selectedIndex)
                textView.setBackgroundResource(R.drawable.bg_ielts_seg_tab)
                textView.setTextColor(
                    context.getColor(
                        if (index == selectedIndex) R.color.reading_brand_700
                        else R.color.reading_text_tertiary
                    )
                )
                val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                if (index > 0) {
                    layoutParams.setMarginStart(padding)
                }
                textView.setLayoutParams(layoutParams)
                textView.setOnClickListener { onSelected(index) }
                linearLayout.addView(textView)
            }
            return linearLayout
        }

        // A wrap-content, single-line label on an 8 dp rounded background. Both colours are
        // resource ids.
        @JvmStatic fun createChip(context: Context, text: String, backgroundColor: Int, textColor: Int): TextView {
            val textView = TextView(context)
            textView.setText(text)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f)
            textView.setTypeface(Typeface.DEFAULT_BOLD)
            textView.setMaxLines(1)
            textView.setTextColor(context.getColor(textColor))
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setCornerRadius(dpToPx(8, context).toFloat())
            gradientDrawable.setColor(context.getColor(backgroundColor))
            textView.setBackground(gradientDrawable)
            textView.setPadding(dpToPx(8, context), dpToPx(3, context), dpToPx(8, context), dpToPx(3, context))
            textView.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return textView
        }

        // Matching ignores case, so "Work" and "work" both get the warning tile colours. Null and
        // any other topic get the blue background with pill text colour.
        @JvmStatic fun topicColors(value: String?): Pair<Int, Int> {
            val strLowercase: String? = value?.lowercase()
            when (strLowercase) {
                "restaurant", "family", "health", "shopping", "work", "sport", "entertainment" -> {
                    return Pair(
                        R.color.tutor_warn_tile,
                        R.color.tutor_warn_glyph
                    )
                }
                else -> {}
            }
            return Pair(
                R.color.tutor_shd_topic_blue_background,
                R.color.tutor_pill_text
            )
        }

        // Returns a drawable id for a case-insensitive topic name, and null for unknown topics or
        // null input. Several synonyms share an icon; for example "tech" and "technology" both map
        // to the phone icon.
        @JvmStatic fun topicIconRes(value: String?): Int? {
            val people = R.drawable.ic_tutor_people
            val bag = R.drawable.ic_tutor_bag
            val home = R.drawable.ic_tutor_home
            val phone = R.drawable.ic_tutor_phone
            val globe = R.drawable.ic_tutor_globe
            val gradCap = R.drawable.ic_tutor_grad_cap
            if (value != null) {
                val valueLowercase: String = value.lowercase()
                return when (valueLowercase) {
                    "society", "family", "social" -> people
                    "restaurant" -> R.drawable.ic_tutor_utensils
                    "transport" -> R.drawable.ic_tutor_train
                    "travel" -> R.drawable.ic_tutor_plane
                    "work" -> R.drawable.ic_tutor_briefcase
                    "health" -> R.drawable.ic_tutor_heart
                    "education", "study" -> gradCap
                    "business", "shopping" -> bag
                    "technology", "tech" -> phone
                    "entertainment" -> R.drawable.ic_tutor_video_rect
                    "sports", "sport" -> globe
                    "lifestyle", "home", "life", "daily_life" -> home
                    "environment" -> R.drawable.ic_tutor_topic_environment
                    "science" -> R.drawable.ic_tutor_topic_science
                    else -> null
                }
            }
            return null
        }

        // Exhaustive over PronRating, with the same colour bands that createShadowingScores uses
        // for numeric scores.
        @JvmStatic fun scoreColorRes(rating: PronRating): Int {
            return when (rating) {
                PronRating.EXCELLENT -> R.color.tutor_shd_score_excellent
                PronRating.GOOD -> R.color.tutor_shd_score_good
                PronRating.FAIR -> R.color.tutor_warning
                PronRating.POOR -> R.color.tutor_wrong
            }
        }

        // Box-Muller sample; outside the middle band the value is pushed away from the center.
        @JvmStatic fun sampleGaussian(random: Random, f: Float, f2: Float): Float {
            val nextLong = random.nextLong()
            val j = 100000L
            // nextLong % 100000 lies between -99999 and 99999. Adding 1, dividing by 100000 and
            // taking the absolute value gives a value between 0 and 1.
            val d = Math.abs((nextLong % j + 1L) / 100000.0)
            val d2 = Math.abs((random.nextLong() % j + 1L) / 100000.0)
            val sqrt = Math.sqrt(Math.log(d) * -2)
            val gaussian = Math.sin(d2 * 6.283185307179586) * sqrt
            val d4: Double
            // For centres from 0.4 to 0.6, f acts as the standard deviation around f2. Otherwise
            // the offset f / g² is added for centres below 0.4 and subtracted above 0.6. For
            // example, f2 = 0.3, f = 0.01 and g = 0.5 give 0.3 + 0.04 = 0.34. The result is always
            // clamped to the range 0 to 1.
            if (0.4f <= f2 && f2 <= 0.6f) {
                d4 = gaussian * f + f2
            } else {
                val center = f2.toDouble()
                d4 = if (f2 < 0.4f) f / (gaussian * gaussian) + center else center - f / (gaussian * gaussian)
            }
            return d4.coerceIn(0.0, 1.0).toFloat()
        }

        @JvmStatic fun blurView(style: TutorTextFactory, textView: TextView) {
            // The blur mask filter is drawn through a software layer. The 6 dp blur, 0.6 alpha and
            // removed click and touch listeners leave the text visible but unreadable and without
            // these handlers.
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            textView.getPaint().setMaskFilter(BlurMaskFilter(style.dpToPx(6f).toFloat(), BlurMaskFilter.Blur.NORMAL))
            textView.setAlpha(0.6f)
            textView.setClickable(false)
            textView.setOnClickListener(null)
            textView.setOnTouchListener(null)
        }

        // Same structure as createPanel, with the card background and 14 dp padding. The cast
        // relies on the params that createColumn installs.
        @JvmStatic @JvmOverloads fun createCard(context: Context, spacing: Int = 10, topMargin: Int = 14): LinearLayout {
            val layout = createColumn(spacing, context)
            layout.setBackgroundResource(R.drawable.bg_ielts_card)
            val padding = dpToPx(14, context)
            layout.setPadding(padding, padding, padding, padding)
            val layoutParams = layout.getLayoutParams()
            (layoutParams as LinearLayout.LayoutParams).topMargin = dpToPx(topMargin, context)
            return layout
        }

        @JvmStatic fun createDefaultCard(context: Context, spacing: Int, flags: Int): LinearLayout {
            // Bit 2 replaces spacing with 10, and bit 8 sets the top margin to 14; otherwise the
            // margin is 0. For example, flags 10 gives createCard(context, 10, 14), and flags 0
            // keeps the given spacing with no margin.
            return createCard(context, if ((flags and 2) != 0) 10 else spacing, if ((flags and 8) != 0) 14 else 0)
        }

        // Always sets LinearLayout.LayoutParams, and the panel, card and divider helpers cast to
        // that type. A spacing of zero or less adds no divider, so children touch. Otherwise an
        // empty divider spacing dp tall separates the children.
        @JvmStatic fun createColumn(spacing: Int, context: Context): LinearLayout {
            val layout = LinearLayout(context)
            layout.setOrientation(LinearLayout.VERTICAL)
            layout.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            if (spacing > 0) {
                layout.setShowDividers(2)
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setSize(0, dpToPx(spacing, context))
                layout.setDividerDrawable(gradientDrawable)
            }
            return layout
        }

        @JvmStatic fun criterionColors(value: String?): CriterionColors {
            // Matching is exact and case-sensitive; "TA" and "TR" share one palette.
            when (value) {
                "CC" -> {
                    return CriterionColors(R.color.ielts_criterion_cc_bg, R.color.ielts_criterion_cc_fg)
                }
                "LR" -> {
                    return CriterionColors(R.color.ielts_criterion_lr_bg, R.color.ielts_criterion_lr_fg)
                }
                "TA", "TR" -> {
                    return CriterionColors(R.color.ielts_criterion_ta_bg, R.color.ielts_criterion_ta_fg)
                }
                "GRA" -> {
                    return CriterionColors(R.color.ielts_criterion_gra_bg, R.color.ielts_criterion_gra_fg)
                }
                else -> {}
            }
            // Null and unknown codes fall back to a neutral border and secondary text colour.
            return CriterionColors(R.color.reading_border_subtle, R.color.reading_text_secondary)
        }

        @JvmStatic fun criterionName(value: String?): String {
            when (value) {
                "CC" -> {
                    return "Coherence & Cohesion"
                }
                "LR" -> {
                    return "Lexical Resource"
                }
                "TA" -> {
                    return "Task Achievement"
                }
                "TR" -> {
                    return "Task Response"
                }
                "GRA" -> {
                    return "Grammatical Range & Accuracy"
                }
                else -> {}
            }
            // Unknown codes are returned unchanged, and null becomes an empty string.
            return value ?: ""
        }

        @JvmStatic fun difficultyColors(key: Difficulty): Pair<Int, Int> {
            return when (key) {
                Difficulty.EASIER -> Pair(
                    R.color.tutor_shd_badge_easier_background,
                    R.color.tutor_shd_badge_easier_foreground
                )
                Difficulty.RECOMMENDED -> Pair(R.color.tutor_accent_tile, R.color.tutor_pill_text)
                Difficulty.HARDER -> Pair(R.color.tutor_warn_tile, R.color.tutor_warn_glyph)
            }
        }

        @JvmStatic fun wrapWithDivider(context: Context, linearLayout: LinearLayout, padding: Int): LinearLayout {
            // The content sits in a column padded above and below by padding dp. A 1 dp full-width
            // line in the subtle border colour follows it in an outer column, and the outer column
            // is returned.
            val paddedLayout = createColumn(0, context)
            paddedLayout.setPadding(0, dpToPx(padding, context), 0, dpToPx(padding, context))
            paddedLayout.addView(linearLayout)
            val linearLayout2 = createColumn(0, context)
            linearLayout2.addView(paddedLayout)
            val view = View(context)
            view.setBackgroundColor(context.getColor(R.color.reading_border_subtle))
            view.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(1, context)))
            linearLayout2.addView(view)
            return linearLayout2
        }

        @JvmStatic fun dpToPx(dp: Int, context: Context): Int {
            // Truncates toward zero. For example, 15 dp at a density of 2.625 gives 39.375, which
            // becomes 39 px.
            return (dp * context.getResources().getDisplayMetrics().density).toInt()
        }

        @JvmStatic fun createSpacedLabel(context: Context, text: String, f: Float, color: Int, spacing: Float): TextView {
            // Locale.ROOT keeps the upper-casing independent of the device language. Letter
            // spacing is given in ems, and the label is always bold.
            val upperCase = text.uppercase(Locale.ROOT)
            val textView = createTextView(context, upperCase, f, color, true)
            textView.setLetterSpacing(spacing)
            return textView
        }

        // Gathers the view's text, its tag, its content description and the entry part of its
        // resource name. It keeps only tokens 1 to 100 characters long and lowercases them with
        // the default locale. Returns null when the class is marked as crashing or when any step
        // throws.
        @JvmStatic fun collectViewTokens(view: View): ArrayList<String>? {
            if (CrashShieldHandler.isObjectCrashing(TutorUi::class.java)) {
                return null
            }
            try {
                val tokens = ArrayList<String>()
                tokens.add(ViewHierarchy.getTextOfView(view))
                val tag = view.getTag()
                if (tag != null) {
                    tokens.add(tag.toString())
                }
                val contentDescription = view.getContentDescription()
                if (contentDescription != null) {
                    tokens.add(contentDescription.toString())
                }
                try {
                    if (view.getId() != -1) {
                        val resourceName: CharSequence = view.getResources().getResourceName(view.getId())
                        // A name such as "pkg:id/buy_button" splits into exactly two parts, and
                        // "buy_button" is kept. A name with any other number of slash-separated
                        // parts adds nothing.
                        val subSequence = resourceName.split("/".toRegex()).toTypedArray()
                        if (subSequence.size == 2) {
                            tokens.add(subSequence[1])
                        }
                    }
                } catch (resourceNotFoundException: Resources.NotFoundException) {
                    // Views without a resolvable resource name contribute no id token.
                }
                val result = ArrayList<String>()
                for (string in tokens) {
                    if (string.length > 0 && string.length <= 100) {
                        result.add(string.lowercase(Locale.getDefault()))
                    }
                }
                return result
            } catch (exception: Throwable) {
                CrashShieldHandler.handleThrowable(exception, TutorUi::class.java)
                return null
            }
        }

        // Maps an encoding code to a fixed bitrate; for example, 5 gives 80000. Codes 6 and 18
        // share a value, and any unlisted code throws IllegalArgumentException.
        @JvmStatic fun bitrateFor(encoding: Int): Int {
            return when (encoding) {
                5 -> 80000
                6, 18 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                20 -> 63750
                else -> throw IllegalArgumentException()
            }
        }

        // Empty keyWords returns the original String without spans. Otherwise every whole-word,
        // case-insensitive match of every keyword is coloured, underlined and made bold where a
        // bold typeface exists. Ranges from different keywords may overlap, and each match gets
        // its own spans.
        @JvmStatic fun highlightKeywords(style: TutorTextFactory, text: String, keyWords: List<String>): CharSequence {
            if (keyWords.isEmpty()) {
                return text
            }
            val stringBuilder = SpannableStringBuilder(text)
            val ranges = ArrayList<IntRange>()
            for (keyWord in keyWords) {
                if (keyWord.length == 0) {
                    continue
                }
                // Pattern.quote makes the keyword match literally. The lookarounds reject a letter
                // or digit directly before or after it. For example, "art" matches "Art" in "Art
                // and party" but not the letters inside "party".
                val regex = "(?<![\\p{L}\\p{N}])" + Pattern.quote(keyWord) + "(?![\\p{L}\\p{N}])"
                val pattern = try {
                    // UNICODE_CASE makes non-ASCII letters also match regardless of case.
                    Pattern.compile(regex, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                } catch (exception: Exception) {
                    // Keywords whose pattern fails to compile are skipped instead of ending the
                    // whole highlighting.
                    continue
                }
                val matcher = pattern.matcher(text)
                while (matcher.find()) {
                    ranges.add(matcher.start() until matcher.end())
                }
            }
            for (range in ranges.sortedWith(SortComparator(17))) {
                val start = range.first
                // IntRange.last is inclusive, so adding 1 gives the exclusive span end that
                // setSpan expects.
                val end = range.last + 1
                if (start >= 0 && end <= stringBuilder.length) {
                    // Exclusive at both ends, so text inserted at a range edge is not styled.
                    stringBuilder.setSpan(ForegroundColorSpan(style.context.getColor(R.color.tutor_pill_text)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    stringBuilder.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val typeface = style.getTypeface(FontWeight.BOLD)
                    if (typeface != null) {
                        stringBuilder.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            return stringBuilder
        }

        // Full-width, wrap-content text whose size is in sp and whose colour is a resource id.
        // When bold is false, the TextView keeps its default typeface.
        @JvmStatic fun createTextView(context: Context, text: CharSequence, f: Float, color: Int, bold: Boolean): TextView {
            val textView = TextView(context)
            textView.setText(text)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, f)
            textView.setTextColor(context.getColor(color))
            if (bold) {
                textView.setTypeface(Typeface.DEFAULT_BOLD)
            }
            textView.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return textView
        }

        // Flag bit 8 overrides the colour with primary text, and bit 16 turns bold off (the default-argument mask of the form below).
        @JvmStatic fun createStyledText(context: Context, text: CharSequence, f: Float, color: Int, flags: Int): TextView {
            // createCaption passes flags 8, so its colour argument is ignored and the text stays
            // bold.
            return createStyledText(
                context,
                text,
                f,
                if ((flags and 8) != 0) R.color.reading_text_primary else color,
                (flags and 16) == 0
            )
        }

        // Defaults to primary colour and non-bold text. @JvmOverloads also generates the shorter
        // forms for Java callers.
        @JvmStatic @JvmOverloads fun createStyledText(context: Context, text: CharSequence, f: Float, color: Int = R.color.reading_text_primary, bold: Boolean = false): TextView =
            createTextView(context, text, f, color, bold)
    }

    override fun supportsFormat(xg: Format): Boolean {
        // Compares the sample MIME type exactly against five types, so a null MIME type yields
        // false. This list must match the branches of createDecoder.
        val mimeType = xg.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType ||
            "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    override fun createDecoder(xg: Format): MetadataDecoder {
        val mimeType = xg.sampleMimeType

        // Each supported MIME type gets a new decoder instance on every call. Any other type,
        // including null, throws IllegalArgumentException.
        when (mimeType) {
            "application/vnd.dvb.ait" -> {
                return AppInfoTableDecoder()
            }

            "application/x-icy" -> {
                return IcyDecoder()
            }

            "application/id3" -> {
                return Id3Decoder(null)
            }

            "application/x-emsg" -> {
                return EventMessageDecoder()
            }

            "application/x-scte35" -> {
                return SpliceInfoDecoder()
            }

            else -> throw IllegalArgumentException(
                "Attempted to create decoder for unsupported MIME type: " + mimeType
            )
        }
    }

    /**
     * Walks the view tree depth-first and collects lowercased texts. An EditText contributes
     * nothing; it is checked first because EditText is a TextView. A TextView contributes its text
     * only when it is 1 to 99 characters long. Any other view contributes the results of its
     * children. Returns null when this instance is marked as crashing or when a step throws.
     */
    fun collectTexts(view: View): ArrayList<String>? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            val list = ArrayList<String>()
            if (view is EditText) {
                return list
            }
            if (view is TextView) {
                val text = view.getText().toString()
                if (text.length > 0 && text.length < 100) {
                    list.add(text.lowercase(Locale.getDefault()))
                    return list
                }
            } else {
                for (child in ViewHierarchy.getChildrenOfView(view)) {
                    // The children are collected with the same recursion, so the result keeps tree
                    // order, with the texts of earlier children first.
                    list.addAll(collectTexts(child)!!)
                }
            }
            return list
        } catch (exception: Throwable) {
            CrashShieldHandler.handleThrowable(exception, this)
            return null
        }
    }
}
