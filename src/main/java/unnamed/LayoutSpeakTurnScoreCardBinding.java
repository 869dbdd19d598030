/*
 * Data binding for the score section, whose LinearLayout root holds three CircleProgressBar
 * segments, their label and percent texts, and a title and score text row. No variables are
 * declared, so a rebind only resets the dirty flag. The constructor gathers the nine views listed
 * with ids plus the root into one array and passes them on in the superclass's parameter order.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.widgets.CircleProgressBar;
import androidx.databinding.DataBindingComponent;

/** Binding for the turn card's score section (layout_speak_turn_score_card); the root is the first row. */
public final class LayoutSpeakTurnScoreCardBinding extends StatsViewHolder {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 of the mapBindings array; slot 0 is the root, so the array needs 10
        // entries.
        sViewsWithIds.put(R.id.seg_speak, 1);
        sViewsWithIds.put(R.id.tv_avg_label, 2);
        sViewsWithIds.put(R.id.seg_pron, 3);
        sViewsWithIds.put(R.id.tv_pron_pct, 4);
        sViewsWithIds.put(R.id.seg_content, 5);
        sViewsWithIds.put(R.id.tv_content_pct, 6);
        sViewsWithIds.put(R.id.ll_speak_score_text, 7);
        sViewsWithIds.put(R.id.tv_speak_title, 8);
        sViewsWithIds.put(R.id.tv_speak_score, 9);
    }

    public LayoutSpeakTurnScoreCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 10 must equal the highest slot in sViewsWithIds plus one, or the lookups below would go
        // out of bounds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private LayoutSpeakTurnScoreCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: the root, the
        // text row at 7, then the segments at 1, 3 and 5.
        super(dataBindingComponent, view, (LinearLayout) mapBindings[0], (LinearLayout) mapBindings[7],
                (CircleProgressBar) mapBindings[1], (CircleProgressBar) mapBindings[3], (CircleProgressBar) mapBindings[5],
                (TextView) mapBindings[8], (TextView) mapBindings[2], (TextView) mapBindings[4], (TextView) mapBindings[6],
                (TextView) mapBindings[9]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so the first executeBindings follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
