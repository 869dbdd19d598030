/*
 * A three-argument callback that moves an avatar up or down to follow a growing chat bubble. The
 * first argument is only checked for null, the second is a position and the third a Boolean that
 * turns the offset on or off.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.widget.LinearLayout;

import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final /* synthetic */ class BubbleTranslationFunction implements Function3 {
    public final CircleImageView avatarView;
    public final LinearLayout bubbleLayout;

    public /* synthetic */ BubbleTranslationFunction(CircleImageView circleImageView, LinearLayout linearLayout) {
        this.avatarView = circleImageView;
        this.bubbleLayout = linearLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float coerceAtMost;
        ((Float) obj).getClass();
        float floatValue = (Float) obj2;
        if (((Boolean) obj3).booleanValue()) {
            // The offset is the value minus the bubble's height, capped at 0. For example, 120
            // against a height of 200 gives −80, and 250 gives 0.
            float offset = floatValue - ((GrowingBubbleLayout) this.bubbleLayout).getHeight();
            // never move the avatar below its resting position
            coerceAtMost = offset > 0.0f ? 0.0f : offset;
        } else {
            // When the flag is false, the avatar goes back to zero translation whatever the value.
            coerceAtMost = 0.0f;
        }
        // The bubble layout must be a GrowingBubbleLayout when the flag is true, or the cast above
        // throws.
        this.avatarView.setTranslationY(coerceAtMost);
        return kotlin.Unit.INSTANCE;
    }
}
