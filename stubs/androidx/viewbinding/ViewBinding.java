// Stand-in for androidx.viewbinding.ViewBinding (androidx.viewbinding:viewbinding), which the registry does not
// serve: the one member the app's view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
