/*
 * Turns chat message blocks into Android view trees for a tutoring chat. renderBlock is the entry
 * point. It stores the message it was given, then tests the block's type in a fixed chain of
 * instanceof checks and builds text views, rows, rounded cards or ConstraintLayout rows. A block
 * type it does not handle ends in NoWhenBranchMatchedException. Small shared builders
 * (verticalParams, pairWithSide, createAudioButton, createTranslateIcon, buildPills,
 * buildPhraseCard, withTranslation) keep spacing and the 32dp side buttons consistent across
 * branches. Translations come from the stored message, so that field must be set, as renderBlock
 * does first, before translateText or withTranslation run.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;
import android.view.Gravity;
import android.text.Spanned;

/**
 * Renders blocks into Android views.
 */
public final class ChatPresenter {
    /**
     * Used for inflating views, string lookups and Glide loads; colours and typefaces come from
     * the TutorTextFactory's own context instead.
     */
    public final Context context;
    /**
     * Mutable and overwritten on each renderBlock call; translateText, withTranslation and several
     * branches read this field rather than a parameter, so they reflect whichever message was
     * rendered last.
     */
    public TutorMessage message;
    /**
     * Handed to each SpeakerButton that createAudioButton builds.
     */
    public final AudioPlayer player;
    /**
     * Receives each word string passed on by the tap function set up in makeWordsTappable.
     */
    public final ChatSender wordTapper;
    /**
     * Supplies dp-to-px conversion, typefaces, quoted spannables and a context for colours; passed
     * into most view factories.
     */
    public final TutorTextFactory style;

    /**
     * Stores collaborators only; message stays null until the first renderBlock call.
     */
    public ChatPresenter(Context context, TutorTextFactory style, AudioPlayer player, ChatSender sender) {
        this.context = context;
        this.style = style;
        this.player = player;
        this.wordTapper = sender;
    }

    /**
     * Static helper that takes the presenter explicitly: it builds a text view with the given size
     * and colour through TutorTextFactory, then sets its gravity, which the grammar branches use
     * to align text START or END.
     */
    public static final TextView createGravityText(ChatPresenter presenter, int gravity, String text, float size, int colorRes) {
        TextView view = TutorTextFactory.createTextView(presenter.style, text, size, null, colorRes, 1.5F, false, 36);
        view.setGravity(gravity);
        return view;
    }

    /**
     * Builds a vertical column despite the name: a bold 11sp secondary-coloured title with 0.04em
     * letter spacing, then each given view below it with a top margin of gap dp. An empty list
     * gives the title alone. Views go in list order, and each must not already have a parent,
     * since addView rejects a child that has one.
     */
    public static final LinearLayout createLabeledRow(ChatPresenter presenter, int gravity, String title, int gap, List<? extends View> views) {
        LinearLayout column = presenter.createVerticalLayout();
        TextView titleView = TutorTextFactory.createTextView(presenter.style, title, 11.0F, FontWeight.BOLD, R.color.tutor_text_secondary, null, false, 48);
        titleView.setLetterSpacing(0.04F);
        titleView.setGravity(gravity);
        column.addView(titleView);
        for (View view : views) {
            column.addView(view, presenter.verticalParams(gap));
        }
        return column;
    }

    /**
     * Joins a type label, the level and a minutes string with a middle dot between spaces. Level
     * and duration are left out when null. intValue truncates the duration, so 12.9 minutes is
     * formatted as 12. A reading item with neither level nor duration gives just the reading
     * label.
     */
    public final String buildMetaLine(TutorContentItem item) {
        // Any content type other than exactly "video", null included, gets the reading label.
        int labelRes = "video".equals(item.getContentType()) ? R.string.tutor_content_video : R.string.tutor_content_reading;
        ArrayList<String> parts = new ArrayList<>();
        parts.add(this.context.getString(labelRes));
        String level = item.getLevel();
        if (level != null) {
            parts.add(level);
        }
        Number durationMin = item.getDurationMin();
        if (durationMin != null) {
            parts.add(this.context.getString(R.string.tutor_minutes_format, Integer.valueOf(durationMin.intValue())));
        }
        return TextUtils.join(" \u00b7 ", parts);
    }

    /**
     * Wires word tapping onto a text view. The same two FloatRef holders go to both the touch
     * listener and the click listener, which is how a point captured on touch can reach the click
     * handling. The tapWord function forwards a word string to wordTapper. Callers run this after
     * the view's text is final.
     */
    public final void makeWordsTappable(TextView view) {
        Function1<String, Unit> tapWord = word -> {
            this.wordTapper.tapWord(word);
            return Unit.INSTANCE;
        };
        Ref.FloatRef touchX = new Ref.FloatRef();
        Ref.FloatRef touchY = new Ref.FloatRef();
        // Re-sets the current text with BufferType.SPANNABLE so getText returns a Spannable; a
        // later setText on this view would replace that buffer.
        view.setText(view.getText(), TextView.BufferType.SPANNABLE);
        view.setOnTouchListener(new TouchPointRecorder(0, touchX, touchY));
        view.setOnClickListener(new WordTapListener(view, touchX, touchY, tapWord, 2));
    }

    /**
     * Stacks one semibold 14sp text per string inside a single RoundedLayout with the pill
     * background colour. The first entry gets plain full-width parameters and each later one a 2dp
     * top margin, so three formulas get margins of 0, 2 and 2dp. An empty list returns the empty
     * rounded container.
     */
    public final RoundedLayout buildPills(List<String> list) {
        int[] padding = {8, 12, 8, 12};
        RoundedLayout pills = new RoundedLayout(this.context, this.style, R.color.tutor_pill_background, 10.0F, padding);
        int index = 0;
        for (String text : list) {
            pills.addView(TutorTextFactory.createTextView(this.style, text, 14.0F, FontWeight.SEMIBOLD, R.color.tutor_pill_text, 1.5F, false, 32),
                    index > 0 ? verticalParams(2) : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            index++;
        }
        return pills;
    }

    /**
     * Bare horizontal LinearLayout; callers set gravity and the children's parameters themselves.
     */
    public final LinearLayout createHorizontalLayout() {
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }

    /**
     * Builds a rounded card whose column holds the word with its part of speech, then the optional
     * detail, example subline and translated subline, each 2dp below the previous. Null parts are
     * simply skipped. Only the word and the subline are tappable. The column is paired with a
     * vertically centred audio button, or stands alone when no playable clip exists.
     */
    public final RoundedLayout buildPhraseCard(String word, String detail, String subline, TutorAudio audioClip, String pos, String translatedSubline) {
        int[] padding = {8, 12, 8, 8};
        RoundedLayout card = new RoundedLayout(this.context, this.style, padding);
        LinearLayout column = createVerticalLayout();
        TextView wordView = TutorTextFactory.createTextView(this.style, WordSpans.withPartOfSpeech(this.style, word, pos), 15.0F, FontWeight.BOLD, R.color.tutor_pill_text, null, false, 48);
        makeWordsTappable(wordView);
        column.addView(wordView);
        if (detail != null) {
            column.addView(TutorTextFactory.createTextView(this.style, detail, 13.0F, null, R.color.tutor_text_secondary, 1.45F, false, 36), verticalParams(2));
        }
        if (subline != null) {
            TextView sublineView = TutorTextFactory.createTextView(this.style, subline, 14.0F, null, 0, 1.5F, false, 44);
            makeWordsTappable(sublineView);
            column.addView(sublineView, verticalParams(2));
        }
        if (translatedSubline != null) {
            column.addView(TutorTextFactory.createTextView(this.style, translatedSubline, 13.0F, null, R.color.tutor_text_secondary, 1.45F, false, 36), verticalParams(2));
        }
        // centered is true here, so pairWithSide uses gravity 16 (CENTER_VERTICAL) instead of 48
        // (TOP).
        card.addView(pairWithSide(column, createAudioButton(audioClip), true));
        return card;
    }

    /**
     * Dispatches on the block's runtime type in a fixed order and returns a new view tree. A block
     * matching none of the tested types, and not the waveform singleton, reaches the VoiceMessage
     * check at the end and throws NoWhenBranchMatchedException.
     */
    public final View renderBlock(TutorMessage message, Item block) {
        // Must run before any branch, because translateText, withTranslation and the branches read
        // this.message rather than the parameter.
        this.message = message;
        if (block instanceof LineState) {
            // A line becomes a column: the tappable English text, an optional dashed divider with
            // a translation, and an optional row of tool buttons.
            TutorLineBlock line = ((LineState) block).line;
            LinearLayout column = createVerticalLayout();
            boolean translationVisible = line.translationVisible;
            TextView englishView = TutorTextFactory.createTextView(this.style, line.text, 15.0F, null, 0, 1.5F, false, 44);
            makeWordsTappable(englishView);
            // A fixed id, so a lookup by R.id.tutor_line_english finds this view inside the
            // returned column.
            englishView.setId(R.id.tutor_line_english);
            column.addView(englishView);
            boolean hidesTools = line.hidesTools;
            String translation;
            // Two translation sources. Lines that hide tools take theirs from the message's
            // cardTranslations map, keyed by the raw line text, and show it only while
            // vocabTranslationVisible is TRUE. Other lines show their own translation only when
            // the line's translationVisible flag is set. Unlike translateText, this lookup neither
            // strips markup nor trims the key.
            if (hidesTools) {
                translation = (String) this.message.cardTranslations.get(line.text);
                if (translation != null && !Boolean.TRUE.equals(this.message.vocabTranslationVisible)) {
                    translation = null;
                }
            } else {
                translation = line.translation;
                if (translation == null || !translationVisible) {
                    translation = null;
                }
            }
            // The divider sits 10dp below the English text and the translation 8dp below the
            // divider; both are skipped when translation is null.
            if (translation != null) {
                column.addView(new DashedDividerView(this.context, this.style), verticalParams(10));
                column.addView(TutorTextFactory.createTextView(this.style, translation, 14.0F, null, R.color.tutor_text_secondary, 1.5F, false, 36), verticalParams(8));
            }
            // Tools appear only on lines that do not hide them. A line with neither a playable
            // audio clip nor canTranslate adds no row at all.
            if (!hidesTools) {
                ArrayList<View> tools = new ArrayList<>();
                TutorAudio audio = line.audio;
                if (audio != null) {
                    View audioButton = createAudioButton(audio);
                    if (audioButton != null) {
                        tools.add(audioButton);
                    }
                }
                if (line.canTranslate) {
                    // The icon is blue while the line's translation is showing and
                    // secondary-coloured otherwise; a click invokes the SendMessageAction built
                    // here.
                    tools.add(createTranslateIcon(translationVisible, new SendMessageAction(this, 2)));
                }
                if (!tools.isEmpty()) {
                    LinearLayout toolRow = createHorizontalLayout();
                    int index = 0;
                    for (View tool : tools) {
                        // Each tool gets a 32dp square slot, and each tool after the first an 8dp
                        // start margin, so audio plus translate take 32 + 8 + 32 = 72dp.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.style.dpToPx(32), this.style.dpToPx(32));
                        if (index > 0) {
                            layoutParams.setMarginStart(this.style.dpToPx(8));
                        }
                        toolRow.addView(tool, layoutParams);
                        index++;
                    }
                    LinearLayout.LayoutParams rowParams = verticalParams(10);
                    // The negative start margin moves the tool row 6dp toward the start, past the
                    // column's own start edge.
                    rowParams.setMarginStart(-this.style.dpToPx(6));
                    column.addView(toolRow, rowParams);
                }
            }
            return column;
        }
        if (block instanceof Paragraph) {
            String text = ((Paragraph) block).text;
            // Size 0 and a null spacing value are passed on; the boolean argument is true only for
            // messages whose role is USER.
            return TutorTextFactory.createTextView(this.style, text, 0.0F, null, 0, null, this.message.role == MessageRole.USER, 30);
        }
        if (block instanceof Explanation) {
            String text = ((Explanation) block).text;
            // Explanation text is replaced by its translation, not supplemented with it, whenever
            // translateText finds one.
            String translated = translateText(text);
            return TutorTextFactory.createTextView(this.style, translated == null ? text : translated, 14.0F, null, R.color.tutor_text_strong, 1.55F, false, 36);
        }
        if (block instanceof MarkupText) {
            String text = ((MarkupText) block).text;
            String translated = translateText(text);
            // With a translation, the translated text is shown plainly and the markup styling is
            // skipped.
            if (translated != null) {
                return TutorTextFactory.createTextView(this.style, translated, 14.0F, null, R.color.tutor_text_strong, 1.6F, false, 36);
            }
            Context styleContext = this.style.context;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (MarkupSegment segment : MarkupParser.parseSegments(text)) {
                // start is captured before the append, so each span covers exactly [start,
                // builder.length()) of this segment. For segments "I ", "goed" and "went" the
                // ranges are 0-2, 2-6 and 6-10.
                int start = builder.length();
                builder.append(segment.text);
                // 0 is plain text, 1 is a wrong fragment, 2 is a corrected fragment
                int ordinal = segment.style.ordinal();
                // Style 1 gets the wrong colour plus strikethrough. Style 2 gets the right colour
                // and, when a bold typeface exists, that typeface. Any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        builder.setSpan(new ForegroundColorSpan(styleContext.getColor(R.color.tutor_markup_right)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Typeface typeface = this.style.getTypeface(FontWeight.BOLD);
                        // When getTypeface returns null, the corrected fragment keeps only its
                        // colour.
                        if (typeface != null) {
                            builder.setSpan(new TypefaceSpan(typeface), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // continue skips the wrong-fragment spans below, which would otherwise
                        // also colour and strike through a corrected fragment.
                        continue;
                    }
                    builder.setSpan(new ForegroundColorSpan(styleContext.getColor(R.color.tutor_markup_wrong)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new StrikethroughSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return TutorTextFactory.createTextView(this.style, builder, 14.0F, null, R.color.tutor_text_strong, 1.6F, false, 36);
        }
        if (block instanceof SectionLabel) {
            String text = ((SectionLabel) block).text;
            // Section labels, like explanations, show the translation in place of the original
            // when one is found.
            String translated = translateText(text);
            return TutorTextFactory.createTextView(this.style, translated == null ? text : translated, 13.0F, null, R.color.tutor_text_secondary, null, false, 52);
        }
        if (block instanceof WordBlock) {
            WordBlock wordBlock = (WordBlock) block;
            // One horizontal row holds the word, an optional audio button, and an optional
            // translation toggle or spinner.
            LinearLayout row = createHorizontalLayout();
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView wordView = TutorTextFactory.createTextView(this.style, WordSpans.withPartOfSpeech(this.style, wordBlock.word, wordBlock.pos), 20.0F, FontWeight.BOLD, R.color.tutor_pill_text, null, false, 48);
            makeWordsTappable(wordView);
            // Zero width with weight 1 gives the word all the space left after the fixed-size
            // buttons, so a long word wraps instead of pushing the buttons out.
            row.addView(wordView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
            View audioButton = createAudioButton(wordBlock.audio);
            if (audioButton != null) {
                row.addView(audioButton);
            }
            // The toggle appears only when vocabTranslationVisible is non-null and
            // outsideCardTranslate is false; the two nested checks reduce to that. For TRUE or
            // FALSE the icon colour follows the value.
            Boolean vocabTranslationVisible = this.message.vocabTranslationVisible;
            if (vocabTranslationVisible != null) {
                if (this.message.outsideCardTranslate) {
                    vocabTranslationVisible = null;
                }
                if (vocabTranslationVisible != null) {
                    boolean visible = vocabTranslationVisible;
                    View toggle;
                    // While cardTranslating is set, a 32dp frame takes the toggle's place. It
                    // keeps the same content description and holds an indeterminate brand-blue
                    // 16dp ProgressBar, centred by gravity 17 (CENTER).
                    if (this.message.cardTranslating) {
                        FrameLayout progressFrame = new FrameLayout(this.context);
                        toggle = progressFrame;
                        toggle.setLayoutParams(new LinearLayout.LayoutParams(this.style.dpToPx(32), this.style.dpToPx(32)));
                        toggle.setContentDescription(toggle.getContext().getString(R.string.tutor_translate_a11y));
                        ProgressBar progressBar = new ProgressBar(toggle.getContext());
                        progressBar.setIndeterminate(true);
                        progressBar.setIndeterminateTintList(ColorStateList.valueOf(this.style.context.getColor(R.color.tutor_brand_blue)));
                        progressFrame.addView(progressBar, new FrameLayout.LayoutParams(this.style.dpToPx(16), this.style.dpToPx(16), 17));
                    } else {
                        toggle = createTranslateIcon(visible, new SendMessageAction(this, 0));
                    }
                    row.addView(toggle);
                    return row;
                }
            }
            return row;
        }
        if (block instanceof AccentBlock) {
            Iterable<TutorAccentRow> accents = ((AccentBlock) block).accents;
            LinearLayout column = createVerticalLayout();
            int index = 0;
            // Each accent becomes a ConstraintLayout at least 32dp high, holding the label with
            // its IPA and an optional audio button right after the text.
            for (TutorAccentRow accentRow : accents) {
                ConstraintLayout rowLayout = new ConstraintLayout(this.context);
                rowLayout.setMinHeight(this.style.dpToPx(32));
                String label = accentRow.label;
                String ipa = StringsKt.trim((CharSequence) accentRow.ipa).toString();
                // Non-empty IPA that does not start with "[" has any leading or trailing slashes
                // stripped before it goes to wrapWith with a slash on each side, so both "/kæt/"
                // and "kæt" pass "kæt" on. Empty or bracketed IPA stays as trimmed.
                if (ipa.length() != 0 && !ipa.startsWith("[")) {
                    ipa = HashUtils.wrapWith("/", StringsKt.trim(ipa, '/'), "/");
                }
                String lineText = StringUtils.concat(label, " ", ipa);
                TextView textView = TutorTextFactory.createTextView(this.style, lineText, 13.0F, null, R.color.tutor_text_secondary, 1.5F, false, 36);
                // ConstraintLayout rules refer to siblings by id, so the text view and the audio
                // button get generated ids before the constraints are built.
                textView.setId(View.generateViewId());
                View audioButton = createAudioButton(accentRow.audio);
                if (audioButton != null) {
                    audioButton.setId(View.generateViewId());
                }
                ConstraintLayout.LayoutParams textParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // 0 is ConstraintLayout's PARENT_ID, so the text is pinned to the parent's start,
                // top and bottom.
                textParams.startToStart = 0;
                textParams.topToTop = 0;
                textParams.bottomToBottom = 0;
                // With a button, the text's end links to the button's start and the button's start
                // to the text's end, forming a horizontal chain. Without one, the text's end is
                // tied to the parent's end.
                if (audioButton != null) {
                    textParams.endToStart = audioButton.getId();
                } else {
                    textParams.endToEnd = 0;
                }
                // Chain style 2 is CHAIN_PACKED, and bias 0 puts the packed text and button at the
                // start. constrainedWidth lets long text wrap instead of running under the button.
                textParams.horizontalChainStyle = 2;
                textParams.horizontalBias = 0.0F;
                textParams.constrainedWidth = true;
                rowLayout.addView(textView, textParams);
                if (audioButton != null) {
                    ConstraintLayout.LayoutParams audioParams = new ConstraintLayout.LayoutParams(this.style.dpToPx(32), this.style.dpToPx(32));
                    audioParams.startToEnd = textView.getId();
                    audioParams.endToEnd = 0;
                    audioParams.topToTop = 0;
                    audioParams.bottomToBottom = 0;
                    // The button is a 32dp square, 2dp after the text and pinned to the parent's
                    // end, top and bottom.
                    audioParams.setMarginStart(this.style.dpToPx(2));
                    rowLayout.addView(audioButton, audioParams);
                }
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Rows after the first get a -8dp top margin, which overlaps part of the previous
                // row's 32dp minimum height.
                if (index > 0) {
                    rowParams.topMargin = -this.style.dpToPx(8);
                }
                column.addView(rowLayout, rowParams);
                index++;
            }
            return column;
        }
        if (block instanceof ComparisonExample) {
            // The left translation follows the three states of vocabTranslationVisible. TRUE
            // prefers a card translation of the left text and falls back to the block's own
            // leftTranslation. FALSE shows none. null shows the block's own leftTranslation.
            Boolean vocabTranslationVisible = this.message.vocabTranslationVisible;
            String leftTranslation;
            if (Boolean.TRUE.equals(vocabTranslationVisible)) {
                ComparisonExample comparisonExample = (ComparisonExample) block;
                leftTranslation = translateText(comparisonExample.left);
                if (leftTranslation == null) {
                    leftTranslation = comparisonExample.leftTranslation;
                }
            } else if (Boolean.FALSE.equals(vocabTranslationVisible)) {
                leftTranslation = null;
            } else {
                if (vocabTranslationVisible != null) {
                    throw new NoWhenBranchMatchedException();
                }
                leftTranslation = ((ComparisonExample) block).leftTranslation;
            }
            ComparisonExample comparisonExample = (ComparisonExample) block;
            String left = comparisonExample.left;
            TutorAudio leftAudio = comparisonExample.leftAudio;
            // The card holds the tappable quoted text with its translation 4dp below, paired with
            // an audio button aligned to the top.
            RoundedLayout card = new RoundedLayout(this.context, this.style);
            LinearLayout column = createVerticalLayout();
            TextView leftView = TutorTextFactory.createTextView(this.style, this.style.buildQuotedSpannable(left), 15.0F, null, 0, 1.5F, false, 44);
            makeWordsTappable(leftView);
            column.addView(leftView);
            if (leftTranslation != null) {
                column.addView(TutorTextFactory.createTextView(this.style, leftTranslation, 13.0F, null, R.color.tutor_text_secondary, 1.45F, false, 36), verticalParams(4));
            }
            card.addView(pairWithSide(column, createAudioButton(leftAudio), false));
            return card;
        }
        if (block instanceof LabeledExample) {
            // The label (translated when possible) and a space come before the quoted English in
            // one tappable text. withTranslation then adds the English's translation, if any,
            // under the whole card.
            LabeledExample labeledExample = (LabeledExample) block;
            String en = labeledExample.text;
            String ru = labeledExample.label;
            String translated = translateText(ru);
            String label = translated != null ? translated : ru;
            TutorAudio audio = labeledExample.audio;
            RoundedLayout card = new RoundedLayout(this.context, this.style);
            SpannableStringBuilder builder = new SpannableStringBuilder(StringUtils.concat(label, " ")).append(this.style.buildQuotedSpannable(en));
            TextView exampleView = TutorTextFactory.createTextView(this.style, builder, 14.0F, null, 0, 1.5F, false, 44);
            makeWordsTappable(exampleView);
            card.addView(pairWithSide(exampleView, createAudioButton(audio), false));
            return withTranslation(card, en);
        }
        if (block instanceof VocabRow) {
            // Vocabulary rows reuse buildPhraseCard. The detail is shown translated when a
            // translation exists. The example stays in English, and its translation, when found,
            // goes in as the translated subline.
            VocabRow vocabRow = (VocabRow) block;
            String title = vocabRow.title;
            String detail = vocabRow.detail;
            String shownDetail;
            if (detail != null) {
                String translatedDetail = translateText(detail);
                shownDetail = translatedDetail == null ? detail : translatedDetail;
            } else {
                shownDetail = null;
            }
            String subline = vocabRow.example;
            return buildPhraseCard(title, shownDetail, subline, vocabRow.audio, vocabRow.position, subline != null ? translateText(subline) : null);
        }
        if (block instanceof ComparisonWord) {
            // The phrase card is built without a subline. The quoted example is then added as a
            // separate tappable row with its own audio, 4dp below, inside the same card.
            ComparisonWord comparisonWord = (ComparisonWord) block;
            String subline = comparisonWord.example;
            String title = comparisonWord.title;
            String detail = comparisonWord.detail;
            String shownDetail;
            if (detail != null) {
                String translatedDetail = translateText(detail);
                shownDetail = translatedDetail == null ? detail : translatedDetail;
            } else {
                shownDetail = null;
            }
            RoundedLayout card = buildPhraseCard(title, shownDetail, null, comparisonWord.audio, comparisonWord.pos, null);
            if (subline != null) {
                String quoted = HashUtils.wrapWith("\"", subline, "\"");
                TextView exampleView = TutorTextFactory.createTextView(this.style, quoted, 14.0F, null, 0, 1.5F, false, 44);
                makeWordsTappable(exampleView);
                card.addView(pairWithSide(exampleView, createAudioButton(comparisonWord.exampleAudio), false), verticalParams(4));
            }
            String subtitle;
            // The subtitle prefers a card translation of the example. It falls back to
            // exampleTranslation when there is no example or no translation is found, and it is
            // placed 2dp below.
            if (subline == null || (subtitle = translateText(subline)) == null) {
                subtitle = comparisonWord.exampleTranslation;
            }
            if (subtitle != null) {
                card.addView(TutorTextFactory.createTextView(this.style, subtitle, 14.0F, null, R.color.tutor_text_secondary, 1.5F, false, 36), verticalParams(2));
            }
            return card;
        }
        if (block instanceof HighlightedText) {
            HighlightedText highlightedText = (HighlightedText) block;
            String text = highlightedText.text;
            String word = highlightedText.word;
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Only the first occurrence of word is underlined and coloured. If word is absent,
            // indexOf gives -1 and the text stays unstyled. For "take it easy" with word "it", the
            // spans cover 5 to 7.
            int start = text.indexOf(word);
            if (start >= 0) {
                builder.setSpan(new UnderlineSpan(), start, word.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(this.style.context.getColor(R.color.tutor_brand_blue)), start, word.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            TextView view = TutorTextFactory.createTextView(this.style, builder, 0.0F, null, 0, null, false, 62);
            // Clickable only when actions are enabled and not dimmed; otherwise the view gets no
            // listener and is drawn at 40% opacity.
            if (!this.message.actionsDimmed && this.message.actionsEnabled) {
                view.setOnClickListener(new ClickActionHandler(10, this, word));
                return view;
            }
            view.setAlpha(0.4F);
            return view;
        }
        if (block instanceof PillRow) {
            return buildPills(((PillRow) block).pills);
        }
        if (block instanceof HeadingBlock) {
            String text = ((HeadingBlock) block).text;
            TextView headingView = TutorTextFactory.createTextView(this.style, this.style.buildQuotedSpannable(text), 16.0F, FontWeight.BOLD, 0, 1.45F, false, 40);
            makeWordsTappable(headingView);
            // createAudioButton(null) returns null, so pairWithSide hands back the heading view
            // itself; withTranslation then adds the heading's translation below when one is found.
            return withTranslation(pairWithSide(headingView, createAudioButton(null), false), text);
        }
        if (block instanceof CorrectedSentence) {
            CorrectedSentence correctedSentence = (CorrectedSentence) block;
            String text = correctedSentence.text;
            // Corrected sentences use the right-markup colour in bold and, unlike headings, carry
            // the block's own audio button.
            TextView sentenceView = TutorTextFactory.createTextView(this.style, this.style.buildQuotedSpannable(text), 16.0F, FontWeight.BOLD, R.color.tutor_markup_right, 1.45F, false, 32);
            makeWordsTappable(sentenceView);
            return withTranslation(pairWithSide(sentenceView, createAudioButton(correctedSentence.audio), false), text);
        }
        if (block instanceof TitleBlock) {
            String text = ((TitleBlock) block).text;
            String translated = translateText(text);
            // Titles show the translation in place of the text when one is found.
            return TutorTextFactory.createTextView(this.style, translated == null ? text : translated, 16.0F, FontWeight.BOLD, 0, null, false, 56);
        }
        if (block instanceof TitleSubtitleBlock) {
            // Title and optional subtitle each prefer their translation. Without a subtitle the
            // title view is returned alone, not wrapped in a column.
            TitleSubtitleBlock titleSubtitleBlock = (TitleSubtitleBlock) block;
            String title = titleSubtitleBlock.title;
            String translatedTitle = translateText(title);
            String shownTitle = translatedTitle == null ? title : translatedTitle;
            String subtitle = titleSubtitleBlock.subtitle;
            String shownSubtitle;
            if (subtitle != null) {
                String translatedSubtitle = translateText(subtitle);
                shownSubtitle = translatedSubtitle == null ? subtitle : translatedSubtitle;
            } else {
                shownSubtitle = null;
            }
            TextView titleView = TutorTextFactory.createTextView(this.style, shownTitle, 15.0F, null, 0, 1.5F, false, 44);
            if (shownSubtitle == null) {
                return titleView;
            }
            LinearLayout column = createVerticalLayout();
            column.addView(titleView);
            column.addView(TutorTextFactory.createTextView(this.style, shownSubtitle, 14.0F, null, R.color.tutor_text_strong, 1.5F, false, 36), verticalParams(10));
            return column;
        }
        if (block instanceof ContentCard) {
            // Builds a bordered rounded card, clickable as a whole: a 64dp thumbnail frame showing
            // an icon placeholder or a loaded image, next to a title of at most two lines and a
            // meta line.
            TutorContentItem item = ((ContentCard) block).item;
            RoundedLayout card = new RoundedLayout(this.context, this.style, new int[]{8, 8, 8, 12});
            card.setBackground(Backgrounds.rounded(this.style, R.color.tutor_surface, 14.0F, R.color.tutor_content_border));
            boolean isVideo = "video".equals(item.getContentType());
            int fallbackColor;
            // fallbackColor is the placeholder background, used both when there is no usable
            // thumbnail and after a failed image load.
            if (isVideo) {
                fallbackColor = R.color.tutor_content_video_background;
            } else {
                fallbackColor = R.color.tutor_content_book_background;
            }
            FrameLayout thumbFrame = new FrameLayout(this.context);
            // Clipping to the outline makes the loaded image follow the shape of the rounded
            // background set on this frame below.
            thumbFrame.setClipToOutline(true);
            ImageView icon = Backgrounds.icon(this.style, isVideo ? R.drawable.ic_tutor_play : R.drawable.ic_tutor_book_open, isVideo ? 20 : 22,
                    isVideo ? R.color.tutor_content_video_icon : R.color.tutor_content_book_icon);
            // The icon keeps the width and height Backgrounds.icon gave it and is centred by
            // gravity 17 (CENTER). It stays under the image and is shown again if loading fails.
            thumbFrame.addView(icon, new FrameLayout.LayoutParams(icon.getLayoutParams().width, icon.getLayoutParams().height, 17));
            String thumb = item.getThumb();
            // The API base url is the base that relative thumb paths are resolved against.
            String base = com.evvotec.englisheveryday.ApiConfig.BASE_URL;
            String trimmedThumb;
            if (thumb != null) {
                trimmedThumb = StringsKt.trim((CharSequence) thumb).toString();
            } else {
                trimmedThumb = null;
            }
            // A null thumb is treated as empty, so both fall through to the static placeholder
            // without a load.
            if (trimmedThumb == null) {
                trimmedThumb = "";
            }
            String imageUrl;
            okhttp3.HttpUrl resolvedImage;
            // A thumb starting with "//" gets "https:" in front before parsing. A blank thumb, or
            // one that resolveImage cannot turn into an http(s) url, leaves imageUrl null.
            if (trimmedThumb.length() != 0 && (resolvedImage = resolveImage(trimmedThumb.startsWith("//") ? "https:".concat(trimmedThumb) : trimmedThumb, base)) != null) {
                imageUrl = resolvedImage.toString();
            } else {
                imageUrl = null;
            }
            if (imageUrl != null) {
                // While the image loads, the frame shows the loading colour and the icon is
                // hidden; the image view fills the frame and is centre-cropped.
                thumbFrame.setBackground(Backgrounds.rounded(this.style, R.color.tutor_content_thumb_loading, 8.0F, null));
                icon.setVisibility(View.GONE);
                ImageView thumbView = new ImageView(this.context);
                thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbFrame.addView(thumbView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                final int failedColor = fallbackColor;
                // A failed load puts back the coloured placeholder with the icon.
                com.bumptech.glide.Glide.with(this.context).load(imageUrl).centerCrop().listener(new com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>() {
                    @Override
                    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                        thumbView.setVisibility(View.GONE);
                        icon.setVisibility(View.VISIBLE);
                        thumbFrame.setBackground(Backgrounds.rounded(ChatPresenter.this.style, failedColor, 8.0F, null));
                        // Returning false lets Glide go on with its usual failure handling for the
                        // target after the views have been swapped back.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model, com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the drawable into thumbView itself.
                        return false;
                    }
                }).into(thumbView);
            } else {
                thumbFrame.setBackground(Backgrounds.rounded(this.style, fallbackColor, 8.0F, null));
            }
            LinearLayout row = createHorizontalLayout();
            row.setGravity(Gravity.CENTER_VERTICAL);
            // The thumbnail is a fixed 64dp square. The text column after it takes the remaining
            // width through weight 1 and sits 12dp from it.
            row.addView(thumbFrame, new LinearLayout.LayoutParams(this.style.dpToPx(64), this.style.dpToPx(64)));
            LinearLayout textColumn = createVerticalLayout();
            TextView titleView = TutorTextFactory.createTextView(this.style, item.getTitle(), 14.0F, FontWeight.BOLD, 0, 1.35F, false, 40);
            // Long titles stop at two lines and end with an ellipsis.
            titleView.setMaxLines(2);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            textColumn.addView(titleView);
            textColumn.addView(TutorTextFactory.createTextView(this.style, buildMetaLine(item), 12.0F, null, R.color.tutor_content_meta, null, false, 52), verticalParams(4));
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
            textParams.setMarginStart(this.style.dpToPx(12));
            row.addView(textColumn, textParams);
            card.addView(row);
            // A click anywhere on the card goes to a ClickActionHandler that holds this presenter
            // and the item.
            card.setOnClickListener(new ClickActionHandler(9, this, item));
            // The accessibility text is the title, a comma and space, then the same meta line;
            // buildMetaLine runs a second time here.
            card.setContentDescription(item.getTitle() + ", " + buildMetaLine(item));
            return card;
        }
        if (block instanceof GrammarPointRef) {
            // Builds a tappable card with the point name, the optional local name 2dp below it,
            // and a trailing 16dp chevron 10dp after the text column.
            TutorGrammarPointRef point = ((GrammarPointRef) block).point;
            RoundedLayout card = new RoundedLayout(this.context, this.style, new int[]{10, 12, 10, 12});
            LinearLayout row = createHorizontalLayout();
            row.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout column = createVerticalLayout();
            column.addView(TutorTextFactory.createTextView(this.style, point.getName(), 14.0F, FontWeight.SEMIBOLD, 0, null, false, 56));
            String localName = point.getLocalName();
            if (localName != null) {
                column.addView(TutorTextFactory.createTextView(this.style, localName, 12.0F, null, R.color.tutor_text_secondary, null, false, 52), verticalParams(2));
            }
            row.addView(column, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
            View chevron = Backgrounds.icon(this.style, R.drawable.ic_tutor_chevron_right, 16, R.color.tutor_text_secondary);
            // Mirror the chevron for right-to-left layouts
            if (this.context.getResources().getConfiguration().getLayoutDirection() == 1) {
                chevron.setScaleX(-1.0F);
            }
            LinearLayout.LayoutParams chevronParams = new LinearLayout.LayoutParams(this.style.dpToPx(16), this.style.dpToPx(16));
            chevronParams.setMarginStart(this.style.dpToPx(10));
            row.addView(chevron, chevronParams);
            card.addView(row);
            ArrayList<String> descriptionParts = new ArrayList<>();
            // Null names are dropped before joining, so a point without a local name is described
            // by its name alone.
            for (String part : new String[]{point.getName(), point.getLocalName()}) {
                if (part != null) {
                    descriptionParts.add(part);
                }
            }
            card.setContentDescription(TextUtils.join(", ", descriptionParts));
            card.setOnClickListener(new GrammarPointClickListener(this, point, 0));
            return card;
        }
        if (block instanceof GrammarBlock) {
            // Grammar cards render fully only when loaded with a layout. Otherwise they show the
            // title plus either a failure notice with retry or pulsing placeholder bars.
            TutorGrammarCardBlock grammarCard = ((GrammarBlock) block).card;
            GrammarLayout actualLayout = grammarCard.actualLayout;
            boolean translationVisible = grammarCard.translationVisible;
            LoadState loadState = grammarCard.loadState;
            if (loadState == LoadState.LOADED && actualLayout != null) {
                LinearLayout column = createVerticalLayout();
                int gravity;
                // In right-to-left layouts, aligned text uses gravity END; otherwise it uses START.
                if (actualLayout.rightToLeft) {
                    gravity = Gravity.END;
                } else {
                    gravity = Gravity.START;
                }
                int index = 0;
                // Each layout item becomes one view: a title, usage text, formulas, an example
                // card or a mistakes list, aligned with the gravity chosen above. An unknown item
                // type throws.
                for (Item grammarItem : actualLayout.items) {
                    View view;
                    if (grammarItem instanceof Title) {
                        TextView titleView = TutorTextFactory.createTextView(this.style, ((Title) grammarItem).text, 16.0F, FontWeight.BOLD, 0, null, false, 56);
                        view = titleView;
                        titleView.setGravity(gravity);
                        // The translate icon is paired with the title only when the card can be
                        // translated.
                        if (grammarCard.canTranslate) {
                            view = pairWithSide(view, createTranslateIcon(translationVisible, new SendMessageAction(this, 1)), false);
                        }
                    } else if (grammarItem instanceof UsageText) {
                        String label = this.context.getString(R.string.tutor_grammar_when);
                        TextView usageView = createGravityText(this, gravity, ((UsageText) grammarItem).text, 14.0F, R.color.tutor_text_primary);
                        // The translated usage text is shown only when it exists and the card's
                        // translationVisible is set; it goes under the original with a 2dp gap.
                        String translatedWhen = grammarCard.translatedWhen;
                        TextView translatedView;
                        if (translatedWhen != null) {
                            if (!translationVisible) {
                                translatedWhen = null;
                            }
                            if (translatedWhen != null) {
                                translatedView = createGravityText(this, gravity, translatedWhen, 14.0F, R.color.tutor_text_secondary);
                            } else {
                                translatedView = null;
                            }
                        } else {
                            translatedView = null;
                        }
                        ArrayList<View> usageViews = new ArrayList<>();
                        usageViews.add(usageView);
                        if (translatedView != null) {
                            usageViews.add(translatedView);
                        }
                        view = createLabeledRow(this, gravity, label, 2, usageViews);
                    } else if (grammarItem instanceof Formulas) {
                        String label = this.context.getString(R.string.tutor_grammar_formula);
                        // Formulas are shown as a pill list under the formula label, 4dp below it.
                        view = createLabeledRow(this, gravity, label, 4, Collections.singletonList(buildPills(((Formulas) grammarItem).items)));
                    } else if (grammarItem instanceof ExampleBlock) {
                        RoundedLayout exampleCard = new RoundedLayout(this.context, this.style);
                        LinearLayout exampleColumn = createVerticalLayout();
                        ExampleBlock exampleBlock = (ExampleBlock) grammarItem;
                        TextView exampleView = TutorTextFactory.createTextView(this.style, this.style.buildQuotedSpannable(exampleBlock.text), 15.0F, null, 0, 1.5F, false, 44);
                        makeWordsTappable(exampleView);
                        exampleColumn.addView(exampleView);
                        // The example's own translation is shown whenever it is present. The
                        // card-level translated example is added below it only while
                        // translationVisible is set, so both may appear.
                        String exampleTranslation = exampleBlock.translation;
                        if (exampleTranslation != null) {
                            exampleColumn.addView(createGravityText(this, gravity, exampleTranslation, 13.0F, R.color.tutor_text_secondary), verticalParams(4));
                        }
                        String translatedExample = grammarCard.translatedExample;
                        if (translatedExample != null) {
                            if (!translationVisible) {
                                translatedExample = null;
                            }
                            if (translatedExample != null) {
                                exampleColumn.addView(createGravityText(this, gravity, translatedExample, 13.0F, R.color.tutor_text_secondary), verticalParams(4));
                            }
                        }
                        // The audio comes from the card, not from the example item, and the button
                        // aligns to the top.
                        exampleCard.addView(pairWithSide(exampleColumn, createAudioButton(grammarCard.audio), false));
                        String label = this.context.getString(R.string.tutor_grammar_section_example);
                        view = createLabeledRow(this, gravity, label, 4, Collections.singletonList(exampleCard));
                    } else {
                        if (!(grammarItem instanceof MistakesList)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String label = this.context.getString(R.string.tutor_grammar_mistakes);
                        ArrayList<View> mistakeViews = new ArrayList<>();
                        // Each mistake is one line: the wrong form in the wrong colour with
                        // strikethrough, an arrow, then the right form in the right colour, bold
                        // when a bold typeface exists. For "goed" and "went", the wrong span
                        // covers 0-4, the arrow with its spaces 4-7 and the right part 7-11. Only
                        // the note below uses the card's gravity.
                        for (TutorGrammarCard.Mistake mistake : (List<TutorGrammarCard.Mistake>) ((MistakesList) grammarItem).items) {
                            String wrong = mistake.getWrong();
                            String right = mistake.getRight();
                            SpannableStringBuilder builder = new SpannableStringBuilder(wrong);
                            Context styleContext = this.style.context;
                            builder.setSpan(new ForegroundColorSpan(styleContext.getColor(R.color.tutor_markup_wrong)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(new StrikethroughSpan(), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.append(" \u2192 ");
                            int start = builder.length();
                            builder.append(right);
                            builder.setSpan(new ForegroundColorSpan(styleContext.getColor(R.color.tutor_markup_right)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            Typeface typeface = this.style.getTypeface(FontWeight.BOLD);
                            if (typeface != null) {
                                builder.setSpan(new TypefaceSpan(typeface), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            TextView mistakeView = TutorTextFactory.createTextView(this.style, builder, 14.0F, null, 0, 1.5F, false, 44);
                            String note = mistake.getNote();
                            TextView noteView = note != null ? createGravityText(this, gravity, note, 12.0F, R.color.tutor_text_secondary) : null;
                            mistakeViews.add(mistakeView);
                            if (noteView != null) {
                                mistakeViews.add(noteView);
                            }
                        }
                        view = createLabeledRow(this, gravity, label, 2, mistakeViews);
                    }
                    // The first item gets no top margin and each later item 10dp, so the column
                    // starts flush while the items stay separated.
                    column.addView(view, index == 0 ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) : verticalParams(10));
                    index++;
                }
                return column;
            }
            LinearLayout column = createVerticalLayout();
            column.addView(TutorTextFactory.createTextView(this.style, grammarCard.title, 16.0F, FontWeight.BOLD, 0, null, false, 56));
            // FAILED shows the load-failed text 10dp under the title. A retry button, wired to a
            // GrammarPointClickListener for the point, is added only when the card has a point;
            // without one the column ends after the message.
            if (loadState == LoadState.FAILED) {
                String failedText = this.context.getString(R.string.tutor_card_load_failed);
                column.addView(TutorTextFactory.createTextView(this.style, failedText, 0.0F, null, R.color.tutor_text_secondary, null, false, 54), verticalParams(10));
                TutorGrammarPointRef point = grammarCard.point;
                if (point != null) {
                    LinearLayout retryRow = createHorizontalLayout();
                    String retryText = retryRow.getContext().getString(R.string.tutor_retry);
                    View retryButton = TutorButtons.textButton(this.style, retryText, ButtonStyle.OUTLINE, View.NO_ID, true, new GrammarPointClickListener(this, point, 1));
                    retryRow.addView(retryButton);
                    column.addView(retryRow, verticalParams(10));
                    return column;
                }
            } else {
                // Loading placeholder bars of different widths
                for (Float widthFraction : Arrays.asList(new Float[]{0.9F, 1.0F, 0.6F, 0.8F})) {
                    // Widths 0.9, 1.0, 0.6 and 0.8 are passed in that order, 10dp apart. This path
                    // runs for any state other than FAILED, LOADED with a null layout included.
                    column.addView(new PulseBarView(this.context, this.style, widthFraction.floatValue()), verticalParams(10));
                }
            }
            return column;
        }
        if (block instanceof PronunciationSummary) {
            // The summary is a titled column with one header-and-details pair per item, and a
            // fixed id for lookups.
            ArrayList<PronunciationItem> items = ((PronunciationSummary) block).items;
            LinearLayout summary = createVerticalLayout();
            summary.setId(R.id.pron_summary);
            String summaryTitle = this.context.getString(R.string.tutor_pron_summary_title);
            summary.addView(TutorTextFactory.createTextView(this.style, summaryTitle, 13.0F, FontWeight.SEMIBOLD, R.color.tutor_text_secondary, null, false, 48));
            for (PronunciationItem pronunciationItem : items) {
                LinearLayout details = createVerticalLayout();
                // Details start hidden; the header's click handler receives the details view and
                // the chevron.
                details.setVisibility(View.GONE);
                String text = pronunciationItem.text;
                Number score = pronunciationItem.score;
                if (text != null) {
                    details.addView(TutorTextFactory.createTextView(this.style, text, 13.0F, null, R.color.tutor_text_strong, 1.45F, false, 36));
                }
                TutorPronFix fix = pronunciationItem.fix;
                if (fix != null) {
                    // A fix whose heard, correct and tip values are all null is treated as absent.
                    if (fix.getHeard() == null && fix.getCorrect() == null && fix.getTip() == null) {
                        fix = null;
                    }
                    if (fix != null) {
                        // The fix card gets a 6dp top margin only when the text view was added
                        // above it.
                        details.addView(AppUtils.buildFixCard(this.style, fix, this.style.context),
                                details.getChildCount() > 0 ? verticalParams(6) : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                }
                // With neither text nor fix, a verdict line fills the details. It reads try again
                // when the item did not pass and the score is missing or rounds below 80, and good
                // otherwise. A score of 79.4 rounds to 79 and gives try again; 79.5 rounds to 80
                // and gives good; a passed item always gives good.
                if (details.getChildCount() == 0) {
                    String verdict = this.context.getString(!pronunciationItem.passed && (score == null || Math.round(score.doubleValue()) < 80L)
                            ? R.string.tutor_practice_try_again : R.string.tutor_practice_good);
                    details.addView(TutorTextFactory.createTextView(this.style, verdict, 13.0F, null, R.color.tutor_text_strong, 1.45F, false, 36));
                }
                View chevron = Backgrounds.icon(this.style, R.drawable.ic_tutor_chevron_right, 16, R.color.tutor_text_secondary);
                // Rotating the right-pointing chevron by 90 degrees clockwise makes it point down.
                chevron.setRotation(90.0F);
                LinearLayout header = createHorizontalLayout();
                header.setGravity(Gravity.CENTER_VERTICAL);
                header.setMinimumHeight(this.style.dpToPx(32));
                TextView labelView = TutorTextFactory.createTextView(this.style, pronunciationItem.label, 14.0F, FontWeight.SEMIBOLD, 0, null, false, 56);
                makeWordsTappable(labelView);
                labelView.setMaxLines(2);
                header.addView(labelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
                if (score != null) {
                    // Math.round on a double returns a long, cast to int here. Rounded scores of
                    // 90 and up are excellent, 80-89 good, 60-79 warning and below 60 wrong; 89.6
                    // rounds to 90 and is excellent.
                    int roundedScore = (int) Math.round(score.doubleValue());
                    String scoreText = String.valueOf(roundedScore);
                    int scoreColor = roundedScore >= 90 ? R.color.tutor_shd_score_excellent
                            : roundedScore >= 80 ? R.color.tutor_shd_score_good
                            : roundedScore >= 60 ? R.color.tutor_warning : R.color.tutor_wrong;
                    TextView scoreView = TutorTextFactory.createTextView(this.style, scoreText, 13.0F, FontWeight.BOLD, scoreColor, null, false, 48);
                    LinearLayout.LayoutParams scoreParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    scoreParams.setMarginStart(this.style.dpToPx(8));
                    header.addView(scoreView, scoreParams);
                }
                LinearLayout.LayoutParams chevronParams = new LinearLayout.LayoutParams(this.style.dpToPx(16), this.style.dpToPx(16));
                chevronParams.setMarginStart(this.style.dpToPx(6));
                header.addView(chevron, chevronParams);
                header.setOnClickListener(new ClickActionHandler(8, details, chevron));
                // Header and details are added as siblings, 6dp and 4dp below the previous child,
                // so hidden details take no space until they are shown.
                summary.addView(header, verticalParams(6));
                summary.addView(details, verticalParams(4));
            }
            return summary;
        }
        // The waveform placeholder is a singleton, matched with equals rather than instanceof.
        if (block.equals(WaveformPlaceholder.INSTANCE)) {
            return new WaveformView(this.context, this.style);
        }
        if (block instanceof PlainText) {
            String text = ((PlainText) block).text;
            return TutorTextFactory.createTextView(this.style, text, 0.0F, null, 0, null, false, 62);
        }
        if (!(block instanceof VoiceMessage)) {
            throw new NoWhenBranchMatchedException();
        }
        VoiceMessage voiceMessage = (VoiceMessage) block;
        // Placeholder voice messages show a waveform in the secondary colour; the others show a
        // label with a duration.
        if (voiceMessage.placeholder) {
            return new WaveformView(this.context, this.style, 8, Integer.valueOf(R.color.tutor_text_secondary));
        }
        String voiceLabel = this.context.getString(R.string.tutor_voice_message);
        double duration = voiceMessage.duration;
        // A positive duration is rounded to whole seconds, so 3.4 appends " · 3s" to the label. A
        // zero or negative duration appends an ellipsis instead.
        String voiceText = StringUtils.concat(voiceLabel, duration > 0.0 ? " \u00b7 " + Math.round(duration) + "s" : "\u2026");
        return TutorTextFactory.createTextView(this.style, voiceText, 0.0F, null, 0, null, false, 62);
    }

    /**
     * Returns view unchanged when side is null, so callers can pass createAudioButton's result
     * directly. Otherwise both go into a horizontal row: view with weight 1, and side in a 32dp
     * square 8dp after it. centered picks gravity 16 (CENTER_VERTICAL), otherwise 48 (TOP).
     */
    public final View pairWithSide(View view, View side, boolean centered) {
        if (side == null) {
            return view;
        }
        LinearLayout row = createHorizontalLayout();
        row.setGravity(centered ? 16 : 48);
        row.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
        TutorTextFactory tutorTextFactory = this.style;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(32), tutorTextFactory.dpToPx(32));
        layoutParams.setMarginStart(tutorTextFactory.dpToPx(8));
        row.addView(side, layoutParams);
        return row;
    }

    /**
     * Returns a SpeakerButton only when the clip has a non-blank url. A null clip, a null url or a
     * whitespace-only url gives null, and callers then add no button.
     */
    public final View createAudioButton(TutorAudio audioClip) {
        String url;
        if (audioClip != null) {
            url = audioClip.getUrl();
        } else {
            url = null;
        }
        if (url != null && !StringsKt.isBlank(url)) {
            // The lambda passed as the button's callback does nothing and returns Unit.
            return new SpeakerButton(this.style, this.player, audioClip, R.drawable.ic_tutor_speaker, () -> Unit.INSTANCE, 32);
        }
        return null;
    }

    /**
     * Full width and wrapped height, with a top margin of margin dp converted to pixels. Each call
     * returns a new object, so a caller can adjust it, as the tool row does with a negative start
     * margin.
     */
    public final LinearLayout.LayoutParams verticalParams(int margin) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = this.style.dpToPx(margin);
        return layoutParams;
    }

    /**
     * Blue while the translation is showing, secondary colour otherwise. The icon fills a 32dp
     * square with 7dp padding on each side and CENTER_INSIDE scaling, leaving 32 - 14 = 18dp for
     * the glyph. A click invokes onClick.
     */
    public final ImageView createTranslateIcon(boolean translationVisible, Function0 onClick) {
        int colorRes = translationVisible ? R.color.tutor_brand_blue : R.color.tutor_text_secondary;
        TutorTextFactory tutorTextFactory = this.style;
        ImageView icon = Backgrounds.icon(tutorTextFactory, R.drawable.ic_tutor_translate, 18, colorRes);
        icon.setLayoutParams(new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(32), tutorTextFactory.dpToPx(32)));
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icon.setPadding(tutorTextFactory.dpToPx(7), tutorTextFactory.dpToPx(7), tutorTextFactory.dpToPx(7), tutorTextFactory.dpToPx(7));
        icon.setContentDescription(icon.getContext().getString(R.string.tutor_translate_a11y));
        icon.setOnClickListener(v -> onClick.invoke());
        return icon;
    }

    /**
     * Returns a card translation only while vocabTranslationVisible is TRUE, and null otherwise or
     * when the map has no entry; callers then fall back to the original text. The key is the text
     * after stripMarkup and trimming, so surrounding whitespace does not change it. this.message
     * must already be set, which renderBlock does first.
     */
    public final String translateText(String text) {
        if (Boolean.TRUE.equals(this.message.vocabTranslationVisible)) {
            Map translations = this.message.cardTranslations;
            return (String) translations.get(StringsKt.trim((CharSequence) MarkupParser.stripMarkup(text)).toString());
        }
        return null;
    }

    public final LinearLayout createVerticalLayout() {
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return linearLayout;
    }

    /**
     * Wraps view in a full-width column with its translation 4dp below when translateText finds
     * one; otherwise it returns view itself, so the result may or may not be a new parent.
     */
    public final View withTranslation(View view, String text) {
        String translated = translateText(text);
        if (translated == null) {
            return view;
        }
        LinearLayout column = createVerticalLayout();
        column.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        column.addView(TutorTextFactory.createTextView(this.style, translated, 13.0F, null, R.color.tutor_text_secondary, 1.45F, false, 36), verticalParams(4));
        return column;
    }

    /** An absolute thumb url as it is, a relative one against the base; null when neither makes an http(s) url. */
    static okhttp3.HttpUrl resolveImage(String thumb, String base) {
        // HttpUrl.parse returns null for anything that is not a well-formed http or https url,
        // relative paths included, and those are then resolved against the base.
        okhttp3.HttpUrl absolute = okhttp3.HttpUrl.parse(thumb);
        if (absolute != null) {
            return absolute;
        }
        // A null or unparsable base gives null, and resolve also returns null when the combined
        // reference is not a valid url.
        okhttp3.HttpUrl baseUrl = base != null ? okhttp3.HttpUrl.parse(base) : null;
        return baseUrl != null ? baseUrl.resolve(thumb) : null;
    }
}
