/*
 * Builds a vertical summary card from a FreeTalkSummaryBlock. populate clears the view and adds
 * sections in order: a header with the persona avatar, a congrats string and a subtitle, then
 * either three loading bars or the feedback text and an IELTS band card, and finally an optional
 * action row. Every section goes through addSection, which spaces each section after the first.
 * The three Function0 fields are read only when a button is clicked, so they may be set before or
 * after populate. populate can be called again to rebuild the card from scratch.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.Gravity;
import android.text.Spanned;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FeedbackSummaryView extends LinearLayout {
    public Function0 onPracticeAgain;
    public Function0 onCreateNew;
    public Function0 onToggleTranslation;
    /**
     * Text factory that supplies the context, dp conversion, typefaces and text views for every
     * child built here.
     */
    public final TutorTextFactory style;

    /**
     * Padding is 16dp on the sides and top and 32dp at the bottom.
     */
    public FeedbackSummaryView(TutorTextFactory tutorTextFactory) {
        // The factory's context becomes the view's context, so getContext() and style.context
        // refer to the same object.
        super(tutorTextFactory.context);
        this.style = tutorTextFactory;
        setOrientation(LinearLayout.VERTICAL);
        setPadding(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(32));
    }

    // Bits of mask select defaults: 4 shows the action row, 8 drops the translation, 16 uses the default transform.
    public static void populate(FeedbackSummaryView view, FreeTalkSummaryBlock block, TutorPersona persona, boolean isLastMessage, TranslationState translateToRu, Function1 translate, int mask) {
        // Example: mask 0 with isLastMessage false gives no action row, keeps translateToRu and
        // uses translate; mask 28 forces the action row, drops the translation and leaves text
        // unchanged.
        boolean showActions = (mask & 4) != 0 ? true : isLastMessage;
        TranslationState translation = (mask & 8) != 0 ? null : translateToRu;
        Function1 transform;
        if ((mask & 16) != 0) {
            // The identity transform returns its argument as is, so the comment and encouragement
            // strings pass the CharSequence cast below.
            transform = (Function1<Object, Object>) text -> text;
        } else {
            transform = translate;
        }
        TutorTextFactory style = view.style;
        // Removing the old children first makes a repeated call rebuild the card rather than
        // append to it.
        view.removeAllViews();
        // Nulls are dropped, then empty strings, then the rest are joined with " · ": title "Cafe"
        // with level "B1" gives "Cafe · B1", and with level "" just "Cafe"; an empty result makes
        // createHeader omit the subtitle.
        List titleParts = ArraysKt.filterNotNull(new String[]{block.title, block.level});
        ArrayList nonEmptyParts = new ArrayList<>();
        for (Object part : (ArrayList) titleParts) {
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        String scenarioSubtitle = CollectionsKt.joinToString(nonEmptyParts, " · ", "", "", -1, "...", null);
        view.addSection(view.createHeader(view.getContext().getString(R.string.tutor_ft_summary_congrats), scenarioSubtitle, persona));
        // Only Empty and Done are handled; any other state reaches the final else and throws
        // NoWhenBranchMatchedException.
        SummaryState state = block.state;
        // While the summary is pending (Empty), three pulse bars at 100%, 92% and 64% of the width, spaced 10dp apart,
        // fill a feedback container that never has a translate button.
        if (SummaryState.Empty.INSTANCE.equals(state)) {
            Context context = view.getContext();
            LinearLayout barsLayout = new LinearLayout(context);
            barsLayout.setOrientation(LinearLayout.VERTICAL);
            Iterator it = ArraysKt.asList(new Float[]{Float.valueOf(1.0f), Float.valueOf(0.92f), Float.valueOf(0.64f)}).iterator();
            int index = 0;
            while (it.hasNext()) {
                int nextIndex = index + 1;
                float widthFraction = ((Number) it.next()).floatValue();
                Context context2 = barsLayout.getContext();
                PulseBarView pulseBarView = new PulseBarView(context2, style, widthFraction);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first bar gets no top margin, so the 10dp gaps sit only between bars.
                if (index > 0) {
                    layoutParams.topMargin = style.dpToPx(10);
                }
                barsLayout.addView(pulseBarView, layoutParams);
                index = nextIndex;
            }
            view.addSection(view.createFeedbackContainer(barsLayout, null));
        } else if (state instanceof SummaryState.Done) {
            FreeTalkSummary summary = ((SummaryState.Done) state).getSummary();
            String comment = summary.getComment();
            // Precedence: a non-null comment wins, then a non-empty mistakes list, then the
            // mistakes' encouragement; if none applies no feedback section is added, though the
            // IELTS card may still follow.
            FeedbackBlock tab;
            if (comment != null) {
                tab = new CommentFrame(comment);
            } else {
                FreeTalkCommonMistakes commonMistakes = summary.getCommonMistakes();
                if (commonMistakes != null) {
                    if (!commonMistakes.getItems().isEmpty()) {
                        tab = new MistakesFrame(commonMistakes.getItems());
                    } else {
                        String encouragement = commonMistakes.getEncouragement();
                        if (encouragement != null) {
                            tab = new EncouragementFrame(encouragement);
                        } else {
                            tab = null;
                        }
                    }
                } else {
                    tab = null;
                }
            }
            if (tab != null) {
                CharSequence charSequence;
                if (tab instanceof CommentFrame) {
                    // Comment and encouragement text go through transform, whose result must be a
                    // CharSequence or this cast fails.
                    charSequence = (CharSequence) transform.invoke(((CommentFrame) tab).text);
                } else if (tab instanceof EncouragementFrame) {
                    charSequence = (CharSequence) transform.invoke(((EncouragementFrame) tab).text);
                } else {
                    if (!(tab instanceof MistakesFrame)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MistakesFrame mistakesFrame = (MistakesFrame) tab;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    charSequence = spannableStringBuilder;
                    int index = 0;
                    for (Object item : mistakesFrame.items) {
                        int nextIndex = index + 1;
                        // Kotlin's indexed-loop guard: the counter turns negative only after
                        // passing Integer.MAX_VALUE items.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FreeTalkMistake freeTalkMistake = (FreeTalkMistake) item;
                        if (index > 0) {
                            spannableStringBuilder.append("\n");
                        }
                        // Only the pattern is transformed, and its result is concatenated after
                        // the bullet, so any object works here; the wrong and right strings are
                        // appended untransformed.
                        spannableStringBuilder.append("• " + transform.invoke(freeTalkMistake.getPattern()));
                        String wrong = freeTalkMistake.getWrong();
                        String right = freeTalkMistake.getRight();
                        // The correction line needs both strings: wrong "goed" and right "went"
                        // add a new line indented by three spaces reading "goed → went", with
                        // "goed" struck through in tutor_markup_wrong and "went" in
                        // tutor_markup_right.
                        if (wrong != null && right != null) {
                            spannableStringBuilder.append("\n   ");
                            // The start is taken before appending so each span covers exactly the
                            // appended text. SPAN_EXCLUSIVE_EXCLUSIVE means later appends
                            // do not extend the span.
                            int wrongStart = spannableStringBuilder.length();
                            spannableStringBuilder.append(wrong);
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(style.context.getColor(R.color.tutor_markup_wrong)), wrongStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.setSpan(new StrikethroughSpan(), wrongStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.append(" → ");
                            int rightStart = spannableStringBuilder.length();
                            spannableStringBuilder.append(right);
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(style.context.getColor(R.color.tutor_markup_right)), rightStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            Typeface typeface = style.getTypeface(FontWeight.SEMIBOLD);
                            // Without a semibold typeface the corrected text keeps its color but
                            // gets no weight span.
                            if (typeface != null) {
                                spannableStringBuilder.setSpan(new TypefaceSpan(typeface), rightStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        index = nextIndex;
                    }
                }
                TextView feedbackText = TutorTextFactory.createTextView(view.style, charSequence, 14.0f, null, R.color.tutor_text_strong, 1.6f, false, 36);
                // Passing translation here attaches the translate button, if any, to this feedback
                // container.
                view.addSection(view.createFeedbackContainer(feedbackText, translation));
            }
            // The IELTS section depends only on the band being present, not on whether a feedback
            // section was added.
            Number ieltsBand = summary.getIeltsBand();
            if (ieltsBand != null) {
                double bandValue = ieltsBand.doubleValue();
                FreeTalkIeltsCriteria freeTalkIeltsCriteria = summary.getIeltsCriteria();
                Context context3 = view.getContext();
                LinearLayout bandCard = new LinearLayout(context3);
                bandCard.setOrientation(LinearLayout.VERTICAL);
                bandCard.setBackground(TutorTextFactory.roundedBackground(view.style, R.color.tutor_ft_note_background, 16.0f, null));
                bandCard.setPadding(style.dpToPx(16), style.dpToPx(14), style.dpToPx(16), style.dpToPx(14));
                TutorTextFactory tutorTextFactory2 = view.style;
                Locale locale = Locale.US;
                // Locale.US fixes a period as the decimal separator whatever the device locale,
                // and one decimal is always shown, so a band of 7 reads "7.0".
                String bandLabel = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(bandValue)}, 1));
                TextView bandText = TutorTextFactory.createTextView(tutorTextFactory2, bandLabel, 28.0f, FontWeight.BOLD, R.color.tutor_pill_text, null, false, 48);
                bandCard.addView(bandText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // A missing criteria object or a missing score drops that criterion: fluency 6.5,
                // lexical null and grammar 7 give "<fluency label> 6.5 · <grammar label> 7.0".
                Double fluency = freeTalkIeltsCriteria != null ? freeTalkIeltsCriteria.getFluencyCoherence() : null;
                Pair fluencyPair = new Pair(Integer.valueOf(R.string.tutor_ft_ielts_fluency), fluency);
                Double lexical = freeTalkIeltsCriteria != null ? freeTalkIeltsCriteria.getLexicalResource() : null;
                Pair lexicalPair = new Pair(Integer.valueOf(R.string.tutor_ft_ielts_lexical), lexical);
                Double grammar = freeTalkIeltsCriteria != null ? freeTalkIeltsCriteria.getGrammaticalRange() : null;
                Iterable criteria = ArraysKt.asList(new Pair[]{fluencyPair, lexicalPair, new Pair(Integer.valueOf(R.string.tutor_ft_ielts_grammar), grammar)});
                ArrayList scoreParts = new ArrayList<>();
                for (Pair pair : (Iterable<Pair>) criteria) {
                    int labelRes = ((Number) pair.getFirst()).intValue();
                    Number score = (Double) pair.getSecond();
                    String part;
                    if (score != null) {
                        String label = bandCard.getContext().getString(labelRes);
                        part = label + " " + (String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(score.doubleValue())}, 1)));
                    } else {
                        part = null;
                    }
                    if (part != null) {
                        scoreParts.add(part);
                    }
                }
                // A limit of -1 means no truncation, so the "..." marker is never used.
                String scoresLine = CollectionsKt.joinToString(scoreParts, " · ", "", "", -1, "...", null);
                // With no scores this line is skipped, and the note below then sits 6dp under the
                // band.
                if (scoresLine.length() > 0) {
                    TextView scoresText = TutorTextFactory.createTextView(view.style, scoresLine, 13.0f, null, R.color.tutor_text_strong, null, false, 52);
                    LinearLayout.LayoutParams scoresParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    scoresParams.topMargin = style.dpToPx(6);
                    bandCard.addView(scoresText, scoresParams);
                }
                TutorTextFactory tutorTextFactory3 = view.style;
                String noteLabel = bandCard.getContext().getString(R.string.tutor_ft_ielts_note);
                TextView noteText = TutorTextFactory.createTextView(tutorTextFactory3, noteLabel, 12.0f, null, R.color.tutor_text_secondary, null, false, 52);
                LinearLayout.LayoutParams noteParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                noteParams.topMargin = style.dpToPx(6);
                bandCard.addView(noteText, noteParams);
                Context context4 = view.getContext();
                LinearLayout ieltsSection = new LinearLayout(context4);
                ieltsSection.setId(R.id.ft_summary_ielts);
                ieltsSection.setOrientation(LinearLayout.VERTICAL);
                TutorTextFactory tutorTextFactory4 = view.style;
                String ieltsTitle = ieltsSection.getContext().getString(R.string.tutor_ft_ielts_title);
                TextView titleText = TutorTextFactory.createTextView(tutorTextFactory4, ieltsTitle, 14.0f, FontWeight.BOLD, 0, null, false, 56);
                ieltsSection.addView(titleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cardParams.topMargin = style.dpToPx(8);
                ieltsSection.addView(bandCard, cardParams);
                view.addSection(ieltsSection);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // When shown, the action row is always the last section.
        if (showActions) {
            view.addSection(view.createActionRow());
        }
    }

    /**
     * Each section is stretched to full width; only the first child gets no top margin, and every
     * later one sits 18dp below the previous.
     */
    public final void addSection(LinearLayout section) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getChildCount() > 0) {
            layoutParams.topMargin = this.style.dpToPx(18);
        }
        addView(section, layoutParams);
    }

    public final LinearLayout createHeader(String congrats, String scenarioSubtitle, TutorPersona persona) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // The avatar is a fixed 48dp square centered at the top; the congrats line follows 12dp
        // below, centered by both gravity and text alignment.
        linearLayout.addView(VocabChatBuilderKt.createPersonaAvatar(this.style, persona, 48, false), new LinearLayout.LayoutParams(this.style.dpToPx(48), this.style.dpToPx(48)));
        TutorTextFactory tutorTextFactory = this.style;
        TextView congratsText = TutorTextFactory.createTextView(tutorTextFactory, congrats, 16.0f, FontWeight.BOLD, 0, null, false, 56);
        congratsText.setGravity(Gravity.CENTER);
        congratsText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = tutorTextFactory.dpToPx(12);
        linearLayout.addView(congratsText, layoutParams);
        // An empty subtitle adds no view, so no blank 4dp gap appears.
        if (scenarioSubtitle.length() > 0) {
            TutorTextFactory tutorTextFactory2 = this.style;
            TextView subtitleText = TutorTextFactory.createTextView(tutorTextFactory2, scenarioSubtitle, 13.0f, null, R.color.tutor_text_secondary, null, false, 52);
            subtitleText.setGravity(Gravity.CENTER);
            subtitleText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.topMargin = tutorTextFactory2.dpToPx(4);
            linearLayout.addView(subtitleText, layoutParams2);
        }
        return linearLayout;
    }

    public final LinearLayout createFeedbackContainer(View content, TranslationState translateToRu) {
        // This rounded inner container holds the content; the method returns an outer wrapper with
        // a bold title and this container 8dp below it.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TutorTextFactory tutorTextFactory = this.style;
        linearLayout.setBackground(TutorTextFactory.roundedBackground(tutorTextFactory, R.color.tutor_ft_note_background, 16.0f, null));
        if (translateToRu != null) {
            // With a translate button the end and bottom padding shrink to 10dp and 8dp to make
            // room for the 32dp button under the content; setPaddingRelative makes the 10dp follow
            // the layout direction.
            linearLayout.setPaddingRelative(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14), tutorTextFactory.dpToPx(10), tutorTextFactory.dpToPx(8));
        } else {
            linearLayout.setPadding(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14));
        }
        linearLayout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (translateToRu != null) {
            // Lit once translated, off while translating; a click asks for the other language.
            View translateButton = TutorViewKit.createIconButton(tutorTextFactory, R.drawable.ic_tutor_translate, translateToRu == TranslationState.TRANSLATED,
                    getContext().getString(R.string.tutor_translate_a11y), R.id.ft_btn_summary_translate, () -> onToggleTranslation != null ? onToggleTranslation.invoke() : null);
            // The enabled state is set only here, so the button stays disabled until populate runs
            // again with a different state.
            translateButton.setEnabled(translateToRu != TranslationState.TRANSLATING);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(32), tutorTextFactory.dpToPx(32));
            // Gravity.END makes the button follow the text direction.
            layoutParams.gravity = Gravity.END;
            layoutParams.topMargin = tutorTextFactory.dpToPx(2);
            linearLayout.addView(translateButton, layoutParams);
        }
        LinearLayout linearLayout2 = new LinearLayout(getContext());
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        TutorTextFactory tutorTextFactory2 = this.style;
        String string = linearLayout2.getContext().getString(R.string.tutor_ft_feedback_title);
        TextView titleText = TutorTextFactory.createTextView(tutorTextFactory2, string, 14.0f, FontWeight.BOLD, 0, null, false, 56);
        linearLayout2.addView(titleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.topMargin = this.style.dpToPx(8);
        linearLayout2.addView(linearLayout, layoutParams2);
        return linearLayout2;
    }

    /**
     * The two text buttons share the row equally: each has width 0 and weight 1, and the second's
     * 10dp start margin comes out of the shared width.
     */
    public final LinearLayout createActionRow() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        String string = linearLayout.getContext().getString(R.string.tutor_ft_practice_again);
        TextView practiceAgainButton = TutorViewKit.createTextButton(this.style, string, false);
        practiceAgainButton.setId(R.id.ft_btn_practice_again);
        TutorTextFactory tutorTextFactory = this.style;
        // Horizontal padding is narrowed to 8dp, while the vertical padding from createTextButton
        // is kept.
        practiceAgainButton.setPadding(tutorTextFactory.dpToPx(8), practiceAgainButton.getPaddingTop(), tutorTextFactory.dpToPx(8), practiceAgainButton.getPaddingBottom());
        practiceAgainButton.setOnClickListener(v -> {
            // A null callback turns the click into a no-op.
            if (onPracticeAgain != null) {
                onPracticeAgain.invoke();
            }
        });
        linearLayout.addView(practiceAgainButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        String string2 = linearLayout.getContext().getString(R.string.tutor_ft_create_new);
        TextView createNewButton = TutorViewKit.createTextButton(this.style, string2, true);
        createNewButton.setId(R.id.ft_btn_create_new);
        createNewButton.setPadding(tutorTextFactory.dpToPx(8), createNewButton.getPaddingTop(), tutorTextFactory.dpToPx(8), createNewButton.getPaddingBottom());
        createNewButton.setOnClickListener(v -> {
            if (onCreateNew != null) {
                onCreateNew.invoke();
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams.setMarginStart(tutorTextFactory.dpToPx(10));
        linearLayout.addView(createNewButton, layoutParams);
        return linearLayout;
    }

    public final Function0 getOnCreateNew() {
        return onCreateNew;
    }

    public final Function0 getOnPracticeAgain() {
        return onPracticeAgain;
    }

    public final Function0 getOnToggleTranslation() {
        return onToggleTranslation;
    }

    public final void setOnCreateNew(Function0 onCreateNew) {
        this.onCreateNew = onCreateNew;
    }

    public final void setOnPracticeAgain(Function0 onPracticeAgain) {
        this.onPracticeAgain = onPracticeAgain;
    }

    /**
     * Null leaves the translate button visible and enabled, but its click then does nothing.
     */
    public final void setOnToggleTranslation(Function0 onToggleTranslation) {
        this.onToggleTranslation = onToggleTranslation;
    }
}
