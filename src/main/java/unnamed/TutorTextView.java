package unnamed;

import android.content.Context;
import android.text.Layout;
import android.widget.TextView;

/**
 * The text view TutorTextFactory.createTextView makes when asked for it (the user's chat lines, the vocabulary
 * chat's lines): a wrapped text is as wide as its widest line, not as the width it was offered, so its bubble
 * hugs the text. guess: the shrink-to-widest-line behaviour is taken from how chat bubbles use it.
 */
public final class TutorTextView extends TextView {
    public TutorTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() < 2) {
            return;
        }
        float widest = 0f;
        for (int line = 0; line < layout.getLineCount(); line++) {
            widest = Math.max(widest, layout.getLineWidth(line));
        }
        int width = (int) Math.ceil(widest) + getCompoundPaddingLeft() + getCompoundPaddingRight();
        if (width < getMeasuredWidth()) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }
}
