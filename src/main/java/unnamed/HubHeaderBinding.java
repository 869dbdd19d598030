package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout hub_header (the class the view-binding compiler writes for it). */
public final class HubHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final View progressLoading;

    @NonNull
    public final FrameLayout stateContainer;

    @NonNull
    public final View containerContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final Button btnPrev;

    @NonNull
    public final View btnFilter;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View scrollContent;

    @NonNull
    public final View scrollView;

    private HubHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry, @NonNull TextView tvError, @NonNull View progressLoading, @NonNull FrameLayout stateContainer, @NonNull View containerContent, @NonNull ProgressBar progressBar, @NonNull TextView btnNext, @NonNull Button btnPrev, @NonNull View btnFilter, @NonNull TextView tvTitle, @NonNull View scrollContent, @NonNull View scrollView) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.tvError = tvError;
        this.progressLoading = progressLoading;
        this.stateContainer = stateContainer;
        this.containerContent = containerContent;
        this.progressBar = progressBar;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnFilter = btnFilter;
        this.tvTitle = tvTitle;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HubHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hub_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HubHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.progressLoading;
            View progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }
            id = R.id.state_container;
            FrameLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
            if (stateContainer == null) {
                break missingId;
            }
            id = R.id.container_content;
            View containerContent = ViewBindings.findChildViewById(rootView, id);
            if (containerContent == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.btn_prev;
            Button btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }
            id = R.id.btn_filter;
            View btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.scroll_content;
            View scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            return new HubHeaderBinding((LinearLayout) rootView, btnRetry, tvError, progressLoading, stateContainer, containerContent, progressBar, btnNext, btnPrev, btnFilter, tvTitle, scrollContent, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
