/*
 * Holds a list row's icon and label views, looked up once when the holder is created so binding
 * can reuse them. The non-null checks make construction fail at once if the row layout lacks
 * either id. The casts require the views to be an AppCompatImageView and an AppCompatTextView.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

public final class ToolItemViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    public ToolItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.img_otool_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.iconView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_otool_label);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.labelView = (AppCompatTextView) findViewById2;
    }
}
