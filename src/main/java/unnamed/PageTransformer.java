/*
 * Declares a callback that receives each page view together with its position.
 */
package unnamed;

import android.view.View;

public interface PageTransformer {
    void transformPage(View page, float position);
}
