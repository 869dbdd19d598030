package unnamed;

import android.text.TextPaint;

/**
 * Each instance owns a TextPaint fixed at 10 px text size; the static ThreadLocal cache is shared
 * by all instances.
 */
public final class TextMeasurer implements af3 {
    public static final ThreadLocal cache = new ThreadLocal();
    public final TextPaint paint;

    public TextMeasurer() {
        TextPaint paint = new TextPaint();
        this.paint = paint;
        paint.setTextSize(10.0f);
    }
}
