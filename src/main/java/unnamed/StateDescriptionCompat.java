/*
 * Static helpers that read and write a View's accessibility state description by calling the View
 * methods directly.
 */
package unnamed;

import android.view.View;

public abstract class StateDescriptionCompat {
    public static CharSequence getStateDescriptionCompat(View view) {
        return view.getStateDescription();
    }

    public static void setStateDescriptionCompat(View view, CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }
}
