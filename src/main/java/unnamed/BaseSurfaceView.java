/*
 * Abstract SurfaceView subclass that only forwards the Context to its superclass.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

public abstract class BaseSurfaceView extends SurfaceView {
   public BaseSurfaceView(Context context) {
      super(context);
   }
}
