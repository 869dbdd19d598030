/*
 * Moves a stored view vertically while an insets animation runs, using the progress of the
 * matching animation.
 */
package unnamed;

import android.view.View;

import java.io.Serializable;
import java.util.List;

public final class TranslationCallback {
    int mode;
    int offset;
    Object extra;
    Object view;
    Serializable payload;

    public TranslationCallback() {
    }

    public void onProgress(InsetsSnapshot insets, List list) {
        for (InsetsAnimation animation : (List<InsetsAnimation>) list) {
            // Only the first animation whose type mask has bit 8 set is used. Its fraction is
            // interpolated between offset and 0, and the result becomes the view's translationY.
            if ((animation.details.typeMask() & 8) != 0) {
                int offset = this.offset;
                float translation = AnimationUtils2.interpolate(animation.details.fraction(), offset, 0);
                ((View) this.view).setTranslationY(translation);
                break;
            }
        }
    }

    public TranslationCallback(int i) {
    }
}
