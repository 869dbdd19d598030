package unnamed;

import androidx.cardview.widget.CardView;

/** Library code the shrinker merged into {@link MiscHelper}: CardView's rounded-rect padding update (CardViewImpl internals). Nothing in the tree calls it. Kept as it stood, left out of the build. */
final class MiscHelperSdkCases {
    public void updateCardPadding(ErrorPolicy holder, float radius) {
        RoundRectDrawable backgroundCompat = (RoundRectDrawable) ((Drawable) holder.background);
        CardView cardView = (CardView) holder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The drawable is updated and invalidated only when the radius or one of the two padding
        // flags changed.
        if (radius != backgroundCompat.radius || backgroundCompat.useCompatPadding != useCompatPadding || backgroundCompat.preventCornerOverlap != preventCornerOverlap) {
            backgroundCompat.radius = radius;
            backgroundCompat.useCompatPadding = useCompatPadding;
            backgroundCompat.preventCornerOverlap = preventCornerOverlap;
            backgroundCompat.applyPadding(null);
            backgroundCompat.invalidateSelf();
        }

        // Without compat padding no space is reserved for the shadow.
        if (!cardView.getUseCompatPadding()) {
            holder.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundRectDrawable backgroundCompat2 = (RoundRectDrawable) ((Drawable) holder.background);
        float a = backgroundCompat2.radius;
        float b = backgroundCompat2.shadowSize;
        // Rounded up so the reserved padding is never smaller than the fractional shadow offset.
        int dimensionPadding = (int) Math.ceil(ShadowDrawable.adjustOffset(a, b, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(ShadowDrawable.adjustOffsetScaled(a, b, cardView.getPreventCornerOverlap()));
        holder.setShadowPadding(dimensionPadding, verticalPadding, dimensionPadding, verticalPadding);
    }
}
