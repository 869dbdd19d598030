package unnamed;

import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import java.util.List;

/**
 * The free talk's goals overlay (the bottom bar's goals button opens it over the chat, FreeTalkAction kind 0):
 * the scenario's missions on a card, each marked done or open; a tap outside the card closes it (onClose).
 */
public final class HintView extends FrameLayout {
    public final TutorTextFactory style;
    public final LinearLayout card;

    public HintView(TutorTextFactory style, kotlin.jvm.functions.Function0 onClose) {
        super(style.context);
        this.style = style;
        setBackgroundColor(0x66000000);
        setOnClickListener(view -> onClose.invoke());
        card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(getContext().getColor(R.color.tutor_surface));
        int pad = style.dpToPx(16);
        card.setPadding(pad, pad, pad, pad);
        // Taps on the card itself do not close the overlay.
        card.setClickable(true);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(pad, pad, pad, pad);
        addView(card, params);
    }

    public final void setMissions(List<FreeTalkMission> missions) {
        card.removeAllViews();
        card.addView(TutorTextFactory.createTextView(style, getContext().getString(R.string.tutor_ft_goals_title), 11.0F, FontWeight.BOLD, R.color.tutor_text_secondary, null, false, 48));
        for (FreeTalkMission mission : missions) {
            TextView row = TutorTextFactory.createTextView(style, (mission.getDone() ? "\u2713 " : "\u25cb ") + mission.getLabel(), 15.0F, null, 0, 1.45F, false, 44);
            row.setPadding(0, style.dpToPx(8), 0, 0);
            card.addView(row);
        }
    }
}
