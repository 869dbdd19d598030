package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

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
            // Kinds 2: no caller builds them and they name classes that no file of the tree declares; moved to LayoutChangeHandler2Cases.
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
            // The default branch (AppCompat SearchView's own drop-down layout listener, merged in by the shrinker; the tree
            // builds kind 1 only) moved to LayoutChangeHandler2Cases.
            default:
                return;
        }
    }
}
