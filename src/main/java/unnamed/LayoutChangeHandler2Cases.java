package unnamed;

import com.folioreader.ui.activity.SearchActivity;

/** Kinds 2 of {@link LayoutChangeHandler2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class LayoutChangeHandler2Cases {
    // from LayoutChangeHandler2, public final void onLayoutChange(...)
    public final void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
        switch (this.selector) {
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
        }
    }

    // from LayoutChangeHandler2, onLayoutChange: the default branch, AppCompat SearchView's own listener (no construction)
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            default:
                ((SearchView) this.target).adjustDropDownSizeAndPosition();
                return;
        }
    }
}
