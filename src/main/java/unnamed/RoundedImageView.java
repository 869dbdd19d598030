/*
 * Draws one bitmap into a custom view in one of two ways. When dest is set, the whole bitmap is
 * stretched into that rectangle and clipped to the view bounds, and radii are ignored. Otherwise
 * the bitmap is scaled uniformly and centred, filling the view when centerCrop is true or fitting
 * inside it when false. In that mode it is clipped to a rounded rectangle if any corner radius is
 * positive. The setters invalidate so the next onDraw uses the new value, and the matrix, path and
 * rectangles are reused across draws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedImageView extends View {
    public final Bitmap bitmap;
    public final boolean centerCrop;
    public RectF dest;
    public final Paint paint;
    public final Matrix matrix;
    public final Path path;
    public final RectF viewRect;
    public final RectF srcRect;
    /**
     * Holds eight entries, an x and y radius for each corner, refilled from radii on every rounded
     * draw.
     */
    public final float[] radiiBuffer;
    /**
     * Gives the corner radii in the order Path.addRoundRect uses: top-left, top-right,
     * bottom-right, bottom-left. Once any radius is positive, onDraw reads indices 0 to 3, so the
     * array needs at least four entries.
     */
    public float[] radii;

    public RoundedImageView(Context context, Bitmap bitmap, boolean centerCrop) {
        super(context);

        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        this.bitmap = bitmap;
        this.centerCrop = centerCrop;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.matrix = new Matrix();
        this.path = new Path();
        this.viewRect = new RectF();
        this.srcRect = new RectF();
        this.radiiBuffer = new float[8];
        this.radii = new float[4];
    }

    public final float[] getRadii() {
        return this.radii;
    }

    public final void setRadii(float[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.radii = value;
        this.invalidate();
    }

    public final RectF getDest() {
        return this.dest;
    }

    public final void setDest(RectF dest) {
        this.dest = dest;
        this.invalidate();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Clickable instances report themselves to accessibility services as a button.
        if (this.isClickable()) {
            return "android.widget.Button";
        }

        CharSequence className = super.getAccessibilityClassName();
        Intrinsics.checkNotNullExpressionValue(className, "getAccessibilityClassName(...)");

        return className;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // Nothing is drawn until layout has given the view a positive width and height.
        if (this.getWidth() <= 0 || this.getHeight() <= 0) {
            return;
        }

        RectF dest = this.dest;
        Paint paint = this.paint;
        Matrix matrix = this.matrix;
        Bitmap bitmap = this.bitmap;

        if (dest != null) {
            float bitmapWidth = bitmap.getWidth();
            float bitmapHeight = bitmap.getHeight();

            this.srcRect.set(0f, 0f, bitmapWidth, bitmapHeight);
            // FILL scales each axis on its own, so the aspect ratio is not kept. For example, a
            // 100x50 bitmap drawn into a 200x200 dest is scaled by 2 horizontally and 4
            // vertically.
            matrix.setRectToRect(this.srcRect, dest, Matrix.ScaleToFit.FILL);

            canvas.save();
            canvas.clipRect(0f, 0f, this.getWidth(), this.getHeight());
            canvas.drawBitmap(bitmap, matrix, paint);
            canvas.restore();

            return;
        }

        float scaleX = (float) this.getWidth() / bitmap.getWidth();
        float scaleY = (float) this.getHeight() / bitmap.getHeight();
        // Example: a 200x100 bitmap in a 100x100 view gives scaleX 0.5 and scaleY 1. centerCrop
        // picks 1, so the bitmap overflows sideways. Fitting picks 0.5 and leaves empty bands
        // above and below.
        float scale = this.centerCrop ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);

        // With scale 1 from the example above, translateX is (100 - 200) / 2 = -50, so the
        // overflow is cropped equally on both sides.
        float translateX = (this.getWidth() - bitmap.getWidth() * scale) / 2f;
        float translateY = (this.getHeight() - bitmap.getHeight() * scale) / 2f;

        matrix.setScale(scale, scale);
        matrix.postTranslate(translateX, translateY);

        canvas.save();

        boolean hasRadius = false;

        for (float radius : this.radii) {
            if (radius > 0f) {
                hasRadius = true;

                break;
            }
        }

        if (hasRadius) {
            Path path = this.path;
            path.reset();

            float width = this.getWidth();
            float height = this.getHeight();

            this.viewRect.set(0f, 0f, width, height);

            // Each corner uses the same value for its x and y radius, so the corners are circular
            // rather than elliptical.
            for (int i = 0; i < 4; i++) {
                this.radiiBuffer[i * 2] = this.radii[i];
                this.radiiBuffer[i * 2 + 1] = this.radii[i];
            }

            path.addRoundRect(this.viewRect, this.radiiBuffer, Path.Direction.CW);
            canvas.clipPath(path);
        }

        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }
}
