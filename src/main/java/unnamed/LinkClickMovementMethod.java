/*
 * A text movement method that fires a ClickableSpan only on a clean tap. The finger must move no
 * more than 24 pixels on either axis, the press must last under 300 ms, and no text may be
 * selected. All other touches, including drags and long presses, go to ArrowKeyMovementMethod. The
 * down position and time are static, so the shared instance supports one touch sequence at a time
 * across every TextView that uses it.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickMovementMethod extends ArrowKeyMovementMethod {
    public static final LinkClickMovementMethod instance;
    public static long touchDownTime;
    public static float touchDownX;
    public static float touchDownY;

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(spannable, "buffer");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int n = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and action 1 is ACTION_UP; every other action is passed straight
        // through.
        if (n != 0) {
            if (n != 1) return super.onTouchEvent(textView, spannable, motionEvent);
            // Movement of more than 24 pixels on either axis counts as a drag, not a tap.
            n = !(Math.abs(motionEvent.getX() - touchDownX) > 24.0f) && !(Math.abs(motionEvent.getY() - touchDownY) > 24.0f) ? 0 : 1;
            boolean bl = motionEvent.getEventTime() - touchDownTime < 300L;
            boolean bl2 = Selection.getSelectionStart(spannable) != Selection.getSelectionEnd(spannable);
            if (n != 0) return super.onTouchEvent(textView, spannable, motionEvent);
            if (!bl) return super.onTouchEvent(textView, spannable, motionEvent);
            if (bl2) return super.onTouchEvent(textView, spannable, motionEvent);
            // Converts the touch point to layout coordinates by removing padding and adding
            // scroll, then finds the character offset under it.
            n = (int)motionEvent.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
            int n2 = (int)motionEvent.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
            Layout layout = textView.getLayout();
            // Without a layout the offset falls back to 0.
            n = layout == null ? 0 : layout.getOffsetForHorizontal(layout.getLineForVertical(n2), n);
            ClickableSpan[] spans = spannable.getSpans(n, n, ClickableSpan.class);
            Intrinsics.checkNotNull(spans);
            if (spans.length == 0) return super.onTouchEvent(textView, spannable, motionEvent);
            // Only the first span at that offset is clicked. The selection is then removed so that
            // the tap leaves no cursor highlight.
            spans[0].onClick(textView);
            Selection.removeSelection(spannable);
            return true;
        }
        touchDownX = motionEvent.getX();
        touchDownY = motionEvent.getY();
        touchDownTime = motionEvent.getEventTime();
        return super.onTouchEvent(textView, spannable, motionEvent);
    }

    static {
        instance = new LinkClickMovementMethod();
    }
}
