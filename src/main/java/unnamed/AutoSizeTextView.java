/*
 * A single-line, centered TextView that fits its text to an exact height, shrinks it to fit an
 * exact width, and draws on a pill-shaped GradientDrawable background. setStyle applies the text
 * color, size, typeface, alpha, padding and an optional outline paint. onSizeChanged then rounds
 * the corners to half the height and computes the rectangle that onDraw strokes. A text size set
 * by setStyle is replaced by onMeasure whenever the parent gives an exact dimension.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoSizeTextView extends TextView implements StyledView {
    public final RectF bounds;
    public final GradientDrawable background;
    public Paint strokePaint;
    public boolean strokeEnabled;

    public AutoSizeTextView(Context context) {
        super(context);
        this.bounds = new RectF();
        this.strokeEnabled = false;

        GradientDrawable shape = new GradientDrawable();
        this.background = shape;

        shape.setColor(StyleDefaults.backgroundColor);
        // Shape 0 is GradientDrawable.RECTANGLE; the corner radius set in onSizeChanged turns it
        // into a pill.
        shape.setShape(0);
        setBackgroundDrawable(shape);
        // 17 is Gravity.CENTER, so the text is centered both horizontally and vertically.
        setGravity(17);
        setMaxLines(1);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokeEnabled && strokePaint != null) {
            // Half the height matches the background's corner radius, so the outline follows the
            // pill edge.
            float radius = getHeight() / 2.0f;
            canvas.drawRoundRect(bounds, radius, radius, strokePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // With an exact height, the text fills the height inside the padding.
        if (heightMode == MeasureSpec.EXACTLY) {
            // Example: an exact height of 100 px with 10 px of compound padding at top and bottom
            // gives an 80 px text size.
            int targetTextSize = MeasureSpec.getSize(heightMeasureSpec) - getCompoundPaddingTop() - getCompoundPaddingBottom();

            if (getTextSize() != targetTextSize) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
            }
        }

        // With an exact width, the text is shrunk until it fits on one line.
        if (widthMode == MeasureSpec.EXACTLY && getText() != null) {
            int availableWidth =
                    MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            float lengthAfter = getPaint().measureText(getText(),
                    0,
                    getText().length());

            if (availableWidth < lengthAfter) {
                // Scales the size by the ratio of room to measured width, truncated to an int: 200
                // px of room for text measuring 250 px at 40 px gives 40 × 0.8 = 32 px.
                int textSize = (int) ((getTextSize() * (availableWidth / lengthAfter)));

                if (getTextSize() != textSize) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        }
        // Runs after any text size change, so the measurement uses the new size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (this.background != null) {
            this.background.setCornerRadius(h / 2f);
        }

        if (strokeEnabled && strokePaint != null) {
            // Insets by half the stroke width so the whole stroke stays inside the view; a 4 px
            // stroke on a 200×50 view gives bounds (2, 2, 198, 48).
            float halfStroke = strokePaint.getStrokeWidth() / 2f;

            float left = 0 + halfStroke;
            float top = 0 + halfStroke;

            float right = w - halfStroke;
            float bottom = h - halfStroke;

            bounds.set(left, top, right, bottom);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (this.background != null) {
            this.background.setColor(color);
        }
    }

    @Override
    public void setStyle(ViewStyle style) {
        // A null style.visible counts as off; when off, any earlier strokePaint is kept but onDraw
        // skips it.
        strokeEnabled = style.visible == null ? false : style.visible;

        if (strokeEnabled) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(style.width == null ? StyleDefaults.textColor : style.width);
            strokePaint.setStrokeWidth(style.getCornerRadius(getContext()));
        }

        setTextColor(style.width == null ? StyleDefaults.textColor : style.width);

        setBackgroundColor(style.getHeight());

        // Falls back to 16 dp when style.weight is null; onMeasure may later override this size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, style.weight != null ? DimensionUtils.dpToPx(getContext(),
                style.weight) : DimensionUtils.dpToPx(getContext(), 16));
        setTypeface(Typeface.create(Typeface.DEFAULT, style.maxLines == null ? 0 : style.maxLines));
        setAlpha(style.scaleX == null ? 1F : style.scaleX);
        setPadding(style.getPaddingLeft(getContext()),
                style.getPaddingTop(getContext()),
                style.getPaddingRight(getContext()),
                style.getPaddingBottom(getContext()));
    }
}
