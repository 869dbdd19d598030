/*
 * Binds the ielts_result layout to typed fields. inflate turns the layout into views and passes
 * the root to bind. bind looks up six required child views by id and wraps them, with the root, in
 * one object. The screen then reaches those views through the public fields, and getRoot returns
 * the root LinearLayout. If any required view is absent, binding stops with an exception that
 * names its resource.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout ielts_result (the class the view-binding compiler writes for it). */
public final class IeltsResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View btnSaveWords;

    @NonNull
    public final View adResult;

    @NonNull
    public final View contentRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View btnReview;

    @NonNull
    public final View btnTranscript;

    /**
     * Private, so only bind creates instances, and it does so only after all six lookups succeed.
     */
    private IeltsResultBinding(@NonNull LinearLayout rootView, @NonNull View btnSaveWords, @NonNull View adResult, @NonNull View contentRoot, @NonNull ImageView ivBack, @NonNull View btnReview, @NonNull View btnTranscript) {
        this.rootView = rootView;
        this.btnSaveWords = btnSaveWords;
        this.adResult = adResult;
        this.contentRoot = contentRoot;
        this.ivBack = ivBack;
        this.btnReview = btnReview;
        this.btnTranscript = btnTranscript;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IeltsResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IeltsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand afterwards, so bind always gets the
        // layout's own root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.ielts_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IeltsResultBinding bind(@NonNull View rootView) {
        // After a break, id still holds the id that failed, so the error below names the right
        // view.
        int id;
        // Each failed lookup breaks out to the error path. Lookups run in field order, so the
        // first missing id is the one reported.
        missingId: {
            id = R.id.btnSaveWords;
            View btnSaveWords = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveWords == null) {
                break missingId;
            }
            id = R.id.adResult;
            View adResult = ViewBindings.findChildViewById(rootView, id);
            if (adResult == null) {
                break missingId;
            }
            id = R.id.content_root;
            View contentRoot = ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.btn_review;
            View btnReview = ViewBindings.findChildViewById(rootView, id);
            if (btnReview == null) {
                break missingId;
            }
            id = R.id.btnTranscript;
            View btnTranscript = ViewBindings.findChildViewById(rootView, id);
            if (btnTranscript == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new IeltsResultBinding((LinearLayout) rootView, btnSaveWords, adResult, contentRoot, ivBack, btnReview, btnTranscript);
        }
        // getResourceName gives the full package-qualified resource name, not just the short id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
