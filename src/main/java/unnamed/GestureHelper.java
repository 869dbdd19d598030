/*
 * Wraps a GestureDetector built from a context and a simple listener, with no explicit handler.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHelper {

    public final GestureDetector detector;

    public GestureHelper(Context context, GestureDetector.SimpleOnGestureListener listener) {
        this.detector = new GestureDetector(context, listener, null);
    }
}
