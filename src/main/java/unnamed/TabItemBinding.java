package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of a vocab pack section tab (item_vocab_section_tab): its root is a TextView that is also the
 * tab's label, as SelveBexTabAdapter builds it.
 */
public final class TabItemBinding implements ViewBinding {
    @NonNull
    public final TextView root;
    @NonNull
    public final TextView label;

    public TabItemBinding(@NonNull TextView root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
