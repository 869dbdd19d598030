/*
 * Handles clicks on the import-vocab fragment, and the integer action picks the behaviour. Action
 * 0 pops the activity's fragment back stack. Any other value reads the folder-name input and, when
 * it is non-empty, hands it to the feature-click gate.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TutorActionClickListener implements View.OnClickListener {
    public final int action;
    public final ImportVocabFragment fragment;

    public TutorActionClickListener(ImportVocabFragment importVocabFragment, int action) {
        this.action = action;
        this.fragment = importVocabFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            default: {
                String textOf = ViewFactory.textOf(this.fragment.folderNameInput);
                if (!TextUtils.isEmpty(textOf)) {
                    // Both callbacks get this listener and the same trimmed-of-nothing input text,
                    // and differ only in their mode argument, 0 or 1.
                    AppServices.getInstance().onFeatureClick("addSelveBex", null, new SelveBexAction(this, textOf, 0), new SelveBexAction(this, textOf, 1));
                }
                return;
            }
        }
    }
}
