package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * A tappable word of a reading text (written from its caller, the reading highlighter): a tap hands
 * the word and its start offset to onWordClick. Every word carries one, so the text keeps its own
 * colour and gets no underline.
 */
public final class ReadingSpan extends ClickableSpan {
    public final String word;
    public final int start;
    public final Function2 onWordClick;

    public ReadingSpan(String word, int start, Function2 onWordClick) {
        this.word = word;
        this.start = start;
        this.onWordClick = onWordClick;
    }

    @Override
    public void onClick(View widget) {
        onWordClick.invoke(word, start);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
