/*
 * Drives swipe-to-delete for the tutor history list in TutorHistoryActivity. Only rows whose entry
 * is a TutorItemRow with an item get swipe flags, and rows are never dragged. During a swipe, a
 * background and the delete label are painted on the exposed side. Once a row is swiped, the item
 * is deleted through the view model, and the row is rebound if the state still lists it. Every
 * lookup needs the activity's adapter to be initialized, or Kotlin's uninitialized-property
 * exception is thrown.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class SwipeDeleteCallback extends ItemSwipeCallback {
    public final TutorHistoryActivity activity;
    /**
     * Fills the exposed area behind a swiped row, using the color R.color.tutor_wrong.
     */
    public final Paint backgroundPaint;
    public final String deleteLabel;
    /**
     * Swipe direction flags handed to makeFlags for swipeable rows; set to 16 here and never
     * changed in this class.
     */
    public int swipeFlags;
    public final Paint textPaint;

    public SwipeDeleteCallback(TutorHistoryActivity activity) {
        super();
        this.activity = activity;
        this.swipeFlags = 16;
        Paint paint = new Paint();
        int i = TutorHistoryActivity.DEFAULT_INDEX;
        paint.setColor(activity.getStyler().context.getColor(R.color.tutor_wrong));
        this.backgroundPaint = paint;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the label's edges.
        Paint paint2 = new Paint(1);
        paint2.setColor(activity.getStyler().context.getColor(R.color.white));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the label is 14sp converted to pixels and
        // rounded; at a scaled density of 3 that is 42px.
        paint2.setTextSize(MathKt.roundToInt(TypedValue.applyDimension(2, 14.0f, activity.getStyler().context.getResources().getDisplayMetrics())));
        paint2.setTypeface(activity.getStyler().typeface(j0e.SEMIBOLD));
        this.textPaint = paint2;
        String string = activity.getAppContext().getString(R.string.tutor_history_delete);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.deleteLabel = string;
    }

    @Override
    public final int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(rv, "recyclerView");
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        ListAdapter3 adapter = this.activity.adapter;
        TutorHistoryItem tutorHistoryItem = null;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The position is -1 when the holder is not bound, and getOrNull then yields null, as it
        // also does for an index past the end of the current list.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        List currentList = adapter.differ.currentList;
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        Object row = CollectionsKt.getOrNull(bindingAdapterPosition, currentList);
        TutorItemRow tutorItemRow;
        if (row instanceof TutorItemRow) {
            tutorItemRow = (TutorItemRow) row;
        } else {
            tutorItemRow = null;
        }
        // only rows backed by a history item can be swiped
        return ItemSwipeCallback.makeFlags(0, (tutorItemRow != null ? tutorItemRow.item : tutorHistoryItem) == null ? 0 : this.swipeFlags);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // At rest, with dX of 0, nothing extra is drawn and only the base drawing runs.
        if (dX != 0.0f) {
            int i = TutorHistoryActivity.DEFAULT_INDEX;
            // The label sits 20dp in from whichever edge the row uncovers.
            float margin = this.activity.getStyler().dpToPx(20);
            float top = ((float) itemView.getTop()) + (((float) itemView.getHeight()) / 2.0f);
            Paint paint = this.textPaint;
            float descent = paint.descent();
            // Centers the text vertically around the row's middle; ascent is negative, so ascent
            // -30 and descent 8 put the baseline 11px below the center.
            float baseline = top - ((paint.ascent() + descent) / 2.0f);
            Paint paint2 = this.backgroundPaint;
            String str = this.deleteLabel;
            // A negative dX means the row moves left, so the background spans from the shifted
            // right edge back to the original right edge and the label is right-aligned.
            if (dX < 0.0f) {
                c.drawRect(((float) itemView.getRight()) + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), paint2);
                c.drawText(str, (((float) itemView.getRight()) - margin) - paint.measureText(str), baseline, paint);
            } else {
                // A positive dX uncovers the left side: the background grows from the left edge by
                // dX, and the label starts at the margin.
                c.drawRect((float) itemView.getLeft(), (float) itemView.getTop(), ((float) itemView.getLeft()) + dX, (float) itemView.getBottom(), paint2);
                c.drawText(str, ((float) itemView.getLeft()) + margin, baseline, paint);
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Always false, so no drag ever reorders rows; getMovementFlags also gives no drag flags.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        TutorHistoryActivity activity = this.activity;
        ListAdapter3 listAdapter = activity.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List currentList = listAdapter.differ.currentList;
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        Object row = CollectionsKt.getOrNull(bindingAdapterPosition, currentList);
        TutorItemRow tutorItemRow = row instanceof TutorItemRow ? (TutorItemRow) row : null;
        TutorHistoryItem tutorHistoryItem = tutorItemRow != null ? tutorItemRow.item : null;
        if (tutorHistoryItem == null) {
            // A row with no item still has its swipe visuals reset. A known position is rebound on
            // its own, and an unknown position of -1 forces a full refresh.
            if (bindingAdapterPosition != -1) {
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(bindingAdapterPosition);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                RecyclerView.Adapter adapter2 = activity.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        } else {
            // Deletion is requested by the item's id through the view model before the state is
            // checked.
            activity.getViewModel().deleteHistory(tutorHistoryItem.getId());
            // The UI state is read right after the request; a null state, a null list or an empty
            // list ends the method without notifying the adapter.
            TutorHistoryState tutorHistoryState = (TutorHistoryState) activity.getViewModel().uiState.getValue();
            if (tutorHistoryState != null) {
                List list = tutorHistoryState.items;
                if (list != null && !list.isEmpty()) {
                    // Ids are compared with Intrinsics.areEqual, which treats two null ids as
                    // equal; only the first match notifies, and then the method returns.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // the item is still listed, so restore its row
                        if (Intrinsics.areEqual(((TutorHistoryItem) it.next()).getId(), tutorHistoryItem.getId())) {
                            RecyclerView.Adapter adapter3 = activity.adapter;
                            if (adapter3 != null) {
                                adapter3.notifyItemChanged(bindingAdapterPosition);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
    }
}
