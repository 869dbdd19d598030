/*
 * Makes a transcript mark clickable: a click opens a bottom sheet with the mark's label in its
 * type colour, an explanatory note and a close button. The note is the mark's own text, or a
 * standard text for its type when blank, and pause marks with known seconds get a duration line
 * above it. Drawing only sets the underline from the constructor flag.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.text.StringsKt;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MarkNoteClickSpan extends ClickableSpan {

    public final SpeakingTranscriptFragment renderer;
    public final TranscriptMark note;
    public final boolean underlined;

    public MarkNoteClickSpan(SpeakingTranscriptFragment renderer, TranscriptMark note, boolean underlined) {
        this.renderer = renderer;
        this.note = note;
        this.underlined = underlined;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        SpeakingTranscriptFragment renderer = this.renderer;
        Context context = renderer.getContext();
        // Without a context no sheet can be built, so the click is ignored.
        if (context == null) {
            return;
        }
        TranscriptMark value = this.note;
        ApiCategory type = value.getType();
        // OTHER marks and marks with no type open nothing.
        if (type == ApiCategory.OTHER) {
            type = null;
        }
        if (type == null) {
            return;
        }
        String note = value.getNote();
        // Fall back to the standard note text for this mark type
        if (StringsKt.isBlank(note)) {
            int noteRes;
            switch (type) {
                case FILLER:
                    noteRes = R.string.ielts_speaking_mark_note_fil;
                    break;
                case ONE_CLAUSE:
                    noteRes = R.string.ielts_speaking_mark_note_one;
                    break;
                case REPEATED:
                    noteRes = R.string.ielts_speaking_mark_note_rep;
                    break;
                case PAUSE:
                    noteRes = R.string.ielts_speaking_mark_note_pau;
                    break;
                // Every type not listed above falls back to the ielts_speaking_mark_note_gra text.
                default:
                    noteRes = R.string.ielts_speaking_mark_note_gra;
                    break;
            }
            note = renderer.getString(noteRes);
            Intrinsics.checkNotNullExpressionValue(note, "getString(...)");
        }
        if (type == ApiCategory.PAUSE && value.getSeconds() != null) {
            // With seconds of 3, the sheet shows the pause chip text formatted with 3, a line
            // break, then the note.
            note = renderer.getString(R.string.ielts_speaking_mark_pau_chip, value.getSeconds()) + "\n" + note;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        LinearLayout content = TutorUi.createColumn(12, context);
        content.setBackgroundColor(context.getColor(R.color.reading_surface_card));
        // Padding is 20 on the left, top and right and 24 at the bottom, each converted through
        // dpToPx.
        content.setPadding(TutorUi.dpToPx(20, context), TutorUi.dpToPx(20, context), TutorUi.dpToPx(20, context), TutorUi.dpToPx(24, context));
        String text = renderer.getString(SpeakingMarkResources.getLabelRes(type));
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        content.addView(TutorUi.createSpacedLabel(context, text, 11.0f, SpeakingMarkResources.getForegroundColorRes(type), 0.09f));
        TextView view = TutorUi.createStyledText(context, note, 15.0f, 0, 24);
        // Line height becomes 1.4 times the normal height with no extra added spacing.
        view.setLineSpacing(0.0f, 1.4f);
        content.addView(view);
        String label = renderer.getString(R.string.ielts_writing_close);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        content.addView(TutorUi.createSecondaryButton(8, new DismissDialogAction2(sheet, 1), context, label));
        sheet.setContentView(content);
        sheet.show();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super is not called, so the paint keeps its current colour instead of the link colour
        // and forced underline that ClickableSpan would apply.
        ds.setUnderlineText(this.underlined);
    }
}
