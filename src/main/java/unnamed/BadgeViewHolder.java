/*
 * Caches the badge image, name and milestone views of one list row so an adapter can bind them
 * without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView badgeImage;
    public final TextView nameText;
    public final TextView milestoneText;

    public BadgeViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.iv_badge);
        // Each lookup is null-checked before its cast, so a row layout missing any of the three
        // ids fails while the holder is constructed rather than later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.badgeImage = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_milestone);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.milestoneText = (TextView) findViewById3;
    }
}
