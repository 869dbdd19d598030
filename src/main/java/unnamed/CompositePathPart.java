/*
 * Groups CanvasTransform children and applies each one, in list order, to the same path, alpha and
 * canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositePathPart extends CanvasTransform {

    public final ArrayList children;

    public final Matrix matrix2;

    public CompositePathPart(ArrayList childTransforms, Matrix transformMatrix) {
        this.children = childTransforms;
        this.matrix2 = transformMatrix;
    }

    /**
     * Each child receives this part's own matrix2 in place of the incoming parentMatrix; the list
     * is iterated directly, so it must not be changed during the call.
     */
    @Override
    public final void transform(
            Matrix parentMatrix, ShadowPainter path, int alpha, Canvas canvas) {
        ArrayList childList = this.children;

        Iterator iterator = childList.iterator();

        while (iterator.hasNext()) {
            CanvasTransform child = (CanvasTransform) iterator.next();

            Matrix childMatrix = this.matrix2;

            child.transform(childMatrix, path, alpha, canvas);
        }
    }
}
