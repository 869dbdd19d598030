/*
 * Wraps the inflated root of the study card layout as a view binding that holds no child views.
 * inflate builds the view and passes it to bind, which rejects a null root and stores it; getRoot
 * returns that stored view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.new4english.learnenglish.R;

/** The view binding of layout layout_vocab_study_card_new, the study card the vocabulary screen includes (its callers read its root alone). */
public final class MasterySwitchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private MasterySwitchBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MasterySwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params. The view is
        // added by hand only when attachToParent asks for it, so parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.layout_vocab_study_card_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MasterySwitchBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MasterySwitchBinding(rootView);
    }
}
