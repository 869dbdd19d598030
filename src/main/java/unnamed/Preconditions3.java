/*
 * Static helpers of three kinds: checks that throw the standard null, state, argument and index
 * exceptions; Timber logging with a numeric level; and window-inset padding. Every inset entry
 * point funnels into padForSystemBars. The one-argument forms pad left, top and right but never
 * bottom. parseSegments turns "**" markup into plain and bold Segment3 pieces.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import java.util.ArrayList;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import timber.log.Timber;

/**
 * Preconditions the callers check, and the window insets a screen's views take as padding (edge to edge:
 * each chosen side gets the system bars' inset on top of the view's own padding).
 */
public final class Preconditions3 {
    private Preconditions3() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            // String.valueOf turns a null message into the text "null" instead of failing again.
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    public static void check(boolean condition) {
        checkState(condition);
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Valid indexes run from 0 to size - 1, so a size of 0 rejects every index; index 3 with size
     * 3 throws "index: 3, size: 3".
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    /** 1 logs at debug, 2 as a warning, anything else as an error. */
    public static void log(int level, String tag, String format, Object... args) {
        int priority = level == 1 ? Log.DEBUG : level == 2 ? Log.WARN : Log.ERROR;
        // The Timber tag applies to this one log call only.
        Timber.Forest.tag(tag).log(priority, format, args);
    }

    public static void applyInsets(View view, boolean left, boolean top, boolean right, boolean bottom) {
        padForSystemBars(view, left, top, right, bottom);
    }

    public static void applyWindowInsets(View view, boolean left, boolean top, boolean right, boolean bottom) {
        padForSystemBars(view, left, top, right, bottom);
    }

    public static void configure(View view, boolean left, boolean top, boolean right, boolean bottom) {
        padForSystemBars(view, left, top, right, bottom);
    }

    public static void applyEdgeToEdge(View view, boolean left, boolean top, boolean right, boolean bottom) {
        padForSystemBars(view, left, top, right, bottom);
    }

    public static void applyWindowInsets(View view) {
        padForSystemBars(view, true, true, true, false);
    }

    public static void prepareView(View view) {
        padForSystemBars(view, true, true, true, false);
    }

    public static void setupContentLayout(View view) {
        padForSystemBars(view, true, true, true, false);
    }

    public static void setupRootView(View view) {
        padForSystemBars(view, true, true, true, false);
    }

    public static void setupScrollInsets(View view) {
        padForSystemBars(view, true, true, true, false);
    }

    public static void prepare(View view) {
        padForSystemBars(view, true, true, true, false);
    }

    public static void prepareContentLayout(View view) {
        padForSystemBars(view, true, true, true, false);
    }

    public static void setupToolbar(View view) {
        padForSystemBars(view, true, true, true, false);
    }

    public static void applyTo(View view) {
        padForSystemBars(view, true, true, true, false);
    }

    private static void padForSystemBars(View view, boolean left, boolean top, boolean right, boolean bottom) {
        // The padding is read once, here, so each insets pass adds the bars to the view's own
        // padding instead of adding to the previous result.
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        // ViewCompat keeps only the latest listener on a view, and it runs each time insets are
        // dispatched to it.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            // With an own top padding of 16 and a 24 px status bar, top = true gives 40 and top =
            // false keeps 16.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(paddingLeft + (left ? bars.left : 0), paddingTop + (top ? bars.top : 0),
                    paddingRight + (right ? bars.right : 0), paddingBottom + (bottom ? bars.bottom : 0));
            // The insets are returned unconsumed, so they are still passed on to the view's
            // children.
            return insets;
        });
    }

    /**
     * Splits tutor text at its "**" markers: the pieces between a pair are BOLD, the rest PLAIN, and
     * empty pieces are dropped ("Tap **here**" gives "Tap " and "here").
     */
    public static ArrayList<Segment3> parseSegments(String text) {
        ArrayList<Segment3> segments = new ArrayList<>();
        // Limit -1 keeps trailing empty pieces; "**a**" splits into "", "a", "" and yields one
        // BOLD "a". An unclosed marker still bolds the rest: "a **b" gives PLAIN "a " and BOLD
        // "b".
        String[] parts = text.split("\\*\\*", -1);
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].isEmpty()) {
                // Even indexes lie outside a marker pair and odd ones inside.
                segments.add(new Segment3(parts[i], i % 2 == 0 ? SegmentKind.PLAIN : SegmentKind.BOLD));
            }
        }
        return segments;
    }
}
