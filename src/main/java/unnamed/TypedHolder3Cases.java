package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/** Type 24 of {@link TypedHolder3} (the default of onDialogResult): the learn-words dialog of unnamed.ListVocabFragment, which
 * nothing builds (the downloaded-folder screen its callers open is DownloadedVocabFragment); only that fragment built this
 * type. Kept as it stood; left out of the build. */
final class TypedHolder3Cases {
   // from TypedHolder3, public void onDialogResult(...)
   public void onDialogResult(DialogHandle dialog, ButtonType button) {
      switch (this.type) {
         default: {
            ListVocabFragment fragment = (ListVocabFragment)this.target;
            ArrayList selected = fragment.learnVocabAdapter.getSelected();
            fragment.learnWords = selected;
            // An empty or null selection shows the no-valid-word dialog instead of starting.
            if (selected != null && selected.size() > 0) {
               fragment.wordViewModel.setWords(fragment.learnWords);
               fragment.wordViewModel.setLoading(false);
               FragmentActivity activity = fragment.getActivity();
               if (activity != null) {
                  ByteUtils.showWarning(activity, false, new OnClickAction(fragment, 0), null);
               }
            } else {
               fragment.showNoValidWordDialog();
            }
            break;
         }
      }
   }

    // Kinds 13, 29, from TypedHolder3, public TypedHolder3(...): no construction in the tree passes them, and they name classes
    // (library or SDK internals) that no file of the tree declares.
   public TypedHolder3(int type) {
      switch (type) {
         case 13:
            this.target = new PlaybackConfig(false, 5, 1.0F, 0);
            break;
         case 29:
            this.target = new ByteCursor();
            break;
      }
   }

    // from TypedHolder3, public void onClick(...)
   public void onClick(MaterialDialog dialog, DialogAction button) {
      switch (this.type) {
         case 8:
            // Dismissed before forwarding so the receiver sees a closed dialog.
            dialog.dismiss();
            ((MultiDispatcher)this.target).onDialogResult(dialog, button);
            break;
         // The default (type 24: ListVocabFragment's learn-words dialog) moved to TypedHolder3Cases with that fragment,
         // which nothing builds (the downloaded-folder screen is DownloadedVocabFragment).
      }
   }
}
