package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Presents views as overlays
 */
public abstract class OverlayPresenter {
    public boolean hidden = false;
    public View overlayView;
    public ViewStyle currentStyle;

    public final TaskDispatcher hideRunnable = new TaskDispatcher(this, 27);

    /**
     * Click listener will be attached to the overlay view
     */
    public final View.OnClickListener clickListener;
    public final AnimatorCallback clickRunnable = new AnimatorCallback(this, 8);

    public OverlayPresenter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Creates LayoutParams for parent view
     *
     * @param context {@link Context}
     * @param style   style with required parameters.
     * @return correct {@link ViewGroup.LayoutParams} class instance
     */
    public static ViewGroup.MarginLayoutParams toLayoutParams(Context context, ViewStyle style) {
        // Width comes from elevation and height from rotation. -1 (MATCH_PARENT) and -2
        // (WRAP_CONTENT) pass through unchanged, null means WRAP_CONTENT, and other values go
        // through dpToPx.
        return new ViewGroup.MarginLayoutParams(
                style.elevation != null ? style.elevation == -1 ? style.elevation.intValue() : style.elevation == -2 ? style.elevation.intValue() : ViewStyle.dpToPx(context, style.elevation) : -2,
                style.rotation != null ? style.rotation == -1 ? style.rotation.intValue() : style.rotation == -2 ? style.rotation.intValue() : ViewStyle.dpToPx(context, style.rotation) : -2
        );
    }

    /**
     * Resolves style/apply remote style
     *
     * @param context      {@link Context}
     * @param defaultStyle default overlay view style
     * @return resolved style or default style when not resolved
     */
    public abstract ViewStyle resolveStyle(Context context, ViewStyle defaultStyle);

    /**
     * Creates view
     *
     * @param context {@link Context}
     * @param style   style
     * @return created view
     */
    public abstract View createView(Context context, ViewStyle style);

    /**
     * Called after style has been applied
     *
     * @param view  {@link View} which was styled
     * @param style new style
     */
    public void onStyled(View view, ViewStyle style) {
    }

    /**
     * Displays the default overlay
     *
     * @param context      {@link Context}
     * @param parentVG     {@link ViewGroup}
     * @param defaultStyle default overlay view style
     */
    public final void show(Context context, ViewGroup parentVG, ViewStyle defaultStyle) {
        ViewStyle style = resolveStyle(context, defaultStyle).combinedWith(defaultStyle);
        // A disabled style takes down any current overlay and shows nothing.
        if (!style.isEnabled()) {
            remove();
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams;
        if (parentVG instanceof FrameLayout) {
            // Without alignments, gravity falls back to 48 | 3, Gravity.TOP | Gravity.LEFT.
            layoutParams = new FrameLayout.LayoutParams(toLayoutParams(context, style));
            ((FrameLayout.LayoutParams) layoutParams).gravity = (style.verticalAlign == null ? 48 : style.verticalAlign) | (style.horizontalAlign == null ? 3 : style.horizontalAlign);
        } else if (parentVG instanceof RelativeLayout) {
            layoutParams = new RelativeLayout.LayoutParams(toLayoutParams(context, style));
            style.applyAlignment((RelativeLayout.LayoutParams) layoutParams);
        } else {
            // Only FrameLayout and RelativeLayout parents are supported; any other parent throws
            // before a view is touched.
            throw new IllegalArgumentException("Parent should be instance of FrameLayout or RelativeLayout");
        }
        style.applyMargins(context, layoutParams);
        /*
          remove old view only when settings did change
         */
        if (overlayView == null || currentStyle == null || !TextUtils.equals(currentStyle.text, style.text)) {
            // A new view is built only when none exists, no style was stored, or the text differs;
            // otherwise the existing view is reused with the new layout params.
            if (overlayView != null && overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlayView.getParent()).removeView(overlayView);
            }
            overlayView = createView(context, style);
            parentVG.addView(overlayView, layoutParams);
        } else {
            overlayView.setLayoutParams(layoutParams);
            overlayView.setVisibility(View.VISIBLE);
        }
        // scaleX sets the alpha, and it defaults to 1, fully opaque.
        overlayView.setAlpha(style.scaleX == null ? 1 : style.scaleX);
        style.applyPadding(context, overlayView);
        overlayView.setOnClickListener(clickListener);
        // Stored before setStyle and onStyled so they see the new style; cancelAnimation reads it
        // to restore alpha.
        currentStyle = style;
        if (overlayView instanceof StyledView) {
            ((StyledView) overlayView).setStyle(currentStyle);
        }
        onStyled(overlayView, currentStyle);
    }

    // region display related calls

    public final void setVisibility(int visibility) {
        if (overlayView != null) {
            overlayView.setVisibility(visibility);
        }
    }

    /**
     * Clears hidden, stops running animations and any pending hideRunnable, and restores
     * clickability and alpha; the view is left alone when either field is null.
     */
    public final void cancelAnimation() {
        hidden = false;
        if (overlayView != null && currentStyle != null) {
            overlayView.animate().cancel();
            overlayView.removeCallbacks(hideRunnable);
            overlayView.setClickable(true);
            overlayView.setAlpha(currentStyle.scaleX == null ? 1 : currentStyle.scaleX);
        }
    }

    /**
     * Both fields are cleared so the next show builds a fresh view.
     */
    public final void remove() {
        if (overlayView != null) {
            cancelAnimation();
            if (overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlayView.getParent()).removeView(overlayView);
            }
            overlayView = null;
            currentStyle = null;
        }
    }

}
