/*
 * RecyclerView holder for one topic row. It looks up its views once, when it is created, so
 * binding code can set the thumbnail, name, follow button, dividers and info area without repeated
 * findViewById calls. Each view is found in the inflated row by resource id and cast to its widget
 * type.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView nameView;
    public final Button followButton;
    public final View parentView;
    public final View smallDivider;
    public final View largeDivider;
    public final View infoView;

    public TopicViewHolder(View view) {
        // The row layout must contain all seven ids. A missing id makes
        // checkNotNullExpressionValue throw, and a view of the wrong type makes the cast throw
        // ClassCastException, in both cases during construction.
        super(view);
        View thumbView = view.findViewById(R.id.topic_thumb);
        Intrinsics.checkNotNullExpressionValue(thumbView, "findViewById(...)");
        this.thumbnail = (ImageView) thumbView;
        View nameText = view.findViewById(R.id.topic_name);
        Intrinsics.checkNotNullExpressionValue(nameText, "findViewById(...)");
        this.nameView = (TextView) nameText;
        View followView = view.findViewById(R.id.btn_follow);
        Intrinsics.checkNotNullExpressionValue(followView, "findViewById(...)");
        this.followButton = (Button) followView;
        View parent = view.findViewById(R.id.parent);
        Intrinsics.checkNotNullExpressionValue(parent, "findViewById(...)");
        this.parentView = parent;
        View smallDividerView = view.findViewById(R.id.small_divider);
        Intrinsics.checkNotNullExpressionValue(smallDividerView, "findViewById(...)");
        this.smallDivider = smallDividerView;
        View largeDividerView = view.findViewById(R.id.large_divider);
        Intrinsics.checkNotNullExpressionValue(largeDividerView, "findViewById(...)");
        this.largeDivider = largeDividerView;
        View info = view.findViewById(R.id.info);
        Intrinsics.checkNotNullExpressionValue(info, "findViewById(...)");
        this.infoView = info;
    }
}
