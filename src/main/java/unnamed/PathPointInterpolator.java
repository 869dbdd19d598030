/*
 * Interpolates a point along a keyframe's Path by its fraction of the path's measured length, or
 * hands the start and end values to a value callback when one is set.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Nội suy một điểm theo một Path.
 */
public final class PathPointInterpolator extends KeyframeAnimator {

    /**
     * The keyframe whose path is loaded in pathMeasure; setPath runs only when a different
     * keyframe arrives.
     */
    public CurvePathSegment lastKeyframe;
    /**
     * Reused for every result, so a returned point is overwritten by the next call.
     */
    public final PointF tempPoint = new PointF();
    public final float[] pointBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathPointInterpolator(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final Object g(Keyframe2 keyframe, float keyframeProgress) {
        CurvePathSegment pathSegment = (CurvePathSegment) keyframe;
        Path path = pathSegment.path;
        if (path == null) {
            return (PointF) keyframe.startValue;
        }

        d47 valueCallback = this.e;
        if (valueCallback != null) {

            pathSegment.endFrame.getClass();
            Object startValue = pathSegment.startValue;
            Object endValue = pathSegment.endValue;
            e();
            return (PointF) valueCallback.C(startValue, endValue);

        } else {

            if (lastKeyframe != pathSegment) {
                pathMeasure.setPath(path, false);
                lastKeyframe = pathSegment;
            }
            float length = pathMeasure.getLength();
            // For example, a path 200 long at progress 0.25 gives distance 50, the point 50 units
            // from its start.
            float distance = length * keyframeProgress;
            pathMeasure.getPosTan(distance, pointBuffer, null /* tangent */);
            tempPoint.set(pointBuffer[0], pointBuffer[1]);

            return tempPoint;
        }
    }
}
