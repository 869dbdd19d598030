/*
 * Draws a row of rounded vertical bars from recent amplitude samples. addSample clamps each value
 * to 0..1, appends it, drops the oldest entries beyond the number of bars that fit the width, and
 * requests a redraw. onDraw lays out the stored samples from the right edge toward the left, one
 * per barStep, with each bar centered vertically.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.new4english.learnenglish.R;

import java.util.List;

public final class WaveformView2 extends View {

    public final TutorTextFactory style;
    public final kotlin.collections.ArrayDeque samples;
    public final float barWidth;
    public final float barStep;
    public final Paint barPaint;
    public final RectF barRect;

    private int getCapacity() {
        // Counts the bars that fit, allowing for one extra gap. With 4 dp = 8 px and barStep 12
        // px, a width of 300 gives (300 + 8) / 12 = 25; the result is never below 1.
        return Math.max(1, (int) (((float) getWidth() + (float) style.dpToPx(4)) / barStep));
    }

    public final void addSample(float value) {
        Float clamped = RangesKt.coerceIn(value, 0.0F, 1.0F);
        samples.addLast(clamped);
        // A loop rather than a single removal, because a narrower view can leave several surplus
        // samples.
        while (samples.size() > getCapacity()) {
            samples.removeFirst();
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float xPos = (float) getWidth() - barWidth;
        for (Number number : (List<Number>) CollectionsKt.toList(samples)) {
            float value = number.floatValue();
            // Bars are at least 2 dp tall, so a zero sample still shows a short bar.
            float barVal = Math.max(style.dpToPx(2), value * (float) getHeight());
            // Example: a height of 100 and a value of 0.5 give a 50 px bar from 25 to 75, centered
            // vertically.
            float barTop = ((float) getHeight() - barVal) / 2.0F;
            float barBottom = ((float) getHeight() + barVal) / 2.0F;
            barRect.set(xPos, barTop, xPos + barWidth, barBottom);
            canvas.drawRoundRect(barRect, barWidth / 2.0F, barWidth / 2.0F, barPaint);
            xPos -= barStep;
            // Stops once the next bar would lie entirely left of the view.
            if (xPos + barWidth < 0.0F) {
                break;
            }
        }

    }

    public WaveformView2(Context context, TutorTextFactory style) {
        super(context);
        this.style = style;
        this.samples = new kotlin.collections.ArrayDeque();
        this.barWidth = (float) style.dpToPx(2);
        // The step is the bar width plus a 4 dp gap.
        this.barStep = this.barWidth + (float) style.dpToPx(4);
        // Anti-aliasing gives smooth rounded ends.
        this.barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.barPaint.setColor(this.style.context.getColor(R.color.tutor_text_secondary));
        this.barRect = new RectF();
        this.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }
}
