package unnamed;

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

/**
 * Vertical column of summary sections: a header, then either pulse bars or the feedback text and
 * IELTS block, then an optional action row.
 */
public final class FeedbackSummaryView extends LinearLayout {
    public Function0 onPracticeAgain;
    public Function0 onCreateNew;
    public Function0 onToggleTranslation;
    public final TutorTextFactory style;

    /**
     * Padding is 16dp on the sides and top and 32dp at the bottom; orientation 1 is vertical.
     */
    public FeedbackSummaryView(TutorTextFactory tutorTextFactory) {
        super(tutorTextFactory.context);
        this.style = tutorTextFactory;
        setOrientation(1);
        setPadding(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(32));
    }

    // Bits of mask select defaults: 4 shows the action row, 8 drops the translation, 16 uses the default transform.
    public static void populate(FeedbackSummaryView view, FreeTalkSummaryBlock block, TutorPersona persona, boolean isLastMessage, TranslationState translateToRu, Function1 translate, int mask) {
        // Bit 4 always shows the action row; without it the row appears only for the last message.
        boolean showActions = (mask & 4) != 0 ? true : isLastMessage;
        TranslationState translation = (mask & 8) != 0 ? null : translateToRu;
        Function1 transform;
        if ((mask & 16) != 0) {
            transform = (Function1<Object, Object>) text -> text;
        } else {
            transform = translate;
        }
        TutorTextFactory style = view.style;
        // Clearing first lets populate run again on the same view without duplicating sections,
        // and it keeps addSection from giving the header a top margin.
        view.removeAllViews();
        // Empty parts are dropped before joining with " · ". For example, title "Cafe" with level
        // "B1" gives "Cafe · B1", and an empty level gives just "Cafe". If both parts are empty,
        // the subtitle is empty and createHeader leaves it out.
        List titleParts = ArraysKt.filterNotNull(new String[]{block.title, block.level});
        ArrayList nonEmptyParts = new ArrayList<>();
        for (Object part : (ArrayList) titleParts) {
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        String scenarioSubtitle = CollectionsKt.joinToString(nonEmptyParts, " · ", "", "", -1, "...", null);
        view.addSection(view.createHeader(view.getContext().getString(R.string.tutor_ft_summary_congrats), scenarioSubtitle, persona));
        SummaryState state = block.state;
        // While the summary is pending (Empty), three pulse bars at 100%, 92% and 64% of the width, spaced 10dp apart,
        // fill a feedback container that never has a translate button.
        if (SummaryState.Empty.INSTANCE.equals(state)) {
            Context context = view.getContext();
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(1);
            Iterator it = ArraysKt.asList(new Float[]{Float.valueOf(1.0f), Float.valueOf(0.92f), Float.valueOf(0.64f)}).iterator();
            int i = 0;
            while (it.hasNext()) {
                int i2 = i + 1;
                float widthFraction = ((Number) it.next()).floatValue();
                Context context2 = linearLayout.getContext();
                PulseBarView pulseBarView = new PulseBarView(context2, style, widthFraction);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                if (i > 0) {
                    layoutParams.topMargin = style.dpToPx(10);
                }
                linearLayout.addView(pulseBarView, layoutParams);
                i = i2;
            }
            view.addSection(view.createFeedbackContainer(linearLayout, null));
        } else if (state instanceof SummaryState.Done) {
            FreeTalkSummary summary = ((SummaryState.Done) state).getSummary();
            String comment = summary.getComment();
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
                    charSequence = (CharSequence) transform.invoke(((CommentFrame) tab).text);
                } else if (tab instanceof EncouragementFrame) {
                    charSequence = (CharSequence) transform.invoke(((EncouragementFrame) tab).text);
                } else {
                    // Only the three frame types reach this point, and any other type throws.
                    if (!(tab instanceof MistakesFrame)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MistakesFrame mistakesFrame = (MistakesFrame) tab;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    charSequence = spannableStringBuilder;
                    int i3 = 0;
                    for (Object obj : mistakesFrame.items) {
                        int i4 = i3 + 1;
                        // A negative index means the counter wrapped past Integer.MAX_VALUE.
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FreeTalkMistake freeTalkMistake = (FreeTalkMistake) obj;
                        // Items are separated by newlines, with none before the first item.
                        if (i3 > 0) {
                            spannableStringBuilder.append("\n");
                        }
                        // Only the pattern goes through transform, while wrong and right are
                        // appended as they are.
                        spannableStringBuilder.append("• " + transform.invoke(freeTalkMistake.getPattern()));
                        String wrong = freeTalkMistake.getWrong();
                        String right = freeTalkMistake.getRight();
                        // The wrong → right line is added only when both values are present;
                        // otherwise the item is just the bulleted pattern.
                        if (wrong != null && right != null) {
                            spannableStringBuilder.append("\n   ");
                            // The start is taken before appending so each span covers exactly the
                            // appended text. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so later appends
                            // do not extend the span.
                            int length = spannableStringBuilder.length();
                            spannableStringBuilder.append(wrong);
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(style.context.getColor(R.color.tutor_markup_wrong)), length, spannableStringBuilder.length(), 33);
                            spannableStringBuilder.setSpan(new StrikethroughSpan(), length, spannableStringBuilder.length(), 33);
                            spannableStringBuilder.append(" → ");
                            int length2 = spannableStringBuilder.length();
                            spannableStringBuilder.append(right);
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(style.context.getColor(R.color.tutor_markup_right)), length2, spannableStringBuilder.length(), 33);
                            Typeface typeface = style.getTypeface(FontWeight.SEMIBOLD);
                            // Without a semibold typeface, the corrected text is only coloured.
                            if (typeface != null) {
                                spannableStringBuilder.setSpan(new TypefaceSpan(typeface), length2, spannableStringBuilder.length(), 33);
                            }
                        }
                        i3 = i4;
                    }
                }
                // The translate button is attached only when translation is non-null, which mask
                // bit 8 prevents.
                TextView feedbackText = TutorTextFactory.createTextView(view.style, charSequence, 14.0f, null, R.color.tutor_text_strong, 1.6f, false, 36);
                view.addSection(view.createFeedbackContainer(feedbackText, translation));
            }
            // The IELTS block does not depend on the feedback text and shows whenever a band is
            // present.
            Number ieltsBand = summary.getIeltsBand();
            if (ieltsBand != null) {
                double bandValue = ieltsBand.doubleValue();
                FreeTalkIeltsCriteria freeTalkIeltsCriteria = summary.getIeltsCriteria();
                Context context3 = view.getContext();
                LinearLayout linearLayout2 = new LinearLayout(context3);
                linearLayout2.setOrientation(1);
                linearLayout2.setBackground(TutorTextFactory.roundedBackground(view.style, R.color.tutor_ft_note_background, 16.0f, null));
                linearLayout2.setPadding(style.dpToPx(16), style.dpToPx(14), style.dpToPx(16), style.dpToPx(14));
                TutorTextFactory tutorTextFactory2 = view.style;
                Locale locale = Locale.US;
                // Locale.US always gives a decimal point with one digit after it, so 7 becomes
                // "7.0" and 6.5 stays "6.5".
                String str = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(bandValue)}, 1));
                TextView bandText = TutorTextFactory.createTextView(tutorTextFactory2, str, 28.0f, FontWeight.BOLD, R.color.tutor_pill_text, null, false, 48);
                linearLayout2.addView(bandText, new LinearLayout.LayoutParams(-1, -2));
                // A criterion is left out when the criteria object or its own score is null. The
                // rest are joined as "label 6.5 · label 7.0", and if none remain, the scores line
                // is not added.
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
                        String label = linearLayout2.getContext().getString(labelRes);
                        part = label + " " + (String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(score.doubleValue())}, 1)));
                    } else {
                        part = null;
                    }
                    if (part != null) {
                        scoreParts.add(part);
                    }
                }
                String str3 = CollectionsKt.joinToString(scoreParts, " · ", "", "", -1, "...", null);
                if (str3.length() > 0) {
                    TextView scoresText = TutorTextFactory.createTextView(view.style, str3, 13.0f, null, R.color.tutor_text_strong, null, false, 52);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams2.topMargin = style.dpToPx(6);
                    linearLayout2.addView(scoresText, layoutParams2);
                }
                TutorTextFactory tutorTextFactory3 = view.style;
                // The note line is always added under the band, even when no criterion scores
                // exist.
                String string = linearLayout2.getContext().getString(R.string.tutor_ft_ielts_note);
                TextView noteText = TutorTextFactory.createTextView(tutorTextFactory3, string, 12.0f, null, R.color.tutor_text_secondary, null, false, 52);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
                layoutParams3.topMargin = style.dpToPx(6);
                linearLayout2.addView(noteText, layoutParams3);
                Context context4 = view.getContext();
                LinearLayout linearLayout3 = new LinearLayout(context4);
                linearLayout3.setId(R.id.ft_summary_ielts);
                linearLayout3.setOrientation(1);
                TutorTextFactory tutorTextFactory4 = view.style;
                String string2 = linearLayout3.getContext().getString(R.string.tutor_ft_ielts_title);
                TextView titleText = TutorTextFactory.createTextView(tutorTextFactory4, string2, 14.0f, FontWeight.BOLD, 0, null, false, 56);
                linearLayout3.addView(titleText, new LinearLayout.LayoutParams(-1, -2));
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-1, -2);
                layoutParams4.topMargin = style.dpToPx(8);
                linearLayout3.addView(linearLayout2, layoutParams4);
                view.addSection(linearLayout3);
            }
        } else {
            // Any other state type throws instead of rendering a partial summary.
            throw new NoWhenBranchMatchedException();
        }
        // Added last, so the action row is always the bottom section.
        if (showActions) {
            view.addSection(view.createActionRow());
        }
    }

    /**
     * Every section except the first gets an 18dp top margin, which relies on populate clearing
     * the children first.
     */
    public final void addSection(LinearLayout section) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        if (getChildCount() > 0) {
            layoutParams.topMargin = this.style.dpToPx(18);
        }
        addView(section, layoutParams);
    }

    /**
     * Centred header with a 48dp persona avatar and a bold greeting. The subtitle is added only
     * when it is non-empty.
     */
    public final LinearLayout createHeader(String congrats, String scenarioSubtitle, TutorPersona persona) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(1);
        linearLayout.setGravity(1);
        linearLayout.addView(VocabChatBuilderKt.createPersonaAvatar(this.style, persona, 48, false), new LinearLayout.LayoutParams(this.style.dpToPx(48), this.style.dpToPx(48)));
        TutorTextFactory tutorTextFactory = this.style;
        TextView congratsText = TutorTextFactory.createTextView(tutorTextFactory, congrats, 16.0f, FontWeight.BOLD, 0, null, false, 56);
        congratsText.setGravity(17);
        congratsText.setTextAlignment(4);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = tutorTextFactory.dpToPx(12);
        linearLayout.addView(congratsText, layoutParams);
        if (scenarioSubtitle.length() > 0) {
            TutorTextFactory tutorTextFactory2 = this.style;
            TextView subtitleText = TutorTextFactory.createTextView(tutorTextFactory2, scenarioSubtitle, 13.0f, null, R.color.tutor_text_secondary, null, false, 52);
            subtitleText.setGravity(17);
            subtitleText.setTextAlignment(4);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
            layoutParams2.topMargin = tutorTextFactory2.dpToPx(4);
            linearLayout.addView(subtitleText, layoutParams2);
        }
        return linearLayout;
    }

    /**
     * Wraps content in a rounded note box under a bold feedback title. A non-null translateToRu
     * also adds a 32dp translate button.
     */
    public final LinearLayout createFeedbackContainer(View content, TranslationState translateToRu) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(1);
        TutorTextFactory tutorTextFactory = this.style;
        linearLayout.setBackground(TutorTextFactory.roundedBackground(tutorTextFactory, R.color.tutor_ft_note_background, 16.0f, null));
        // With the button, the end padding shrinks from 16dp to 10dp and the bottom from 14dp to
        // 8dp to make room for it. Relative padding puts the 10dp on the end side in right-to-left
        // layouts too.
        if (translateToRu != null) {
            linearLayout.setPaddingRelative(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14), tutorTextFactory.dpToPx(10), tutorTextFactory.dpToPx(8));
        } else {
            linearLayout.setPadding(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14));
        }
        linearLayout.addView(content, new LinearLayout.LayoutParams(-1, -2));
        if (translateToRu != null) {
            // Lit once translated, off while translating; a click asks for the other language.
            View translateButton = TutorViewKit.createIconButton(tutorTextFactory, R.drawable.ic_tutor_translate, translateToRu == TranslationState.TRANSLATED,
                    getContext().getString(R.string.tutor_translate_a11y), R.id.ft_btn_summary_translate, () -> onToggleTranslation != null ? onToggleTranslation.invoke() : null);
            translateButton.setEnabled(translateToRu != TranslationState.TRANSLATING);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(32), tutorTextFactory.dpToPx(32));
            // 8388613 is Gravity.END, so the button follows the text direction.
            layoutParams.gravity = 8388613;
            layoutParams.topMargin = tutorTextFactory.dpToPx(2);
            linearLayout.addView(translateButton, layoutParams);
        }
        LinearLayout linearLayout2 = new LinearLayout(getContext());
        linearLayout2.setOrientation(1);
        TutorTextFactory tutorTextFactory2 = this.style;
        String string = linearLayout2.getContext().getString(R.string.tutor_ft_feedback_title);
        TextView titleText = TutorTextFactory.createTextView(tutorTextFactory2, string, 14.0f, FontWeight.BOLD, 0, null, false, 56);
        linearLayout2.addView(titleText, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2.topMargin = this.style.dpToPx(8);
        linearLayout2.addView(linearLayout, layoutParams2);
        return linearLayout2;
    }

    /**
     * Two buttons with weight 1 and zero width split the row equally, with a 10dp gap before the
     * second.
     */
    public final LinearLayout createActionRow() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(0);
        String string = linearLayout.getContext().getString(R.string.tutor_ft_practice_again);
        TextView practiceAgainButton = TutorViewKit.createTextButton(this.style, string, false);
        practiceAgainButton.setId(R.id.ft_btn_practice_again);
        TutorTextFactory tutorTextFactory = this.style;
        // Only the horizontal padding is replaced with 8dp; the vertical padding from the factory
        // is kept.
        practiceAgainButton.setPadding(tutorTextFactory.dpToPx(8), practiceAgainButton.getPaddingTop(), tutorTextFactory.dpToPx(8), practiceAgainButton.getPaddingBottom());
        practiceAgainButton.setOnClickListener(v -> {
            if (onPracticeAgain != null) {
                onPracticeAgain.invoke();
            }
        });
        linearLayout.addView(practiceAgainButton, new LinearLayout.LayoutParams(0, -2, 1.0f));
        String string2 = linearLayout.getContext().getString(R.string.tutor_ft_create_new);
        TextView createNewButton = TutorViewKit.createTextButton(this.style, string2, true);
        createNewButton.setId(R.id.ft_btn_create_new);
        createNewButton.setPadding(tutorTextFactory.dpToPx(8), createNewButton.getPaddingTop(), tutorTextFactory.dpToPx(8), createNewButton.getPaddingBottom());
        createNewButton.setOnClickListener(v -> {
            if (onCreateNew != null) {
                onCreateNew.invoke();
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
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

    public final void setOnToggleTranslation(Function0 onToggleTranslation) {
        this.onToggleTranslation = onToggleTranslation;
    }
}
