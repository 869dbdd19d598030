/*
 * Holds the bento block's views for one inflation: each of the three slots, indexed 0 to 2, has a
 * card, an art image, a wave image and a text view, and getRoot exposes the ConstraintLayout that
 * contains them.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the home screen's bento block (three tool slots), which HomeScreenBinding binds by hand. */
public final class LayoutBentoBinding implements ViewBinding {
    /**
     * The root stays private and is reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * The cards are the slot containers, and the same index across the four view groups belongs to
     * the same slot.
     */
    public final CardView cardBentoSlot0;
    public final CardView cardBentoSlot1;
    public final CardView cardBentoSlot2;
    /**
     * The art images, one per slot.
     */
    public final AppCompatImageView imgBentoArtSlot0;
    public final AppCompatImageView imgBentoArtSlot1;
    public final AppCompatImageView imgBentoArtSlot2;
    /**
     * The wave images, one per slot.
     */
    public final AppCompatImageView imgBentoWaveSlot0;
    public final AppCompatImageView imgBentoWaveSlot1;
    public final AppCompatImageView imgBentoWaveSlot2;
    /**
     * The text views, one per slot.
     */
    public final AppCompatTextView tvBentoSlot0;
    public final AppCompatTextView tvBentoSlot1;
    public final AppCompatTextView tvBentoSlot2;

    /**
     * The constructor stores each argument as given, with no null check, so the caller must pass
     * every view in slot order.
     */
    public LayoutBentoBinding(ConstraintLayout rootView, CardView cardBentoSlot0, CardView cardBentoSlot1, CardView cardBentoSlot2,
            AppCompatImageView imgBentoArtSlot0, AppCompatImageView imgBentoArtSlot1, AppCompatImageView imgBentoArtSlot2,
            AppCompatImageView imgBentoWaveSlot0, AppCompatImageView imgBentoWaveSlot1, AppCompatImageView imgBentoWaveSlot2,
            AppCompatTextView tvBentoSlot0, AppCompatTextView tvBentoSlot1, AppCompatTextView tvBentoSlot2) {
        this.rootView = rootView;
        this.cardBentoSlot0 = cardBentoSlot0;
        this.cardBentoSlot1 = cardBentoSlot1;
        this.cardBentoSlot2 = cardBentoSlot2;
        this.imgBentoArtSlot0 = imgBentoArtSlot0;
        this.imgBentoArtSlot1 = imgBentoArtSlot1;
        this.imgBentoArtSlot2 = imgBentoArtSlot2;
        this.imgBentoWaveSlot0 = imgBentoWaveSlot0;
        this.imgBentoWaveSlot1 = imgBentoWaveSlot1;
        this.imgBentoWaveSlot2 = imgBentoWaveSlot2;
        this.tvBentoSlot0 = tvBentoSlot0;
        this.tvBentoSlot1 = tvBentoSlot1;
        this.tvBentoSlot2 = tvBentoSlot2;
    }

    /**
     * getRoot returns the same root on every call, which is how the ViewBinding contract lets
     * callers attach the block.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
