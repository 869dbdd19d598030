/*
 * Declares how to list the available components and how to bind one, given a context, a component
 * name and an int, failing with BindFailedException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentBinder {
    List listComponents();

    void bindComponent(Context context, ComponentName componentName, int i) throws BindFailedException;
}
