/*
 * Callback that receives a view together with its new checked state.
 */
package unnamed;

import android.view.View;

public interface ToggleListener {
   void onToggle(View view, boolean checked);
}
