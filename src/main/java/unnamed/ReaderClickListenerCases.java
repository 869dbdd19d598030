/*
 * Saves the note typed into a highlight's note dialog. On click it reads the dialog's edit_note
 * field. A non-empty note is set on the highlight and written to highlight_table under the
 * highlight's id. When that update changes a row, a MODIFY change is sent and the adapter's item
 * at the stored position gets the same note before the list redraws. An empty note keeps the
 * dialog open and shows a short toast instead.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.folioreader.model.HighlightImpl;
import com.new4english.learnenglish.R;

import java.util.ArrayList;

/** Kind 1 of {@link ReaderClickListener}: only HighlightActionListenerCases kind 2 builds it, for HighlightListFragment, which
 * nothing opens. Kept as it stood; left out of the build. */
final class ReaderClickListenerCases {
    /**
     * The constructor fills these once: the fragment, the note dialog, the highlight being edited
     * and its index in the fragment adapter's items.
     */
    private int kind;
    private Object wrapper;
    private Object view;
    private Object data;
    private int position;

    // from ReaderClickListener
    public ReaderClickListenerCases(HighlightListFragment highlightListFragment, Dialog dialog,
            HighlightImpl highlightImpl, int position) {
        this.kind = 1;
        this.wrapper = highlightListFragment;
        this.view = dialog;
        this.data = highlightImpl;
        this.position = position;
    }

    // from ReaderClickListener, public final void onClick(View clicked)
    public final void onClick(View clicked) {
        // The constructor only sets kind 1, and every kind runs the default branch.
        switch (kind) {
            default: {
                HighlightImpl highlightImpl = (HighlightImpl) data;
                HighlightListFragment highlightListFragment = (HighlightListFragment) wrapper;
                Dialog dialog = (Dialog) view;
                String note = ((EditText) dialog.findViewById(R.id.edit_note)).getText().toString();
                // TextUtils.isEmpty treats only a zero-length string as empty, so a note of spaces
                // is still saved.
                if (!TextUtils.isEmpty(note)) {
                    highlightImpl.setNote(note);
                    ContentValues values = DialogUtils.toContentValues(highlightImpl);
                    String id = String.valueOf(highlightImpl.getId());
                    // update returns the number of rows changed. With 0 no row has this _id, so
                    // neither the change notice nor the list edit happens, though the dialog still
                    // closes.
                    if (AgeLabel.database.update("highlight_table", values, "_id = " + id, null) > 0) {
                        ActivityTransitions.notifyHighlightChanged(highlightListFragment.getActivity().getApplicationContext(), highlightImpl, HighlightAction.MODIFY);
                        // The adapter's copy at position is changed as well, because the list
                        // shows its own items and not the saved row; position must still index
                        // that list.
                        ListViewAdapter adapter = highlightListFragment.adapter;
                        ((HighlightImpl) ((ArrayList) adapter.items).get(position)).setNote(note);
                        adapter.notifyDataSetChanged();
                    }
                    dialog.dismiss();
                    return;
                }
                // Toast duration 0 is Toast.LENGTH_SHORT, and returning here leaves the dialog
                // open for another try.
                Toast.makeText(highlightListFragment.getActivity(), highlightListFragment.getString(R.string.please_enter_note), 0).show();
                return;
            }
        }
    }
}
