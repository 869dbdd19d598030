/*
 * Keyframe that turns a point-to-point animation step into an Android Path, copying values and
 * timing from a source keyframe and building the path once in the constructor. buildPath reads the
 * start and end points plus the source's two control offsets and stores the result in path. When
 * the end value is null or equals the start, path is left unchanged, which is null right after
 * construction.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

public final class CurvePathSegment extends AnimationKeyframe {
    public Path path;
    public final AnimationKeyframe source;

    public CurvePathSegment(AnimationComposition composition, AnimationKeyframe source) {
        super(composition, source.startValue, source.endValue, source.interpolator, source.startFrame, source.endFrame);
        this.source = source;
        this.buildPath();
    }

    public final void buildPath() {
        Object end = this.endValue;
        Object start = this.startValue;
        // Compares the start point with the end's x and y; a null on either side counts as not the
        // same point.
        boolean samePoint = end != null && start != null && ((PointF) start).equals(((PointF) end).x, ((PointF) end).y);
        Object endValue = this.endValue;
        // Only a non-null end that differs from the start produces a new path.
        if (endValue != null && !samePoint) {
            PointF startPoint = (PointF) start;
            PointF endPoint = (PointF) endValue;
            AnimationKeyframe source = this.source;
            PointF startControl = source.startPoint;
            PointF endControl = source.endPoint;
            PathMeasure pathMeasure = PathGeometry.pathMeasure;
            Path path = new Path();
            path.moveTo(startPoint.x, startPoint.y);
            // Curve through the control offsets when any is non-zero, otherwise a straight line
            if (startControl != null && endControl != null && (startControl.length() != 0.0F || endControl.length() != 0.0F)) {
                float startX = startPoint.x;
                // Control offsets are relative, so the first control point is the start plus the
                // source's start offset, e.g. start (10,20) with offset (5,0) gives (15,20).
                float control1X = startControl.x + startX;
                float control1Y = startPoint.y + startControl.y;
                float endX = endPoint.x;
                // The second control point is the end plus the source's end offset, so a (0,0)
                // offset on one side still yields a curve when the other side's offset is
                // non-zero.
                float control2X = endX + endControl.x;
                float endY = endPoint.y;
                path.cubicTo(control1X, control1Y, control2X, endY + endControl.y, endX, endY);
            } else {
                path.lineTo(endPoint.x, endPoint.y);
            }
            this.path = path;
        }
    }
}
