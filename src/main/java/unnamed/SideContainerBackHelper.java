/*
 * Scales the inherited view b as back-gesture progress changes. Progress is passed through
 * a.getInterpolation. The container stretches or shrinks horizontally and shrinks vertically about
 * the edge it is anchored to. Each child of a ViewGroup container gets its own pivot and scale.
 * Maximum distances are pixel dimensions read once in the constructor and divided by the current
 * size on every call.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;

public final class SideContainerBackHelper extends k68 {

  public final float maxScaleXDistanceShrink;
  public final float maxScaleXDistanceGrow;
  public final float maxScaleYDistance;

  public SideContainerBackHelper(View view) {
    super(view);
    Resources res = view.getResources();
    maxScaleXDistanceShrink =
        res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
    maxScaleXDistanceGrow =
        res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
    maxScaleYDistance =
        res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
  }

  public final void applyBackProgress(float backProgress, int edge, boolean systemGesture) {

    float progress = a.getInterpolation(backProgress);


    boolean backAnimatingLeftExpandedEdge =
        (Gravity.getAbsoluteGravity(edge, b.getLayoutDirection()) & 3) == Gravity.LEFT;


    // Shrinks when exactly one of the two flags is true; a system gesture on a left-anchored
    // container therefore grows.
    boolean shrinkEdge = systemGesture != backAnimatingLeftExpandedEdge;

    int w = b.getWidth();
    int h = b.getHeight();
    // A zero width or height would divide by zero below.
    if (w <= 0 || h <= 0) {
      return;
    }


    // Converts pixel distances into fractions of the view size; a 24px maximum on a 240px-wide
    // view gives 0.1.
    float scaleXDistanceShrink = maxScaleXDistanceShrink / w;

    float scaleXDistanceGrow = maxScaleXDistanceGrow / w;
    float scaleYDistance = maxScaleYDistance / h;


    // A pivot at the anchored edge, 0 for left and w otherwise, keeps that edge in place while
    // scaling.
    float pivotX = backAnimatingLeftExpandedEdge ? 0 : w;
    b.setPivotX(pivotX);


    float scaleXDelta = er.a(0, shrinkEdge ? -scaleXDistanceShrink : scaleXDistanceGrow, progress);
    float scaleX = scaleXDelta + 1;
    b.setScaleX(scaleX);


    float scaleY = 1 - er.a(0, scaleYDistance, progress);
    b.setScaleY(scaleY);


    if (!(b instanceof ViewGroup)) {
      return;
    }
    ViewGroup container = (ViewGroup) b;


    for (int i = 0; i < container.getChildCount(); i++) {
      View child = container.getChildAt(i);


      // Places each child's pivot at the container's other edge, in child coordinates. w - right +
      // width equals w - left, the container's right edge; -left is its left edge.
      float childPivotX =
          backAnimatingLeftExpandedEdge ? w - child.getRight() + child.getWidth() : -child.getLeft();
      child.setPivotX(childPivotX);


      float childPivotY = -child.getTop();
      child.setPivotY(childPivotY);


      float childScaleX = shrinkEdge ? 1.0f : 1 - scaleXDelta;

      // Dividing scaleX by scaleY offsets the container's uneven scaling for the child. A zero
      // scaleY falls back to 1.
      float childScaleY = scaleY == 0 ? 1.0f : (scaleX / scaleY) * childScaleX;

      child.setScaleX(childScaleX);
      child.setScaleY(childScaleY);
    }
  }
}
