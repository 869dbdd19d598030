package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A layout binding of a root and one list (the home screen's other-tools block). kind is the
 * shrinker's number of the layout and changes nothing.
 */
public final class SimpleViewBinding implements ViewBinding {
    public final int kind;
    private final View rootView;
    public final RecyclerView list;

    public SimpleViewBinding(int kind, View rootView, RecyclerView list) {
        this.kind = kind;
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
