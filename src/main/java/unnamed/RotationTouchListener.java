/*
 * Turns touch drags into camera rotation for a SphereRenderer. onTouch feeds events to a
 * GestureDetector whose listener is this object. onDown records the start point, onScroll turns
 * each drag step into yaw and clamped pitch written into the renderer's matrices, and
 * onSingleTapUp turns a tap into a click on the renderer's view. setRotationAngle updates the
 * angle used to align drags with the current roll. The two modes differ only in the view type cast
 * on tap.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationCallback, TouchTrackerCallback {
    public final int mode;
    /**
     * Written by setRotationAngle and read in onScroll; volatile makes a write from another thread
     * visible to the next scroll.
     */
    public volatile float angle;
    /**
     * Pixels of drag per degree of rotation.
     */
    public final float sensitivity;
    public final Object target;
    /**
     * Pointer position at the previous event, moved on each scroll so every delta covers one step.
     */
    public final PointF lastPoint = new PointF();
    /**
     * Accumulated rotation in degrees: x is yaw and y is pitch, kept within -45 to 45.
     */
    public final PointF rotationOffset = new PointF();
    public final GestureDetector gestureDetector;

    /**
     * The byte argument only selects mode 1, whose taps click a SphericalGlView.
     */
    public RotationTouchListener(Context context, SphereRenderer renderer, byte b) {
        this.mode = 1;
        this.target = renderer;
        this.sensitivity = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
        // Starts at pi, so until an orientation update arrives a drag's direction is reversed (cos
        // pi = -1).
        this.angle = 3.1415927f;
    }

    @Override
    public final void setRotationAngle(float[] mat, float angle) {
        switch (this.mode) {
            case 0:
                this.angle = -angle;
                break;
            default:
                this.angle = -angle;
                break;
        }
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                this.lastPoint.set(x, y);
                break;
            default:
                float x2 = motionEvent.getX();
                float y2 = motionEvent.getY();
                this.lastPoint.set(x2, y2);
                break;
        }
        // The true result flows out of onTouch for the down event, so the view keeps receiving the
        // rest of the gesture.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.mode) {
            case 0:
                // Pixel deltas become degrees, so a 50-pixel drag gives 2.
                float x = (e2.getX() - this.lastPoint.x) / this.sensitivity;
                float y = e2.getY();
                PointF pointF = this.lastPoint;
                float f3 = (y - pointF.y) / this.sensitivity;
                pointF.set(e2.getX(), e2.getY());
                // The delta is rotated by angle. With angle pi (cos -1, sin about 0), a 2-degree
                // rightward drag adds 2 to the yaw offset, and pitch is clamped to plus or minus
                // 45.
                double d = this.angle;
                float fCos = (float) Math.cos(d);
                float fSin = (float) Math.sin(d);
                PointF pointF2 = this.rotationOffset;
                pointF2.x -= (fCos * x) - (fSin * f3);
                pointF2.y = Math.max(-45.0f, Math.min(45.0f, (fCos * f3) + (fSin * x) + pointF2.y));
                SphereRenderer renderer = (SphereRenderer) this.target;
                // The renderer's lock is held while pitch and both matrices are written, so code
                // synchronized on the renderer sees them updated together.
                synchronized (renderer) {
                    float f4 = this.rotationOffset.y;
                    renderer.pitch = f4;
                    // Pitch rotates about the axis (cos roll, sin roll, 0) and yaw about the
                    // vertical y axis, both by the negated offsets.
                    Matrix.setRotateM(renderer.pitchMatrix, 0, -f4, (float) Math.cos(renderer.roll), (float) Math.sin(renderer.roll), 0.0f);
                    Matrix.setRotateM(renderer.yawMatrix, 0, -this.rotationOffset.x, 0.0f, 1.0f, 0.0f);
                }
                break;
            // Mode 1 repeats exactly the same steps.
            default:
                float x2 = (e2.getX() - this.lastPoint.x) / this.sensitivity;
                float y2 = e2.getY();
                PointF pointF3 = this.lastPoint;
                float f5 = (y2 - pointF3.y) / this.sensitivity;
                pointF3.set(e2.getX(), e2.getY());
                double d2 = this.angle;
                float fCos2 = (float) Math.cos(d2);
                float fSin2 = (float) Math.sin(d2);
                PointF pointF4 = this.rotationOffset;
                pointF4.x -= (fCos2 * x2) - (fSin2 * f5);
                pointF4.y = Math.max(-45.0f, Math.min(45.0f, (fCos2 * f5) + (fSin2 * x2) + pointF4.y));
                SphereRenderer renderer2 = (SphereRenderer) this.target;
                synchronized (renderer2) {
                    float f6 = this.rotationOffset.y;
                    renderer2.pitch = f6;
                    Matrix.setRotateM(renderer2.pitchMatrix, 0, -f6, (float) Math.cos(renderer2.roll), (float) Math.sin(renderer2.roll), 0.0f);
                    Matrix.setRotateM(renderer2.yawMatrix, 0, -this.rotationOffset.x, 0.0f, 1.0f, 0.0f);
                }
                break;
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        switch (this.mode) {
            case 0:
                // A tap becomes performClick on the renderer's view, and its result is returned.
                return ((SphericalTouchView) ((SphereRenderer) this.target).view).performClick();
            default:
                return ((SphericalGlView) ((SphereRenderer) this.target).view).performClick();
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0:
                return this.gestureDetector.onTouchEvent(event);
            default:
                return this.gestureDetector.onTouchEvent(event);
        }
    }

    public RotationTouchListener(Context context, SphereRenderer renderer) {
        this.mode = 0;
        this.target = renderer;
        this.sensitivity = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
        this.angle = 3.1415927f;
    }
}
