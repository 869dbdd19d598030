/*
 * Holds the picker container found in the item view. populate builds a two-column GridLayout and
 * hands it to a builder, which adds the children before the grid is attached to the container.
 * addToLayout adds one child with equal-width column placement, a 5dp margin on every side, and
 * its positive fixed height kept as a minimum height.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.new4english.learnenglish.R;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PickerViewHolder extends RecyclerView.ViewHolder {
    public final ChatMessageAdapter adapter;
    public final ViewGroup pickerContainer;

    public PickerViewHolder(ChatMessageAdapter chatMessageAdapter, View view) {
        super(view);
        this.adapter = chatMessageAdapter;
        View container = view.findViewById(R.id.picker_container);
        Intrinsics.checkNotNullExpressionValue(container, "findViewById(...)");
        this.pickerContainer = (ViewGroup) container;
    }

    public static void addToLayout(GridLayout gridLayout, View view) {
        // Converts 5dp to pixels, rounding to nearest. At density 2.0 this is 5*2+0.5 = 10.5,
        // truncated to 10 px; at 2.625 it is 13.
        int margin = (int) (5 * view.getResources().getDisplayMetrics().density + 0.5F);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            Number minHeight = Integer.valueOf(layoutParams.height);
            // Only a positive fixed height is kept; MATCH_PARENT (-1) and WRAP_CONTENT (-2) leave
            // the minimum height alone.
            minHeight = minHeight.intValue() > 0 ? minHeight : null;
            if (minHeight != null) {
                view.setMinimumHeight(minHeight.intValue());
            }
        }
        // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid auto-places the child. The row
        // fills its cell, and the column gets weight 1.
        GridLayout.LayoutParams gridParams = new GridLayout.LayoutParams(GridLayout.spec(Integer.MIN_VALUE, GridLayout.FILL), GridLayout.spec(Integer.MIN_VALUE, 1.0f));
        // Width 0 with column weight 1 splits the grid width evenly between the two columns;
        // height -2 is WRAP_CONTENT.
        gridParams.width = 0;
        gridParams.height = -2;
        gridParams.setMargins(margin, margin, margin, margin);
        gridLayout.addView(view, gridParams);
    }

    public final void populate(Function1 builder) {
        ViewGroup viewGroup = this.pickerContainer;
        // Each call adds a new grid, so calling populate twice stacks two grids in the container.
        GridLayout gridLayout = new GridLayout(viewGroup.getContext());
        gridLayout.setColumnCount(2);
        gridLayout.setUseDefaultMargins(false);
        builder.invoke(gridLayout);
        viewGroup.addView(gridLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
