/*
 * RecyclerView adapter that shows one row per turn of transcriptState, with rows built in code.
 * onCreateViewHolder builds a vertical row: a header line (speaker, start time, answers), the body
 * text and a translation line. onBindViewHolder fills the row from the turn, the answers in
 * translationsByIndex, the translations list, and the controller's bilingual and highlighted-turn
 * state. Taps on the speaker or time labels and on body links go to the IeltsTranscriptFragment.
 * The public fields are read at bind time, so callers must notify the adapter after changing them.
 */
package unnamed;

import android.view.Gravity;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;

public final class TranscriptAdapter extends RecyclerView.Adapter {
    /**
     * Maps a turn position to its answer strings. It starts as an empty map and is cast to Map on
     * each bind.
     */
    public Object translationsByIndex;
    public Part transcriptState;
    /**
     * Per-turn translations, used only when their count equals the number of turns.
     */
    public List translations;
    public final IeltsTranscriptFragment playbackController;
    /**
     * While true, a bilingual row without a translation shows the translating placeholder instead
     * of hiding the line.
     */
    public boolean isTranslating;

    public TranscriptAdapter(IeltsTranscriptFragment playbackController) {
        super();
        this.translationsByIndex = Collections.emptyMap();
        this.playbackController = playbackController;
    }

    /**
     * textSize goes to setTextSize, so it is in scaled pixels; colorRes is resolved through the
     * context.
     */
    public static final TextView createStyledTextView(Context context, float textSize, int colorRes, boolean showBoldFont) {
        TextView textView = new TextView(context);
        textView.setTextSize(textSize);
        textView.setTextColor(context.getColor(colorRes));
        if (showBoldFont) {
            // Bold is applied on top of the current typeface.
            textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.BOLD));
        }
        return textView;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // A missing state or a missing turns list counts as zero rows.
        List list;
        Part listState = this.transcriptState;
        if (listState != null && (list = listState.turns) != null) {
            return list.size();
        }
        return 0;
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String str2;
        Intrinsics.checkNotNullParameter(holder, "h");
        TranscriptViewHolder transcriptViewHolder = (TranscriptViewHolder) holder;
        TextView tvTranslation = transcriptViewHolder.translationView;
        TextView tvBody = transcriptViewHolder.bodyView;
        TextView tvAnswers = transcriptViewHolder.answersView;
        TextView tvStart = transcriptViewHolder.timeView;
        TextView tvSpeaker = transcriptViewHolder.speakerView;
        View itemView = transcriptViewHolder.itemView;
        Context context = itemView.getContext();
        Part listState = this.transcriptState;
        // Binding before a state is set leaves the row's views unchanged.
        if (listState == null) {
            return;
        }
        List list = listState.turns;
        final IeltsTurnEntity turn = (IeltsTurnEntity) list.get(position);
        // Narrator matching ignores case. Narrator rows get the tertiary speaker colour and an
        // italic body.
        boolean isNarrator = StringsKt.equals(turn.getSpeaker(), "narrator", true);
        String upperCase = turn.getSpeaker().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        tvSpeaker.setText(upperCase);
        // A blank speaker hides the label. Locale.ROOT keeps upper-casing independent of the
        // device language.
        tvSpeaker.setVisibility(true ^ StringsKt.isBlank(turn.getSpeaker()) ? View.VISIBLE : View.GONE);
        tvSpeaker.setTextColor(context.getColor(isNarrator ? R.color.reading_text_tertiary : R.color.reading_brand_600));
        Number startSec = turn.getStartSec();
        if (startSec != null) {
            // Start seconds are truncated to whole seconds, clamped at zero and shown as mm:ss.
            // For example, 125.7 gives 02:05, -3 gives 00:00, and minutes are not capped, so 3725
            // gives 62:05.
            int i = (int) startSec.doubleValue();
            if (i < 0) {
                i = 0;
            }
            str2 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i / 60), Integer.valueOf(i % 60)}, 2));
        } else {
            str2 = null;
        }
        // A turn without a start time gets an empty label, so a recycled row does not keep the
        // previous value.
        tvStart.setText(str2 != null ? str2 : "");
        // One action, tied to this turn and the controller, serves both header labels.
        TaskDispatcher2 continuationAction = new TaskDispatcher2(12, turn, this.playbackController);
        ViewClickBinder2.setClickAction(tvSpeaker, continuationAction);
        ViewClickBinder2.setClickAction(tvStart, continuationAction);
        // A position missing from the map is treated as having no answers.
        List listForPosition = (List) ((Map) this.translationsByIndex).get(position);
        List emptyList = CollectionsKt.emptyList();
        if (listForPosition == null) {
            listForPosition = emptyList;
        }
        // A limit of -1 joins every answer. For example, answers A and C show the answers label
        // followed by "A, C".
        tvAnswers.setText(listForPosition.isEmpty() ? "" : context.getString(R.string.ielts_transcript_answers) + " " + CollectionsKt.joinToString(listForPosition, ", ", "", "", -1, "...", null));
        tvAnswers.setVisibility(listForPosition.isEmpty() ? View.GONE : View.VISIBLE);
        // The body gets an empty highlight list and a link action bound to this turn.
        tvBody.setText(ReadingHighlighter.applyHighlights(context, turn.getText(), emptyList, null, new ActionLambda(7, this.playbackController, turn), 48));
        tvBody.setTypeface(null, isNarrator ? Typeface.ITALIC : Typeface.NORMAL);
        String string2 = null;
        List translations = this.translations;
        int size = list.size();
        // A translations list of a different size does not match the current turns and is ignored;
        // a blank entry counts as missing.
        if (translations != null) {
            List forCurrentState = translations.size() == size ? translations : null;
            if (forCurrentState != null && (string2 = (String) CollectionsKt.getOrNull(forCurrentState, position)) != null && StringsKt.isBlank(string2)) {
                string2 = null;
            }
        }
        // The line shows only in bilingual mode, and then only when a translation exists or one is
        // in progress. Otherwise the placeholder text is set but the line stays hidden.
        tvTranslation.setVisibility(this.playbackController.isBilingual() && (string2 != null || this.isTranslating) ? View.VISIBLE : View.GONE);
        tvTranslation.setText(string2 != null ? string2 : context.getString(R.string.ielts_transcript_translating));
        // Only the controller's highlighted turn gets the playing background. Other rows are reset
        // to colour 0, which is transparent, because views are recycled.
        itemView.setBackgroundColor(position == this.playbackController.getHighlightedTurn() ? context.getColor(R.color.ielts_transcript_playing_bg) : 0);
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        // Sizes given in dp are multiplied by density. For example, density 2.75 turns the 8 dp
        // spacing into 22 px and the 10 dp padding into 27 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView speakerView = createStyledTextView(context, 12.0f, R.color.reading_brand_600, true);
        TextView timeView = createStyledTextView(context, 11.5f, R.color.reading_text_tertiary, false);
        TextView answersView = createStyledTextView(context, 11.0f, R.color.reading_feedback_ok_fg, true);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.addView(speakerView);
        int spacing = (int) (8 * density);
        timeView.setPadding(spacing, 0, 0, 0);
        linearLayout.addView(timeView);
        answersView.setPadding(spacing, 0, 0, 0);
        linearLayout.addView(answersView);
        TextView bodyView = createStyledTextView(context, 15.0f, R.color.reading_text_primary, false);
        bodyView.setLineSpacing(0.0f, 1.25f);
        bodyView.setHighlightColor(Color.TRANSPARENT);
        // A movement method is needed for the clickable spans in the body to respond to touches.
        bodyView.setMovementMethod(LinkClickMovementMethod.instance);
        TextView translationView = createStyledTextView(context, 13.5f, R.color.reading_text_tertiary, false);
        translationView.setLineSpacing(0.0f, 1.2f);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        int horizontalPadding = (int) (10 * density);
        linearLayout2.setPadding(horizontalPadding, spacing, horizontalPadding, spacing);
        // Each row fills the width, with a 4 dp gap below it.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = (int) (4 * density);
        linearLayout2.setLayoutParams(params);
        linearLayout2.addView(linearLayout);
        linearLayout2.addView(bodyView);
        ViewGroup.LayoutParams layoutParams = translationView.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.topMargin = (int) (density * 3);
        }
        linearLayout2.addView(translationView);
        // The holder keeps direct references to the five text views, so binding needs no view
        // lookups.
        return new TranscriptViewHolder(linearLayout2, speakerView, timeView, answersView, bodyView, translationView);
    }

    /** One turn's row: the header line (speaker, time, answers), the body and the translation. */
    static final class TranscriptViewHolder extends RecyclerView.ViewHolder {
        final TextView speakerView, timeView, answersView, bodyView, translationView;

        TranscriptViewHolder(View itemView, TextView speakerView, TextView timeView, TextView answersView, TextView bodyView, TextView translationView) {
            super(itemView);
            this.speakerView = speakerView;
            this.timeView = timeView;
            this.answersView = answersView;
            this.bodyView = bodyView;
            this.translationView = translationView;
        }
    }
}
