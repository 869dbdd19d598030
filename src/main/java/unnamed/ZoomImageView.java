/*
 * An image view that fits its drawable into the padded area and lets the user pan it once it is
 * zoomed, with imageMatrix holding the image's position and scale. fitToView sets the base scale
 * in currentScale and centers the image, and it runs on layout changes and whenever a drawable is
 * set. onTouchEvent passes every event to a ScaleGestureDetector whose listener is given this
 * view, pans the matrix while zoomed, blocks parent interception during zoom or multi-touch, and
 * turns a plain tap into performClick. centerImage clamps or recenters after each pan.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ZoomImageView extends AppCompatImageView {
    public final ScaleGestureDetector scaleDetector;
    public final Matrix imageMatrix;
    /**
     * Scratch buffer for Matrix.getValues, reused so touch handling allocates nothing.
     */
    public final float[] matrixValues;
    /**
     * The base fit scale from fitToView; a matrix scale more than 1% above it counts as zoomed.
     */
    public float currentScale;

    /**
     * Last pointer position, used to compute per-move deltas while panning.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Set when a move passes the slop or a second finger lifts; while set, ACTION_UP does not
     * click.
     */
    public boolean dragging;
    /**
     * Where the gesture started, measured against the slop before panning begins.
     */
    public float downX;
    public float downY;
    
    /**
     * The system touch slop in pixels, read once.
     */
    public final int touchSlop;

    public ZoomImageView(Context context) {
        super(context);
        matrixValues = new float[9];
        imageMatrix = new Matrix();
        currentScale = 1f;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        // MATRIX scale type makes the view draw through imageMatrix instead of its own scaling.
        setScaleType(ImageView.ScaleType.MATRIX);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // Scales the drawable to fit inside the padded view, keeping its aspect ratio, and centers it
    public final void fitToView() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;

        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Returns early before layout or when the drawable has no intrinsic size, as with a color
        // drawable that reports -1; onLayout refits once bounds are known.
        if (availableWidth <= 0 || availableHeight <= 0 ||
                drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }

        float scaleX = availableWidth / (float) drawable.getIntrinsicWidth();
        float scaleY = availableHeight / (float) drawable.getIntrinsicHeight();
        // The smaller ratio fits both sides. Example: a 400x200 image in a 200x200 area gives
        // scaleX 0.5 and scaleY 1, so the scale is 0.5 and the image becomes 200x100.
        currentScale = Math.min(scaleX, scaleY);

        imageMatrix.reset();
        imageMatrix.postScale(currentScale, currentScale);

        float scaledWidth = drawable.getIntrinsicWidth() * currentScale;
        float scaledHeight = drawable.getIntrinsicHeight() * currentScale;
        // Splits the leftover space evenly; in that example dx is the left padding and dy is the
        // top padding plus (200 - 100) / 2, or 50.
        float dx = getPaddingLeft() + (availableWidth - scaledWidth) / 2;
        float dy = getPaddingTop() + (availableHeight - scaledHeight) / 2;

        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refits only when the bounds changed, so a zoomed image is not reset on every layout
        // pass.
        if (changed) {
            fitToView();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Without a drawable, the gesture is not consumed.
        if (getDrawable() == null) return false;

        // The detector sees each event first, so the isInProgress checks below already reflect
        // this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                imageMatrix.getValues(matrixValues);
                // When zoomed more than 1% past the base scale, the parent is kept from
                // intercepting so that a scrolling parent does not take over the pan.
                if (matrixValues[Matrix.MSCALE_X] > currentScale * 1.01f) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            }
            // A second finger means a pinch, so the parent is blocked at any zoom.
            case MotionEvent.ACTION_POINTER_DOWN: {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Tracks the finger that stays down, pointer 1 if pointer 0 lifted and pointer 0
                // otherwise, so the next move delta does not jump.
                final int index = event.getActionIndex() ==
                        0 ? 1 :
                        0;
                lastTouchX = event.getX(index);
                lastTouchY = event.getY(index);
                downX = lastTouchX;
                downY = lastTouchY;
                // A gesture that used more than one finger is not a tap.
                dragging = true;
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // No panning during a pinch; only single-finger moves on a zoomed image pan.
                if (!scaleDetector.isInProgress()) {
                    imageMatrix.getValues(matrixValues);
                    if (matrixValues[Matrix.MSCALE_X] > currentScale * 1.01f) {
                        if (event.getPointerCount() == 1) {
                            if (!dragging) {
                                final float dx = Math.abs(event.getX() - downX);
                                final float dy = Math.abs(event.getY() - downY);
                                // Panning starts once either axis passes the slop; with a slop of
                                // 8, a move of (5, 9) from the down point starts it.
                                if (Math.max(dx, dy) > touchSlop) {
                                    dragging = true;
                                }
                            }
                            if (dragging) {
                                final float dx = event.getX() - lastTouchX;
                                final float dy = event.getY() - lastTouchY;
                                imageMatrix.postTranslate(dx, dy);
                                // Clamps after every translate, so the image stays centered or
                                // keeps covering the edges.
                                centerImage();
                            }
                        }
                    }
                }
                // Updated on every move, even when not panning, so a pan that starts later
                // measures from the latest position.
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                ViewParent parent = getParent();
                if (parent != null) {
                    // Parent interception is allowed again at the end of every gesture.
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                // Cancel never clicks; only an up with no drag and no active scale does.
                if (!dragging && !scaleDetector.isInProgress()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        // a tap without dragging or scaling counts as a click
                        super.performClick();
                        return true;
                    }
                }
                break;
            }
        }
        // Every event is consumed while a drawable is set, so the rest of the gesture keeps coming
        // to this view.
        return true;
    }

    public final void centerImage() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;

        RectF drawableRect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Maps the drawable's bounds through the matrix to find where it is drawn in view
        // coordinates.
        imageMatrix.mapRect(drawableRect);

        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        float dx = 0;
        float dy = 0;

        // Handle horizontal centering
        if (drawableRect.width() <= viewWidth) {
            // A narrower image is centered; a wider one is only pulled back when a gap opens at
            // its left or right edge.
            dx = getPaddingLeft() + (viewWidth - drawableRect.width()) / 2 - drawableRect.left;
        } else {
            if (drawableRect.left > getPaddingLeft()) {
                dx = getPaddingLeft() - drawableRect.left;
            } else if (drawableRect.right < viewWidth + getPaddingLeft()) {
                // Example: view width 300, padding 0, an image 400 wide whose right edge is at 250
                // gives dx 50, closing the right gap.
                dx = getPaddingLeft() + viewWidth - drawableRect.right;
            }
        }

        // Handle vertical centering
        if (drawableRect.height() <= viewHeight) {
            // The vertical axis follows the same rule, using the top padding and the height.
            dy = getPaddingTop() + (viewHeight - drawableRect.height()) / 2 - drawableRect.top;
        } else {
            if (drawableRect.top > getPaddingTop()) {
                dy = getPaddingTop() - drawableRect.top;
            } else if (drawableRect.bottom < viewHeight + getPaddingTop()) {
                dy = getPaddingTop() + viewHeight - drawableRect.bottom;
            }
        }

        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Refits on every new drawable; before the first layout fitToView returns early and
        // onLayout does the fit.
        fitToView();
    }
}
