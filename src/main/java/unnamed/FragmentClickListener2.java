/*
 * One click listener class serves three actions of ImportDocumentFragment, chosen by the kind
 * given at construction. Kind 0 pops the activity's back stack. Kind 1 opens the file picker when
 * App reports pro access, and otherwise shows an upgrade dialog tagged "import_book". Any other
 * kind opens the app settings.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.View;

import com.evvotec.englisheveryday.App;

public final class FragmentClickListener2
        implements View.OnClickListener {

    public final int kind;
    public final ImportDocumentFragment fragment;

    public FragmentClickListener2(ImportDocumentFragment importDocumentFragment, int n) {
        this.kind = n;
        fragment = importDocumentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case 1: {
                boolean hasProAccess = App.hasProAccess();
                ImportDocumentFragment importDocumentFragment = fragment;
                if (!hasProAccess) {
                    ActivityUtils.showUpgradeDialog(importDocumentFragment.getContext(), "import_book");
                } else {
                    importDocumentFragment.openFilePicker();
                }
                break;
            }
            default:
                // The fragment's context is cast to ContextWrapper, so this branch needs the
                // fragment to be attached to a context of that type.
                Analytics4.openAppSettings((ContextWrapper) fragment.getContext());
                break;
        }
    }
}
