/*
 * Inflates the setting_user layout and holds its six required child views. Both inflate overloads
 * pass the new view to bind, which looks up each id in turn and throws, naming the first id it
 * cannot find, so a built binding never has a null field. getRoot hands back the outer
 * LinearLayout for the caller to show.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.new4english.learnenglish.R;

/** The view binding of layout setting_user (the class the view-binding compiler writes for it). */
public final class SettingUserBinding implements ViewBinding {
    /**
     * The layout's outer view, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final Button btnDone;

    /**
     * Typed as a plain View, so any view kind with this id satisfies the lookup.
     */
    @NonNull
    public final View btnBack;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private SettingUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot, @NonNull ViewPager viewPager, @NonNull LinearLayout layoutError, @NonNull Button btnDone, @NonNull View btnBack, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.viewPager = viewPager;
        this.layoutError = layoutError;
        this.btnDone = btnDone;
        this.btnBack = btnBack;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that passes no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand afterwards, so attachToParent true
        // needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.setting_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingUserBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.layout_root;
            // Searches the views below rootView. A null for any id jumps past the constructor to
            // the throw.
            LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.layout_error;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }
            id = R.id.btn_done;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }
            id = R.id.btn_back;
            View btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Every lookup succeeded here, and rootView must be a LinearLayout or this cast
            // throws.
            return new SettingUserBinding((LinearLayout) rootView, layoutRoot, viewPager, layoutError, btnDone, btnBack, progressBar);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
