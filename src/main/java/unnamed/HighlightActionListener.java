/*
 * Toggles which image row is selected in an ImageListAdapter and passes the result to the activity
 * behind the adapter's listener. The adapter holds two fields that this listener reads and writes,
 * selectedPosition and selectionAnchor, where -1 means no row. Each click first redraws the row
 * held by the anchor and clears it. Clicking the row that is already selected deselects it and
 * resets the SavingWordActivity's image. Clicking any other row selects it, anchors it and sends
 * its image data to the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.ImageItem;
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
     * kind picks the action: kinds 0-2 (the reader's highlight rows) are left out of the build, and any other
     * value toggles an image. holder must be the matching adapter type or the cast throws.
     */
    public final int kind;
    public final RecyclerView.Adapter holder;
    /**
     * Captured when the listener is created; each click compares it with the adapter's
     * selectedPosition.
     */
    public final int position;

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
            // toggle the selected image
            default:
                final ImageListAdapter adapter3 = (ImageListAdapter) holder;
                final PayloadHolder2 listener = adapter3.listener;

                // The previously anchored row is redrawn and the anchor reset before toggling, so
                // its highlight can be cleared.
                var anchor = adapter3.selectionAnchor;
                if (anchor != -1) {
                    adapter3.notifyItemChanged(anchor);
                    adapter3.selectionAnchor = -1;
                }

                // For example, with selectedPosition 3, clicking row 3 sets it to -1, while
                // clicking row 5 sets both selectedPosition and selectionAnchor to 5.
                if (adapter3.selectedPosition == position) {
                    adapter3.selectedPosition = -1;
                    if (listener != null) {
                        // The listener's target must be a SavingWordActivity, otherwise the cast
                        // throws.
                        var activity = (SavingWordActivity) listener.target;

                        // The image view stays visible only when the word already has its own
                        // image. In either case the picked path is cleared and loadImage is called
                        // with an empty string.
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
                    // The row is stored as the anchor as well, so the next click on any row
                    // redraws this one.
                    adapter3.selectedPosition = position;
                    adapter3.selectionAnchor = position;
                    if (listener != null) {
                        // items.get throws if position is outside the item list, and the element
                        // must be an ImageItem.
                        var selected = (ImageItem)
                                adapter3.items.get(position);
                        listener.onImageOptionSelected((selected).getImageData());
                    }

                    // selectedPosition was just set to position, so the row is redrawn for any
                    // position other than -1.
                    if (adapter3.selectedPosition != -1) {
                        adapter3.notifyItemChanged(adapter3.selectedPosition);
                    }
                }

                break;
        }
    }
}
