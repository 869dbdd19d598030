package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The view binding of the error-and-retry block that the home screen includes (its caller only checks that the block is there). */
public final class ErrorRetryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ErrorRetryBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorRetryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ErrorRetryBinding(rootView);
    }
}
