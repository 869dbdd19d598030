/*
 * Draws a precomputed text layout held in a TextLayoutEntry rather than laying text out itself.
 * setText stores the entry, derives a content description from its full text and the description
 * locale, then requests layout and redraw. onMeasure sizes the view to the layout's width and
 * height, and onDraw paints the layout onto the canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.view.View;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutTextView extends View {
    /**
     * Read only when setText builds the content description, so set it before setText; changing it
     * later leaves the current description as it is.
     */
    public Locale descriptionLocale;
    public TextLayoutEntry text;

    public LayoutTextView(Context context) {
        super(context);
    }

    public final Locale getDescriptionLocale() {
        return this.descriptionLocale;
    }

    public final TextLayoutEntry getText() {
        return this.text;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        TextLayoutEntry textLayoutEntry = this.text;
        if (textLayoutEntry != null) {
            Layout layout = textLayoutEntry.layout;
            if (layout != null) {
                layout.draw(canvas);
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int width;
        TextLayoutEntry textLayoutEntry = this.text;
        Layout layout;
        if (textLayoutEntry != null && (layout = textLayoutEntry.layout) != null) {
            width = layout.getWidth();
        } else {
            width = 0;
        }
        // A missing entry or layout measures as 0 by 0 before resolveSize applies the parent's
        // constraints.
        setMeasuredDimension(View.resolveSize(width, i), View.resolveSize(textLayoutEntry != null && textLayoutEntry.layout != null ? textLayoutEntry.layout.getHeight() : 0, i2));
    }

    public final void setDescriptionLocale(Locale locale) {
        this.descriptionLocale = locale;
    }

    public final void setText(TextLayoutEntry textLayoutEntry) {
        this.text = textLayoutEntry;
        setContentDescription(AppUtilsKt.toContentDescription(textLayoutEntry != null ? textLayoutEntry.fullText : null, this.descriptionLocale));
        requestLayout();
        invalidate();
    }
}
