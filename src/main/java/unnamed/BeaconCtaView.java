/*
 * Draws a clickable rounded button entirely on the canvas. The drawn band may be shorter than the
 * view and is centred vertically inside it. onDraw paints optional focus rings, the background, a
 * pressed overlay and a pre-built text layout, using one shared Paint and reused rectangles. Text
 * changes, height changes and drawable-state changes each invalidate the view, so focus and press
 * changes repaint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;

import com.new4english.learnenglish.R;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class BeaconCtaView extends View {
    /**
     * The pressed-check function: onDraw calls it only while the view is pressed, and a true
     * result adds the overlay.
     */
    public final ay4 colorProvider;
    /**
     * Read only by setText, so changing it alone leaves the content description as it was until
     * the next setText call.
     */
    public Locale descriptionLocale;
    public final Paint paint;
    public final RectF strokeBounds;
    public final DisplayScale styleProvider;
    public final CardGeometry geometry;
    public g44 text;
    public final RectF bounds = new RectF();
    /**
     * Zero, negative values and values at or above the view height all mean the full height.
     */
    public int visibleHeightPx;

    public BeaconCtaView(Context context, DisplayScale displayScale, CardGeometry cardGeometry, Function0 pressedCheck) {
        super(context);
        this.styleProvider = displayScale;
        this.geometry = cardGeometry;
        this.colorProvider = (ay4) pressedCheck;
        this.paint = new Paint(1);
        this.strokeBounds = new RectF();
        setId(R.id.beacon_cta);
        setClickable(true);
        setFocusable(true);
    }

    public final Locale getDescriptionLocale() {
        return this.descriptionLocale;
    }

    public final g44 getText() {
        return this.text;
    }

    public final int getVisibleHeightPx() {
        return this.visibleHeightPx;
    }

    /**
     * Reported as a button so accessibility services announce this custom view like one.
     */
    @Override // android.view.View
    public CharSequence getAccessibilityClassName() {
        return "android.widget.Button";
    }

    @Override // android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int height = getHeight();
        int requested = this.visibleHeightPx;
        // Example: a view height of 48 with visibleHeightPx 40 gives a band height of 40 and a top
        // of 4, while visibleHeightPx 0 or 60 falls back to 48 with a top of 0.
        int visibleHeight = (1 <= requested && requested < height) ? this.visibleHeightPx : getHeight();
        float top = (getHeight() - visibleHeight) / 2.0f;
        float cornerRadius = Math.min(this.geometry.cornerRadius, visibleHeight / 2.0f);
        this.bounds.set(0.0f, top, getWidth(), top + visibleHeight);
        if (isFocused()) {
            DisplayScale displayScale = this.styleProvider;
            float strokeWidth = 2 * ((DisplayMetrics) displayScale.displayMetrics).density;
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(strokeWidth);
            this.paint.setColor(this.geometry.innerFocusColor);
            this.strokeBounds.set(this.bounds);
            RectF rectF = this.strokeBounds;
            float outset = -strokeWidth;
            // A negative inset grows the rectangle. At density 2 the stroke is 4 px and is centred
            // 2 px outside the band, so it covers 0 to 4 px outside it, and the radius grows by 2
            // to stay concentric.
            rectF.inset(outset / 2.0f, outset / 2.0f);
            float halfStroke = strokeWidth / 2.0f;
            canvas.drawRoundRect(this.strokeBounds, cornerRadius + halfStroke, cornerRadius + halfStroke, this.paint);
            this.paint.setColor(this.geometry.outerFocusColor);
            this.strokeBounds.set(this.bounds);
            RectF rectF2 = this.strokeBounds;
            float outerOutset = outset * 1.5f;
            // The outer ring uses the same 4 px stroke centred 6 px out, so it covers 4 to 8 px
            // outside the band and sits just beyond the inner ring.
            rectF2.inset(outerOutset, outerOutset);
            float outerExtra = strokeWidth * 1.5f;
            canvas.drawRoundRect(this.strokeBounds, cornerRadius + outerExtra, cornerRadius + outerExtra, this.paint);
        }
        // The focus branch leaves the paint in stroke mode, so fill style must be reset here.
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.geometry.backgroundColor);
        canvas.drawRoundRect(this.bounds, cornerRadius, cornerRadius, this.paint);
        if (isPressed()) {
            Function0 pressedCheck = (Function0) this.colorProvider;
            if (((Boolean) pressedCheck.invoke()).booleanValue()) {
                this.paint.setColor(1543898891);
                canvas.drawRoundRect(this.bounds, cornerRadius, cornerRadius, this.paint);
            }
        }
        g44 textLayoutResult = this.text;
        if (textLayoutResult == null) {
            return;
        }
        Layout layout = textLayoutResult.layout;
        canvas.save();
        // Centres the first line's width across the view and the layout's height within the
        // visible band rather than the full view.
        canvas.translate((getWidth() - layout.getLineWidth(0)) / 2.0f, ((visibleHeight - layout.getHeight()) / 2.0f) + top);
        layout.draw(canvas);
        canvas.restore();
    }

    public final void setDescriptionLocale(Locale locale) {
        this.descriptionLocale = locale;
    }

    public final void setText(g44 textLayoutResult) {
        this.text = textLayoutResult;
        setContentDescription(AppUtilsKt.toLocalizedText(textLayoutResult == null ? null : textLayoutResult.fullText, this.descriptionLocale));
        invalidate();
    }

    public final void setVisibleHeightPx(int i) {
        this.visibleHeightPx = i;
        invalidate();
    }
}
