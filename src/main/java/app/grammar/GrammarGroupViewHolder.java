/*
 * Holds one group header row: bindTitle shows the group title, and the selection callbacks from
 * ClickableViewHolder turn the arrow half a turn one way on select and back on deselect.
 */
package app.grammar;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.holders.ClickableViewHolder;

import com.evvotec.englisheveryday.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class GrammarGroupViewHolder extends ClickableViewHolder {

    private TextView titleView;
    private ImageView arrowView;

    public GrammarGroupViewHolder(View view) {
        super(view);
        titleView = view.findViewById(2131362644);
        arrowView = view.findViewById(R.id.arrow_view);
    }

    @Override
    public void onSelected() {
        animateExpandArrow();
    }

    @Override
    public void onDeselected() {
        animateCollapseArrow();
    }

    public void bindTitle(ExpandableGroup group) {
        titleView.setText(group.getTitle());
    }

    private void animateExpandArrow() {
        // Turns from 180 to 360 degrees around the arrow's own center (0.5, 0.5 relative to
        // itself) over 300 ms; fillAfter keeps the final angle after the animation ends.
        RotateAnimation rotate = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrowView.setAnimation(rotate);
    }

    private void animateCollapseArrow() {
        // The mirror of the expand animation, 360 back to 180, so the arrow ends half a turn from
        // its expanded pose.
        RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrowView.setAnimation(rotate);
    }

}
