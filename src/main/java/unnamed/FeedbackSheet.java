/*
 * Builds a sheet that shows tutor feedback for one conversation turn. The constructor lays out a
 * fixed header with a title and a close button above a scroll view that holds contentLayout, which
 * stays empty until bindFeedback runs. bindFeedback clears and rebuilds that content for a turn: a
 * row with the turn's text, plus a speaker button for the user's own turns. That row is followed
 * by a grading placeholder, an unavailable message, or an evaluated note whose text is assembled
 * piece by piece through appendStyledText$default. The last (turn, isUser) pair is kept in
 * lastState, so a repeat call with an equal pair leaves the views untouched.
 */
package unnamed;

import android.view.View;
import android.view.Gravity;
import android.text.Spanned;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.new4english.learnenglish.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSheet extends BaseSectionView {
    public final LinearLayout contentLayout;
    public final AudioPlayer player;
    public final String tutorName;
    public final String turnId;
    public final Function0 sessionInfo;
    public Pair lastState;

    public FeedbackSheet(TutorTextFactory tutorTextFactory, AudioPlayer player, String turnId, String tutorName, Function0 sessionInfo) {
        super(tutorTextFactory, 24, 10);
        Intrinsics.checkNotNullParameter(tutorTextFactory, "style");
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        Intrinsics.checkNotNullParameter(tutorName, "tutorName");
        // sessionInfo is the one parameter not null-checked; it goes as is to the speaker button
        // built in bindFeedback.
        this.player = player;
        this.turnId = turnId;
        this.tutorName = tutorName;
        this.sessionInfo = sessionInfo;
        // Vertical stack for the feedback blocks; bindFeedback adds the turn row first and the
        // state-dependent blocks under it.
        LinearLayout layout = new LinearLayout(this.context);
        // The padding is horizontal only, so the first block sits flush
        // with the top of the scroll area.
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(tutorTextFactory.dpToPx(16), 0, tutorTextFactory.dpToPx(16), 0);
        // Kept in a field because bindFeedback clears and refills it on each state change.
        this.contentLayout = layout;
        this.container.setId(R.id.ft_feedback_sheet);
        LinearLayout headerRow = new LinearLayout(this.context);
        // The title and the close button are centred vertically.
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        headerRow.setPadding(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(12), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(12));
        // Zero width with weight 1 lets the title take all the space the 32dp close button leaves.
        headerRow.addView(TutorTextFactory.createTextView(tutorTextFactory, this.context.getString(R.string.tutor_ft_feedback_title), 17.0f, FontWeight.BOLD, 0, null, false, 56), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        ImageView closeButton = new ImageView(this.context);
        closeButton.setId(R.id.ft_btn_sheet_close);
        closeButton.setScaleType(ImageView.ScaleType.CENTER);
        closeButton.setImageDrawable(TutorViewKit.getScaledDrawable(tutorTextFactory, R.drawable.ic_tutor_close, 16));
        closeButton.setImageTintList(ColorStateList.valueOf(tutorTextFactory.context.getColor(R.color.tutor_text_strong)));
        closeButton.setContentDescription(closeButton.getContext().getString(R.string.tutor_ft_hint_close));
        closeButton.setOnClickListener(new ReadAllClickListener(this, 20));
        headerRow.addView(closeButton, new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(32.0f), tutorTextFactory.dpToPx(32.0f)));
        // The header is added before the scroll view, so it sits above the feedback.
        this.container.addView(headerRow, rowParams(0));
        ViewGroup viewGroup = this.container;
        NestedScrollView nestedScrollView = new NestedScrollView(this.context);
        nestedScrollView.setVerticalScrollBarEnabled(false);
        // Only contentLayout scrolls; the header row was added to the container separately, so it
        // stays in place above long feedback.
        nestedScrollView.addView(this.contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewGroup.addView(nestedScrollView, rowParams(0));
    }

    // Mask bits 8, 16 and 32 drop the color, the typeface and the strikethrough.
    public static void appendStyledText$default(SpannableStringBuilder spannableStringBuilder, FeedbackSheet feedbackSheet, String text, Integer colorRes, FontWeight fontWeight, int mask) {
        TutorTextFactory tutorTextFactory = feedbackSheet.style;
        if ((mask & 8) != 0) {
            colorRes = null;
        }
        if ((mask & 16) != 0) {
            fontWeight = null;
        }
        // Strikethrough is on by default and only bit 32 turns it off, so a caller that wants
        // plain text must pass 32 along with the other bits.
        boolean strikethrough = true;
        if ((mask & 32) != 0) {
            strikethrough = false;
        }
        // The start index is taken before appending, so each span covers only this piece. With
        // SPAN_EXCLUSIVE_EXCLUSIVE, text appended later does not pick up the style. For
        // example, mask 56 (8|16|32) gives plain text, mask 16 keeps the color and adds a
        // strikethrough, and mask 32 keeps the color and typeface with no strikethrough.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) text);
        if (colorRes != null) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(tutorTextFactory.context.getColor(colorRes.intValue())), start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (fontWeight != null) {
            // A null typeface from the factory skips only the typeface span; color and
            // strikethrough are still applied.
            Typeface typeface = tutorTextFactory.getTypeface(fontWeight);
            if (typeface != null) {
                spannableStringBuilder.setSpan(new TypefaceSpan(typeface), start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (strikethrough) {
            spannableStringBuilder.setSpan(new StrikethroughSpan(), start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * This placeholder, a spinner with a label, is shown while the evaluation is not ready.
     * Gravity.CENTER centres both items, and the 62dp minimum height keeps the row from collapsing.
     */
    public final LinearLayout createGradingRow() {
        LinearLayout gradingRow = new LinearLayout(this.context);
        gradingRow.setOrientation(LinearLayout.HORIZONTAL);
        gradingRow.setGravity(Gravity.CENTER);
        TutorTextFactory tutorTextFactory = this.style;
        gradingRow.setBackground(TutorTextFactory.roundedBackground(tutorTextFactory, R.color.tutor_screen, 12.0f, null));
        gradingRow.setMinimumHeight(tutorTextFactory.dpToPx(62));
        // A 20dp square spinner, followed by the label with an 8dp start margin.
        gradingRow.addView(new ProgressBar(gradingRow.getContext()), new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(20.0f), tutorTextFactory.dpToPx(20.0f)));
        String string = gradingRow.getContext().getString(R.string.tutor_ft_grading);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TextView gradingLabel = TutorTextFactory.createTextView(tutorTextFactory, string, 13.0f, FontWeight.SEMIBOLD, R.color.tutor_text_secondary, null, false, 48);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(tutorTextFactory.dpToPx(8));
        gradingRow.addView(gradingLabel, layoutParams);
        return gradingRow;
    }

    public final void bindFeedback(SessionTurn turn, boolean isUser) {
        // The pair covers both inputs, so the same turn shown once as the user's and once not
        // counts as a change.
        Pair state = new Pair(turn, isUser);
        // Kotlin's Pair compares both parts with equals, so an equal turn with the same isUser
        // flag returns here and keeps the current views.
        if (state.equals(this.lastState)) {
            return;
        }
        this.lastState = state;
        LinearLayout linearLayout = this.contentLayout;
        // Every rebuild starts from an empty contentLayout, so no views from an earlier turn or
        // state remain.
        linearLayout.removeAllViews();
        Context context = this.context;
        LinearLayout turnRow = new LinearLayout(context);
        turnRow.setOrientation(LinearLayout.HORIZONTAL);
        turnRow.setGravity(Gravity.CENTER_VERTICAL);
        TutorTextFactory tutorTextFactory = this.style;
        turnRow.setBackground(TutorTextFactory.roundedBackground(tutorTextFactory, R.color.tutor_screen, 16.0f, null));
        turnRow.setPadding(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14));
        // The speaker button appears only for the user's own turns; the clip id prefixes the turn
        // id, so turn 7 plays "user-7" from the "local" source.
        if (isUser) {
            String str = "user-" + turn.id;
            TutorAudio audioClip = new TutorAudio(str, "local");
            // The button's played callback takes no argument: it runs sessionInfo.
            SpeakerButton speakerButton = new SpeakerButton(tutorTextFactory, this.player, audioClip, R.drawable.ic_tutor_speaker, this.sessionInfo, 16);
            speakerButton.setId(R.id.ft_btn_sheet_play);
            speakerButton.setBackground(TutorViewKit.createOvalDrawable(tutorTextFactory, R.color.tutor_surface));
            speakerButton.setElevation(tutorTextFactory.dpToPx(1));
            speakerButton.setContentDescription(speakerButton.getContext().getString(R.string.tutor_ft_play_mine_a11y));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(32), tutorTextFactory.dpToPx(32));
            layoutParams.setMarginEnd(tutorTextFactory.dpToPx(12));
            turnRow.addView(speakerButton, layoutParams);
        }
        String text = turn.text;
        // A null or empty text shows a single ellipsis character, so the row never renders blank.
        if (text == null || text.length() <= 0) {
            text = "\u2026";
        }
        TextView turnText = TutorTextFactory.createTextView(tutorTextFactory, text, 15.0f, FontWeight.SEMIBOLD, 0, Float.valueOf(1.45f), false, 40);
        // Zero width with weight 1 lets the text fill the row beside the optional 32dp button.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        turnRow.addView(turnText, layoutParams2);
        VocabChatBuilderKt.addWithMargins(linearLayout, tutorTextFactory, turnRow, 0, -1);
        EvaluationResult feedbackState = turn.evaluation;
        // Queued and grading both add the spinner row under the turn row and stop.
        if (Intrinsics.areEqual(feedbackState, PendingEvaluation.QUEUED) || Intrinsics.areEqual(feedbackState, PendingEvaluation.GRADING)) {
            VocabChatBuilderKt.addWithMargins(linearLayout, tutorTextFactory, createGradingRow(), 12, -1);
            return;
        }
        // Unavailable shows a 14sp secondary-colour message and stops.
        if (Intrinsics.areEqual(feedbackState, PendingEvaluation.UNAVAILABLE)) {
            String string = context.getString(R.string.tutor_ft_feedback_unavailable);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            VocabChatBuilderKt.addWithMargins(linearLayout, tutorTextFactory, TutorTextFactory.createTextView(tutorTextFactory, string, 14.0f, null, R.color.tutor_text_secondary, null, false, 52), 12, -1);
            return;
        }
        // Any remaining state must be EvaluatedFeedback; anything else throws
        // NoWhenBranchMatchedException.
        if (!(feedbackState instanceof EvaluatedFeedback)) {
            throw new NoWhenBranchMatchedException();
        }
        FreeTalkEvaluation evaluation = ((EvaluatedFeedback) feedbackState).evaluation;
        // The warning, with the tutor's name filled into the string, shows when the turn was not
        // understood or the evaluation gives that reason. It does not return, so the LLM status
        // below still decides what follows.
        if (!turn.understood || evaluation.getReason() == FreeTalkReason.NOT_UNDERSTOOD) {
            String string2 = context.getString(R.string.tutor_ft_not_understood, this.tutorName);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            VocabChatBuilderKt.addWithMargins(linearLayout, tutorTextFactory, TutorTextFactory.createTextView(tutorTextFactory, string2, 15.0f, FontWeight.SEMIBOLD, R.color.tutor_warning, null, false, 48), 12, -1);
        }
        DeliveryStatus llmStatus = evaluation.getLlmStatus();
        // PENDING and FAILED end the method after adding a spinner or the unavailable message;
        // every other status builds the note.
        switch (llmStatus) {
            case PENDING:
                VocabChatBuilderKt.addWithMargins(linearLayout, tutorTextFactory, createGradingRow(), 12, -1);
                return;
            case FAILED: {
                String string3 = context.getString(R.string.tutor_ft_feedback_unavailable);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                VocabChatBuilderKt.addWithMargins(linearLayout, tutorTextFactory, TutorTextFactory.createTextView(tutorTextFactory, string3, 14.0f, null, R.color.tutor_text_secondary, null, false, 52), 12, -1);
                return;
            }
            default: {
                LinearLayout noteLayout = null;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // Pieces are appended in a fixed order: comment, then the main error, then the
                // more natural version, each optional.
                String comment = evaluation.getComment();
                if (comment != null && comment.length() > 0) {
                    // Mask 56 drops color, typeface and strikethrough, so the comment goes in as
                    // plain text.
                    appendStyledText$default(spannableStringBuilder, this, comment, null, null, 56);
                }
                FreeTalkError mainError = evaluation.getMainError();
                if (mainError != null) {
                    // A leading space is added only if something was appended already, so the note
                    // never starts with a space.
                    appendStyledText$default(spannableStringBuilder, this, StringUtils.concat(spannableStringBuilder.length() > 0 ? " " : "", context.getString(R.string.tutor_ft_say_instead), " "), null, null, 56);
                    // The wrong form is shown in the wrong-markup colour and struck through.
                    appendStyledText$default(spannableStringBuilder, this, mainError.getWrong(), Integer.valueOf(R.color.tutor_markup_wrong), null, 16);
                    appendStyledText$default(spannableStringBuilder, this, " \u2192 ", null, null, 56);
                    // The right form gets the right-markup colour and semibold, with no
                    // strikethrough.
                    appendStyledText$default(spannableStringBuilder, this, mainError.getRight(), Integer.valueOf(R.color.tutor_markup_right), FontWeight.SEMIBOLD, 32);
                    // With no comment before it, wrong "goed" and right "went" give the label,
                    // then "goed → went." followed by the why text, if any, after a space.
                    appendStyledText$default(spannableStringBuilder, this, ".", null, null, 56);
                    String why = mainError.getWhy();
                    // An empty or null why adds nothing, so the error sentence ends at the full
                    // stop.
                    if (why != null && why.length() > 0) {
                        appendStyledText$default(spannableStringBuilder, this, " " + why, null, null, 56);
                    }
                }
                String naturalVersion = evaluation.getNaturalVersion();
                if (naturalVersion != null && naturalVersion.length() > 0) {
                    // Same separator rule as the error label: a space only when text precedes it.
                    appendStyledText$default(spannableStringBuilder, this, StringUtils.concat(spannableStringBuilder.length() > 0 ? " " : "", context.getString(R.string.tutor_ft_more_natural), " "), null, null, 56);
                    // The natural version is wrapped in double quotes and set bold in the pill
                    // colour, unstruck.
                    appendStyledText$default(spannableStringBuilder, this, HashUtils.concat("\"", naturalVersion, "\""), Integer.valueOf(R.color.tutor_pill_text), FontWeight.BOLD, 32);
                }
                // The note card is built only if at least one piece was appended; with no comment,
                // no main error and no natural version, noteLayout stays null and no card is
                // added.
                if (spannableStringBuilder.length() != 0) {
                    noteLayout = ViewFactory.createLinearLayout(1, context);
                    noteLayout.setBackground(TutorTextFactory.roundedBackground(tutorTextFactory, R.color.tutor_ft_note_background, 16.0f, null));
                    noteLayout.setPadding(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14));
                    // The title row holds a 16dp sparkles icon and the title text 6dp after it.
                    ViewGroup titleRow = HashUtils2.createLinearLayout(context, 0, 16);
                    ImageView imageView = new ImageView(context);
                    imageView.setImageDrawable(TutorViewKit.getScaledDrawable(tutorTextFactory, R.drawable.ic_tutor_sparkles, 16));
                    imageView.setImageTintList(ColorStateList.valueOf(tutorTextFactory.context.getColor(R.color.tutor_pill_text)));
                    // The icon is decorative, and the title
                    // next to it is what gets read.
                    imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    titleRow.addView(imageView, new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(16.0f), tutorTextFactory.dpToPx(16.0f)));
                    String string4 = context.getString(R.string.tutor_ft_improve_title);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    TextView titleView = TutorTextFactory.createTextView(tutorTextFactory, string4, 14.0f, FontWeight.BOLD, R.color.tutor_pill_text, null, false, 48);
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams3.setMarginStart(tutorTextFactory.dpToPx(6));
                    titleRow.addView(titleView, layoutParams3);
                    VocabChatBuilderKt.addWithMargins(noteLayout, tutorTextFactory, titleRow, 0, -1);
                    // The assembled spans go into one 14sp text view below the title row.
                    VocabChatBuilderKt.addWithMargins(noteLayout, tutorTextFactory, TutorTextFactory.createTextView(tutorTextFactory, spannableStringBuilder, 14.0f, null, R.color.tutor_text_strong, Float.valueOf(1.55f), false, 36), 8, -1);
                }
                if (noteLayout != null) {
                    VocabChatBuilderKt.addWithMargins(linearLayout, tutorTextFactory, noteLayout, 12, -1);
                }
                break;
            }
        }
    }
}
