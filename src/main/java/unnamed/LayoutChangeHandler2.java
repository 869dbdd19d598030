package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.folioreader.ui.activity.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The selector decides how the target is cast. A target of the wrong type throws
 * ClassCastException.
 */
public final class LayoutChangeHandler2 implements View.OnLayoutChangeListener {
    public final Object target;
    public final int selector;

    public LayoutChangeHandler2(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
        int i = 0;
        switch (this.selector) {
            case 0:
                throw null;
            case 1: {
                PersonaTourView tourView = (PersonaTourView) this.target;
                Intrinsics.checkNotNullParameter(v, "v");
                // Layouts with zero width are ignored. The first one with a real width unregisters
                // this listener, so the step is shown only once.
                if (v.getWidth() != 0) {
                    tourView.removeOnLayoutChangeListener(this);
                    tourView.showCurrentStep(false);
                }
                return;
            }
            case 2: {
                SearchActivity activity = (SearchActivity) this.target;
                MultiHolder multiHolder = activity.f;
                // A binding that is still unset throws instead of continuing.
                if (multiHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The child count is read once, before the loop.
                int childCount = ((Toolbar) multiHolder.tertiary).getChildCount();
                while (i < childCount) {
                    MultiHolder currentBinding = activity.f;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View viewAt = ((Toolbar) currentBinding.tertiary).getChildAt(i);
                    Intrinsics.checkNotNullExpressionValue(viewAt, "getChildAt(...)");
                    // The description is cast to String, so a non-String CharSequence throws
                    // ClassCastException.
                    String charSequence = (String) viewAt.getContentDescription();
                    // Only a description exactly equal to "Collapse" matches, and any other text
                    // skips the child.
                    if (TextUtils.isEmpty(charSequence) || !Intrinsics.areEqual(charSequence, "Collapse")) {
                        i++;
                        continue;
                    }
                    int searchActivityFlag = SearchActivity.r;
                    Log.v("SearchActivity", "-> initActionBar -> mCollapseButtonView found");
                    ((ImageButton) viewAt).setOnClickListener(new ActionClickListener10(activity, 20));
                    MultiHolder multiHolder2 = activity.f;
                    if (multiHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Toolbar) multiHolder2.tertiary).removeOnLayoutChangeListener(this);
                    break;
                }
                return;
            }
            default:
                ((SearchView) this.target).adjustDropDownSizeAndPosition();
                return;
        }
    }
}
