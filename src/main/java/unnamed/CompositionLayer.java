/*
 * Layer that owns child layers built from layer models, and draws, measures, resolves key paths
 * and passes progress through them. The constructor walks the models from last to first and
 * creates a layer for each known type. A layer whose matte type needs a matte takes the next
 * created layer as that matte, and every layer is then linked to its parent by id. Drawing clips
 * to the precomp size and may compose the children in one offscreen layer so a group alpha is
 * applied once. Progress passes through an optional time-remap animation, a start-frame shift and
 * time stretch before reaching the children.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class CompositionLayer extends AnimationLayer {
  /**
   * Children are stored in model order: each is inserted at the front while models are read back
   * to front, so index 0 holds the first model. Matte layers never enter this list.
   */
  public final ArrayList childLayers = new ArrayList<>();
  public final RectF tempRect = new RectF();
  public final RectF clipRect = new RectF();
  public final Paint layerPaint = new Paint();
  /**
   * Non-null only if the model has time remapping or a TIME_REMAP callback was added.
   */
  public KeyframeAnimator timeRemapAnimation;

  public CompositionLayer(AnimationHost lottieDrawable, LayerModel layerModel, List layerModels, zz7 composition) {
    super(lottieDrawable, layerModel);
    AnimatableFloat timeRemapping = layerModel.timeRemapping;
    if (timeRemapping != null) {
      timeRemapAnimation = timeRemapping.createAnimation();
      addAnimation(timeRemapAnimation);
      timeRemapAnimation.addListener(this);
    } else {
      timeRemapAnimation = null;
    }

    // Keyed by layer id and used only inside this constructor to resolve parent links.
    LongSparseArray2 layerMap =
        new LongSparseArray2(composition.layers.size());

    AnimationLayer mattedLayer = null;
    // Going back to front means a matted layer is met just before the model ahead of it, which
    // then becomes its matte.
    for (int i = layerModels.size() - 1; i >= 0; i--) {
      LayerModel lm = (LayerModel) layerModels.get(i);
      AnimationLayer layer;
      switch (StringUtils.ordinal(lm.layerType)) {
        case 0:
          // Recurses with the precomp's model list, looked up by refId.
          layer = new CompositionLayer(lottieDrawable, lm, (List) composition.precomps.get(lm.refId), composition);
          break;
        case 1:
          layer = new SolidFillLayer(lottieDrawable, lm);
          break;
        case 2:
          layer = new ImageDrawLayer(lottieDrawable, lm);
          break;
        case 3:
          layer = new EmptyLayer(lottieDrawable, lm);
          break;
        case 4:
          layer = new ShapesLayer(lottieDrawable, lm);
          break;
        case 5:
          layer = new TextContentLayer(lottieDrawable, lm);
          break;
        default: {
          String typeName;
          switch (lm.layerType) {
            case 1:
              typeName = "PRE_COMP";
              break;
            case 2:
              typeName = "SOLID";
              break;
            case 3:
              typeName = "IMAGE";
              break;
            case 4:
              typeName = "NULL";
              break;
            case 5:
              typeName = "SHAPE";
              break;
            case 6:
              typeName = "TEXT";
              break;
            case 7:
              typeName = "UNKNOWN";
              break;
            default:
              typeName = "null";
              break;
          }
          // Unknown types log a warning naming the raw layerType, and the model is skipped.
          AnimationLog.warning("Unknown layer type ".concat(typeName));
          layer = null;
          break;
        }
      }
      if (layer == null) {
        continue;
      }

      // Every created layer is registered, mattes included, so parent lookups can reach it.
      layerMap.put(layer.layerModel.layerId, layer);

      // The layer created right after a matted one is attached as its matte and is not added as a
      // child.
      if (mattedLayer != null) {
        mattedLayer.matteLayer = layer;
        mattedLayer = null;
      } else {
        this.childLayers.add(0, layer);
        // Matte types that map to cases 1 and 2 make this layer wait for a matte from the next
        // model.
        switch (StringUtils.ordinal(lm.matteType)) {
          case 1:
          case 2:
            mattedLayer = layer;
            break;
          default:
            break;
        }
      }
    }

    // Runs after all layers exist, so a parent can be found whatever its position in the model
    // list.
    for (int i = 0; i < layerMap.size(); i++) {
      long key = layerMap.keyAt(i);
      AnimationLayer layerView = (AnimationLayer) layerMap.get(key);
      if (layerView == null) {
        continue;
      }
      // An id with no matching layer leaves parentLayer unchanged.
      AnimationLayer parentLayer = (AnimationLayer) layerMap.get(layerView.layerModel.parentId);
      if (parentLayer != null) {
        layerView.parentLayer = parentLayer;
      }
    }
  }

  @Override
  public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // The clip is the precomp size mapped through the parent matrix; for example, 100x50 scaled by
    // 2 becomes 200x100.
    clipRect.set(0, 0, layerModel.preCompWidth, layerModel.preCompHeight);
    parentMatrix.mapRect(clipRect);

    // Needs opacity applied to layers, at least two children and an alpha other than 255. The
    // alpha then goes on the layer paint and children draw at 255, so the alpha is applied once to
    // the composed result rather than to each child.
    boolean isDrawingWithOffscreenLayer =
        host.applyingOpacityToLayers && childLayers.size() > 1 && parentAlpha != 255;

    int newAlpha = parentAlpha;
    if (isDrawingWithOffscreenLayer) {
      layerPaint.setAlpha(parentAlpha);
      LayerCanvasUtils.saveLayerCompat(canvas, clipRect, layerPaint);
    } else {
      canvas.save();
    }

    if (isDrawingWithOffscreenLayer) {
      newAlpha = 255;
    }

    // Drawing runs from the last index down, so index 0 is painted last, over the others.
    for (int i = childLayers.size() - 1; i >= 0; i--) {
      boolean nonEmptyClip = true;
      // An empty clip rect skips clipping. Otherwise a child is skipped when the canvas reports
      // that the clip has become empty.
      if (!clipRect.isEmpty()) {
        nonEmptyClip = canvas.clipRect(clipRect);
      }

      if (nonEmptyClip) {
        ((AnimationLayer) childLayers.get(i)).draw(canvas, parentMatrix, newAlpha);
      }
    }

    // One restore balances either the save or the saveLayer above.
    canvas.restore();
    AppUtils.endSection();
  }

  @Override
  public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // Starts from this layer's own bounds. Child bounds use boundsMatrix, and tempRect is zeroed
    // for each child, so a child that leaves it untouched adds nothing, since union ignores empty
    // rects.
    super.getBounds(outBounds, parentMatrix, applyParents);

    for (int i = childLayers.size() - 1; i >= 0; i--) {
      tempRect.set(0, 0, 0, 0);
      ((AnimationLayer) childLayers.get(i)).getBounds(tempRect, boundsMatrix, true);
      outBounds.union(tempRect);
    }
  }

  @Override
  public final void resolveChildKeyPath(
      ViewNode keyPath,
      int depth,
      ArrayList accumulator,
      ViewNode currentPartialKeyPath) {
    // Every child gets the same depth and partial path; each child's resolveKeyPath does its own
    // matching.
    for (int i = 0; i < childLayers.size(); i++) {
      ((AnimationLayer) childLayers.get(i))
          .resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
  }

  @Override
  public final void setProgress(float progress) {
    super.setProgress(progress);
    // The remap value is turned into frames with the frame rate, made relative to the start frame,
    // and divided by the frame span plus 0.01. For example, a value of 1 at 30 fps with frames 0
    // to 60 gives 30 / 60.01, about 0.5. The incoming progress is discarded in this case.
    if (timeRemapAnimation != null) {
      zz7 composition = host.composition;
      float frameDuration =
          composition.endFrame - composition.startFrame + 0.01F;
      progress = ((Float) timeRemapAnimation.getValue() * layerModel.composition.frameRate
              - layerModel.composition.startFrame)
              / frameDuration;
    }
    // Without remapping, the layer's startFrame divided by the composition's frame span is
    // subtracted.
    if (timeRemapAnimation == null) {
      progress -= layerModel.startFrame
          / (layerModel.composition.endFrame - layerModel.composition.startFrame);
    }
    // A stretch of 0 is skipped to avoid dividing by zero; for example, a stretch of 2 halves the
    // progress.
    if (layerModel.timeStretch != 0) {
      progress /= layerModel.timeStretch;
    }
    for (int i = childLayers.size() - 1; i >= 0; i--) {
      ((AnimationLayer) childLayers.get(i)).setProgress(progress);
    }
  }

  @Override
  public final void addValueCallback(
      MultiPurposeHolder callback, Object property) {
    super.addValueCallback(callback, property);
    // A TIME_REMAP callback replaces the model's remap animation in timeRemapAnimation, so
    // progress then follows the callback's values.
    if (property == AnimationProperty.TIME_REMAP) {
      timeRemapAnimation = new CallbackValueAnimator(callback, null);
      timeRemapAnimation.addListener(this);
      addAnimation(timeRemapAnimation);
    }
  }
}
