package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Click listener shared by several list adapters.
 * The action performed is chosen by {@code kind}.
 */
public final class HighlightActionListener implements View.OnClickListener {

    /**
     * kind picks the action: 0 opens a highlight, 1 deletes it, 2 edits its note, and any other
     * value toggles an image. holder must be the matching adapter type or the cast throws.
     */
    public final int kind;
    public final RecyclerView.Adapter holder;
    public final int position;

    /**
     * position is fixed at construction, so after the list shifts it points at whatever item now
     * sits there.
     */
    public HighlightActionListener(RecyclerView.Adapter holder, final int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        var kind = this.kind;
        var position = this.position;
        var holder = this.holder;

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

            // toggle the selected image
            default:
                final ImageListAdapter adapter3 = (ImageListAdapter) holder;
                final PayloadHolder2 listener = adapter3.listener;

                var anchor = adapter3.selectionAnchor;
                // The previously marked row is redrawn and the mark cleared before the new
                // selection state is applied.
                if (anchor != -1) {
                    adapter3.notifyItemChanged(anchor);
                    adapter3.selectionAnchor = -1;
                }

                // Tapping the selected image again deselects it. The activity falls back to
                // showing its image view only when the word has its own image.
                if (adapter3.selectedPosition == position) {
                    adapter3.selectedPosition = -1;
                    if (listener != null) {
                        var activity = (SavingWordActivity) listener.target;

                        if (activity.word != null && !TextUtils.isEmpty(activity.word.getImage())) {
                            activity.imageView.setVisibility(View.VISIBLE);
                        } else {
                            activity.imageView.setVisibility(View.INVISIBLE);
                        }
                        activity.imagePath = "";
                        activity.loadImage("");
                    }
                    anchor = adapter3.selectionAnchor;
                    if (anchor != -1) {
                        adapter3.notifyItemChanged(anchor);
                        adapter3.selectionAnchor = -1;
                    }
                } else {
                    adapter3.selectedPosition = position;
                    // The new position is both selected and marked, so the next tap can redraw
                    // this row.
                    adapter3.selectionAnchor = position;
                    if (listener != null) {
                        var selected = (ImageItem)
                                adapter3.items.get(position);
                        listener.onImageOptionSelected((selected).getImageData());
                    }

                    if (adapter3.selectedPosition != -1) {
                        adapter3.notifyItemChanged(adapter3.selectedPosition);
                    }
                }

                break;
        }
    }
}
