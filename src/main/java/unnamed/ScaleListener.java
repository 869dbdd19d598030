/*
 * Handles pinch gestures for a ZoomImageView by rescaling its image matrix and then recentering
 * the image.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

/** ZoomImageView's pinch: scales the image about the fingers' focus, between the fitted scale and four times it. */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private static final float MAX_ZOOM = 4f;
    private final ZoomImageView view;

    public ScaleListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.imageMatrix.getValues(view.matrixValues);
        float scale = view.matrixValues[Matrix.MSCALE_X];
        // Clamps the new scale between currentScale and four times it. With currentScale 1, scale
        // 2 and factor 3, the target of 6 is capped at 4.
        float target = Math.max(view.currentScale, Math.min(scale * detector.getScaleFactor(), view.currentScale * MAX_ZOOM));
        // postScale multiplies the matrix, so target/scale turns the absolute target into a
        // relative step, here 4/2 = 2.
        view.imageMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
        view.centerImage();
        return true;
    }
}
