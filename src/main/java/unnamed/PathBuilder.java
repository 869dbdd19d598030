/*
 * Records a path as line points plus the turns between them. lineTo stores each point, adds
 * through rotateTo an arc for any heading change, then adds the line and moves the current
 * position to the new point. reset sets the start position and heading and clears both lists, and
 * the constructor starts at (0, 0) heading 270. applyTo replays only the points onto a Path
 * through the given matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
  public float originY;
  public float startX;
  public float startY;
  public float currentAngle;
  public float endAngle;
  public final ArrayList points = new ArrayList<>();
  public final ArrayList arcs = new ArrayList<>();

  public PathBuilder() {
    this.reset(0.0F, 270.0F, 0.0F);
  }

  public final void reset(float f, float f2, float f3) {
    this.originY = f;
    this.startX = 0.0F;
    this.startY = f;
    this.currentAngle = f2;
    // The end heading wraps with the modulo. For example, a start of 270 with a sweep of 180 gives
    // 450 % 360 = 90.
    this.endAngle = (f2 + f3) % 360.0F;
    this.points.clear();
    this.arcs.clear();
  }

  public final void lineTo(float f, float f2) {
    LineOperation line = new LineOperation();
    line.x = f;
    line.y = f2;
    this.points.add(line);
    LineShadowOperation pathLine = new LineShadowOperation(line, this.startX, this.startY);
    // The heading after a line is the line's own angle plus 270; angle and nextAngle always hold
    // that same value.
    float angle = pathLine.getAngle() + 270.0F;
    float nextAngle = pathLine.getAngle() + 270.0F;
    rotateTo(angle);
    this.arcs.add(pathLine);
    this.currentAngle = nextAngle;
    this.startX = f;
    this.startY = f2;
  }

  public final void rotateTo(float rotation) {
    float angle = currentAngle;
    if (angle == rotation) {
      return;
    }

    // Adding 360 before the modulo keeps the forward difference positive. Turning from 300 to 30
    // gives (30 - 300 + 360) % 360 = 90, so an arc sweeping 90 is recorded.
    float backAngle = (rotation - angle + 360.0F) % 360.0F;
    // Only turns of at most half a circle are recorded
    if (backAngle > 180.0F) {
      return;
    }
    ArcOperation arc = new ArcOperation(startX, startY, startX, startY);
    arc.startAngle = currentAngle;
    arc.sweepAngle = backAngle;
    arcs.add(new ArcShadowOperation(arc));
    currentAngle = rotation;
  }

  public final void applyTo(Matrix matrix, Path path) {
    ArrayList pointsList = points;
    int pointsLength = pointsList.size();
    for (int i = 0; i < pointsLength; i++) {
      ((PathOperation) pointsList.get(i)).applyTo(matrix, path);
    }
  }
}
