/*
 * Holds the six views of the web view fragment layout as final fields for the subclass that does
 * the view lookup. The subclass finds the views and hands them to the constructor. The constructor
 * passes the component and root to ViewDataBinding with no observable fields, then stores each
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The data-binding base class that FragmentWebViewBinding implements: the views of its layout, by id. */
public abstract class FragmentWebViewBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnOpenExternal;

    @NonNull
    public final LinearLayout fallback;

    @NonNull
    public final TextView linkOpenExternal;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final WebView webView;

    /**
     * The component is typed Object, matching the ViewDataBinding constructor it forwards to. The
     * views are stored as given, without null checks.
     */
    protected FragmentWebViewBindingBase(Object _bindingComponent, View _root, ImageView btnClose, TextView btnOpenExternal, LinearLayout fallback, TextView linkOpenExternal, ProgressBar progress, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.btnOpenExternal = btnOpenExternal;
        this.fallback = fallback;
        this.linkOpenExternal = linkOpenExternal;
        this.progress = progress;
        this.webView = webView;
    }
}
