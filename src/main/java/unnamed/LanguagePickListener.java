package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A pick in a single-choice list dialog (MaterialDialog's items callback): with no positive button the dialog closes on
 * the pick and the chosen position is passed on.
 */
public interface LanguagePickListener extends MaterialDialog.ListCallbackSingleChoice {
    void onItemSelected(int position);

    @Override
    default boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        onItemSelected(which);
        return true;
    }
}
