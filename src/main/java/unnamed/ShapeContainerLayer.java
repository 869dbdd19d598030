/*
 * Groups the layer model's shapes under the name "__container" and gives them to a composite layer
 * that owns their drawing. Bounds start from the base layer's result and then take the composite's
 * bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Layer that hands bounds, drawing and key path resolution to a {@link CompositeLayer}
 * built from the layer model's shapes.
 */
public final class ShapeContainerLayer extends Registry {
  public final CompositeLayer compositeLayer;

  public ShapeContainerLayer(
      LottieDrawable lottieDrawable, LayerModel layerModel) {
    super(lottieDrawable, layerModel);
    ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel.shapes, false);
    compositeLayer =
        new CompositeLayer(lottieDrawable, this, shapeGroup);
    List emptyList = Collections.EMPTY_LIST;
    compositeLayer.setContents(emptyList, emptyList);
  }


  @Override
  public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // The composite gets the inherited boundsMatrix rather than parentMatrix, and runs after the
    // base call has written outBounds.
    compositeLayer.getBounds(outBounds, boundsMatrix, applyParents);
  }

  @Override
  public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // The matrix and alpha go straight to the composite, which draws the whole shape group.
    compositeLayer.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public final void resolveChildKeyPath(
      KeyPath keyPath,
      int depth,
      ArrayList accumulator,
      KeyPath currentPartialKeyPath) {
    // Key path lookups for the children are resolved inside the composite, which holds the layer's
    // shapes.
    compositeLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}
