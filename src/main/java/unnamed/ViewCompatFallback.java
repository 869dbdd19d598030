/*
 * Wraps four View helpers so that each is called until it first throws NoSuchMethodError. After
 * that, a static flag turns that helper into a no-op for every instance. All flags start true and
 * are shared across instances.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class ViewCompatFallback extends MediaUtils {
   public static boolean globalMatrixSupported = true;
   public static boolean localMatrixSupported = true;
   public static boolean boundsSupported = true;
   public static boolean importantSupported = true;

   @Override
   public void setViewFlagsBits(View view, int flags) {
      // On API 28 the superclass handles the flags, and importantSupported is neither read nor
      // changed.
      if (Build.VERSION.SDK_INT == 28) {
         super.setViewFlagsBits(view, flags);
      } else if (importantSupported) {
         try {
            TransitionVisibilityApi.setTransitionVisibility(view, flags);
         } catch (NoSuchMethodError e) {
            // Once this is false, later calls on other API levels do nothing at all.
            importantSupported = false;
         }
      }
   }

   public void setBoundsCompat(View view, int left, int top, int right, int bottom) {
      if (boundsSupported) {
         try {
            LeftTopRightBottomApi.setLeftTopRightBottom(view, left, top, right, bottom);
         } catch (NoSuchMethodError e) {
            // Bounds are left unchanged from now on; the caller gets no signal.
            boundsSupported = false;
         }
      }
   }

   public void transformMatrixToGlobal(View view, Matrix matrix) {
      if (globalMatrixSupported) {
         try {
            MatrixTransformApi.transformMatrixToGlobal(view, matrix);
         } catch (NoSuchMethodError e) {
            globalMatrixSupported = false;
         }
      }
   }

   public void transformMatrixToLocal(View view, Matrix matrix) {
      if (localMatrixSupported) {
         try {
            MatrixTransformApi.transformMatrixToLocal(view, matrix);
         } catch (NoSuchMethodError e) {
            localMatrixSupported = false;
         }
      }
   }
}
