package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import kotlin.text.StringsKt;

/**
 * Static helpers that callers name DrawableFactory, written from those callers (WidgetTextHelper.updateWidget, the quizzes' answer boxes).
 */
public final class DrawableFactory {
    private DrawableFactory() {
    }

    /**
     * The vocabulary widget's rows for its size: the example needs the wide flag (width 250 or more), its translation the
     * tall flag (also height 270 or more); a blank text hides its row.
     */
    public static WidgetLayout buildLayout(Context context, WidgetWordItem item, int width, int height, boolean wide, boolean tall) {
        return new WidgetLayout(wide && !StringsKt.isBlank(item.example), tall && !StringsKt.isBlank(item.exampleLocalized));
    }

    /** The word's phonetic as the widget shows it; "" when it has none. */
    public static String phoneticText(WidgetWordItem item) {
        return item.phonetic == null ? "" : StringsKt.trim((CharSequence) item.phonetic).toString();
    }

    /**
     * A quiz answer box: plain text on one line with no suggestions or auto-correct (they would give the answer
     * away), and Done as the keyboard action, which the quizzes' editor-action listeners take as "check".
     */
    public static void setupEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }
}
