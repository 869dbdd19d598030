/*
 * Clickable, focusable view that draws a gray X centred in its bounds; the stroke width and arm
 * length scale with screen density, not with view size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class StrokeCrossView extends View {
    public final float density;
    public final Paint paint;

    public StrokeCrossView(Context context) {
        super(context);
        this.density = context.getResources().getDisplayMetrics().density;
        // Anti-aliasing smooths the diagonal strokes.
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // On a density-2 screen, for example, the stroke is 4.8 px wide.
        strokePaint.setStrokeWidth(2.4f * this.density);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(Color.rgb(113, 118, 128));
        this.paint = strokePaint;
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float cx = ((float) getWidth()) / 2.0f;
        float cy = ((float) getHeight()) / 2.0f;
        // Each line runs pad px from the centre along both axes; at density 2, pad is 9.6 px, so
        // the X covers a 19.2 px square, plus the round caps, whatever size the view is.
        float pad = 4.8f * this.density;
        canvas.drawLine(cx - pad, cy - pad, cx + pad, cy + pad, this.paint);
        canvas.drawLine(cx + pad, cy - pad, cx - pad, cy + pad, this.paint);
    }
}
