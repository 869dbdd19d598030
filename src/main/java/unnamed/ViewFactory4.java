/*
 * One method that builds a View from a name, a parent view, a Context and attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface ViewFactory4 {
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
