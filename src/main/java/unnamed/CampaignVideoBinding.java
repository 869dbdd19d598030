/*
 * Turns the campaign_video layout into typed view fields. inflate builds the view tree from the
 * layout, adds it to a parent only when asked, and hands the root to bind. bind looks up six child
 * views by id and throws as soon as one is absent. Callers then reach the web view, close button,
 * error and progress views and both open buttons through the fields, and the root through getRoot.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout campaign_video (the class the view-binding compiler writes for it). */
public final class CampaignVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final View btnClose;

    @NonNull
    public final View errorView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final TextView openButton;

    @NonNull
    public final TextView altOpenButton;

    private CampaignVideoBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull View btnClose, @NonNull View errorView, @NonNull ProgressBar progressView, @NonNull TextView openButton, @NonNull TextView altOpenButton) {
        this.rootView = rootView;
        this.webView = webView;
        this.btnClose = btnClose;
        this.errorView = errorView;
        this.progressView = progressView;
        this.openButton = openButton;
        this.altOpenButton = altOpenButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampaignVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampaignVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, which is what bind needs; the root is then added by hand.
        View root = inflater.inflate(R.layout.campaign_video, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws a NullPointerException, so
            // callers asking for attachment must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampaignVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first id that was not
        // found; for example, a missing error_view stops the lookups there and the message below
        // names error_view.
        missingId: {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.btn_close;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.error_view;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.open_button;
            TextView openButton = ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }
            id = R.id.alt_open_button;
            TextView altOpenButton = ViewBindings.findChildViewById(rootView, id);
            if (altOpenButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException even when
            // all six children were found.
            return new CampaignVideoBinding((LinearLayout) rootView, webView, btnClose, errorView, progressView, openButton, altOpenButton);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
