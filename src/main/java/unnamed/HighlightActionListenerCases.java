package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

/** Kinds 0, 1 and 2 of {@link HighlightActionListener}: only the reader's highlight rows (ListViewAdapterCases kind 2) pass
 * them, for HighlightListFragment, which nothing opens (its one opener, ContentHighlightClickListener, is built by nothing).
 * Kept as they stood; left out of the build. */
final class HighlightActionListenerCases {
    // from HighlightActionListener, public final void onClick(View v)
    public final void onClick(View v) {
        switch (kind) {
            // navigate to highlighted passage
            case 0:

                final ListViewAdapter adapter = (ListViewAdapter) holder;
                final HighlightListFragment fragment = (HighlightListFragment) adapter.extra;
                final var item = adapter.getHighlight(position);


                var highlightItem = item;
                var intent = new Intent();
                intent.putExtra("highlight_item", highlightItem);
                intent.putExtra("type", "highlight_selected");
                // The chosen highlight goes back to the calling activity, which finishes at once.
                fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                fragment.getActivity().finish();

                break;

            // delete highlight
            case 1:
                final ListViewAdapter adapter1 = (ListViewAdapter) holder;
                final HighlightListFragment fragment1 = (HighlightListFragment) adapter1.extra;
                final var id = adapter1.getHighlight(position).getId();

                // delete highlight from the db
                var idStr = String.valueOf(id);
                var cout = DialogUtils.counter;
                // The update event is posted only when a row was actually deleted. Nothing is
                // deleted when the database is null.
                if (idStr != null && AgeLabel.database != null && AgeLabel.database.delete("highlight_table",
                        "_id=?", new String[]{idStr}) > 0) {
                    EventBus.getDefault().post(new HighlightUpdateEvent());
                }

                // delete the highlight from the list
                var items = (ArrayList) adapter1.items;
                // The item leaves the in-memory list even if the database delete removed nothing.
                items.remove(position);

                // A full refresh is used because every later row's position shifts down by one.
                adapter1.notifyDataSetChanged();

                break;

            // change note for highlight
            case 2:

                final ListViewAdapter adapter2 = (ListViewAdapter) holder;
                final HighlightListFragment fragment2 = (HighlightListFragment) adapter2.extra;
                final var note = adapter2.getHighlight(position);

                var dialog = new Dialog(fragment2.getActivity(), R.style.DialogCustomTheme);
                // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_edit_notes);
                dialog.show();

                var noteStr = note.getNote();
                ((EditText) dialog.findViewById(R.id.edit_note)).setText(noteStr);
                var btnSave = dialog.findViewById(R.id.btn_save_note);
                btnSave.setOnClickListener(new ReaderClickListener(fragment2, dialog, note, position));

                break;

        }
    }
}
