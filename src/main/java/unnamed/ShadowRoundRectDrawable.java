package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws a rounded rectangle with a shadow for a {@link ShadowCardView}, then clears its interior.
 */
public final class ShadowRoundRectDrawable extends Drawable {

    public final ShadowCardView cardView;

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowRoundRectDrawable(ShadowCardView cardView) {
        this.cardView = cardView;
        // Shadow layers on shapes are not drawn under hardware acceleration on older API levels,
        // so the card renders in software.
        cardView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(cardView.backgroundColor);
        clearPaint.setXfermode(ShadowCardView.CLEAR_XFERMODE);
        // The shadow is skipped in the layout editor.
        if (!cardView.isInEditMode()) {
            fillPaint.setShadowLayer(
                cardView.shadowSize,
                cardView.shadowOffsetX,
                cardView.shadowOffsetY,
                cardView.shadowColor
            );
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Inset by shadow size plus the offset's magnitude so the shadow fits on every side.
        // For example, size 8 and offsetX -4 give left 12. Right and bottom are inset by the same amounts.
        float left = cardView.shadowSize + Math.abs(cardView.shadowOffsetX);
        float top = cardView.shadowSize + Math.abs(cardView.shadowOffsetY);
        float right = cardView.width - left;
        float bottom = cardView.height - top;
        RectF rect = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(
            rect,
            cardView.cornerRadius,
            cardView.cornerRadius,
            fillPaint
        );
        // Clearing the same rect after the fill leaves the interior transparent, so only the
        // shadow outside the shape remains.
        canvas.drawRoundRect(
            rect,
            cardView.cornerRadius,
            cardView.cornerRadius,
            clearPaint
        );
    }

    /**
     * Alpha and color filters are ignored.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
