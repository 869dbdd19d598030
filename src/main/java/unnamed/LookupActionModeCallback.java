/*
 * Adds a lookup item to a TextView's text-selection action bar and, when it is tapped, opens the
 * dictionary sheet for the selected text. onCreateActionMode and onPrepareActionMode both gate the
 * item on TagRegistry.isValidTitle of the current trimmed selection, so the item appears, hides or
 * reappears as the selection changes. The click handler reads the same selection, closes the
 * action mode and asks the activity supplier for the host. If the supplier returns null, nothing
 * is shown, but the click still counts as handled.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

public final class LookupActionModeCallback implements ActionMode.Callback {
    public final kotlin.jvm.functions.Function0 activityProvider;
    public final TextView textView;

    public LookupActionModeCallback(TextView textView, kotlin.jvm.functions.Function0 noArgSupplier) {
        this.textView = textView;
        this.activityProvider = noArgSupplier;
    }

    /** The text view's selected text, trimmed; "" without a selection. */
    private static String getSelectedText(TextView textView) {
        // Min and max put the ends in order, since a selection dragged backwards has its start
        // after its end; clamping to 0 turns the -1 of no selection into an empty range. Example:
        // start 10 and end 4 read characters 4 to 9.
        int start = Math.max(0, Math.min(textView.getSelectionStart(), textView.getSelectionEnd()));
        int end = Math.max(0, Math.max(textView.getSelectionStart(), textView.getSelectionEnd()));
        return textView.getText().subSequence(start, end).toString().trim();
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() != 104243) {
            return false;
        }
        String selectedText = getSelectedText(this.textView);
        mode.finish();
        FragmentActivity fragmentActivity = (FragmentActivity) this.activityProvider.invoke();
        if (fragmentActivity != null) {
            AppUtilsKt.showDictionarySheet(fragmentActivity, null, selectedText, "");
            return true;
        }
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returning true keeps the action mode even when the item is not added; 2 is
        // SHOW_AS_ACTION_ALWAYS.
        if (TagRegistry.isValidTitle(getSelectedText(this.textView))) {
            menu.add(0, 104243, 0, R.string.ielts_test_lookup).setShowAsAction(2);
        }
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        boolean isValidTitle = TagRegistry.isValidTitle(getSelectedText(this.textView));
        MenuItem findItem = menu.findItem(104243);
        // Adds the item if it was never created but the selection is now valid; otherwise only its
        // visibility is toggled.
        if (isValidTitle && findItem == null) {
            menu.add(0, 104243, 0, R.string.ielts_test_lookup).setShowAsAction(2);
        } else if (findItem != null) {
            findItem.setVisible(isValidTitle);
        }
        return true;
    }
}
