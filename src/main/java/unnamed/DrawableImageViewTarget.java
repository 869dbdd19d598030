/*
 * Image view target that shows LoopingDrawable resources. Nearly square still images are wrapped
 * so they draw square at the view's width, and then the drawable is started with the stored loop
 * count. The last drawable received is kept in animatable so that onStart and onStop can start or
 * stop it again.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableImageViewTarget extends ImageViewTarget2 {
    public LoopingDrawable animatable;

    public int repeatCount;

    public DrawableImageViewTarget(ImageView imageView) {
        super(imageView);
        // Only this constructor sets -1. The two-argument one leaves repeatCount at 0, and either
        // value is passed to setLoopCount for each resource.
        repeatCount = -1;
    }

    public DrawableImageViewTarget(ImageView imageView, int ignored) {
        super(imageView);
    }

    @Override
    public void setResource(Object resource) {
        LoopingDrawable drawable = (LoopingDrawable) resource;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public void onResourceReady(Object resource, ItemMatcher2 transition) {
        LoopingDrawable drawable = (LoopingDrawable) resource;
        // Nếu drawable không có animation
        if (!drawable.isAnimated()) {
            ImageView view = (ImageView) this.view;

            float viewRatio = (float) view.getWidth() / (float) view.getHeight();
            float drawableRatio = (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();

            float threshold = 0.05f;

            // Chỉ áp dụng scale nếu cả hai đều gần vuông
            if (Math.abs(viewRatio - 1.0f) <= threshold && Math.abs(drawableRatio - 1.0f) <= threshold) {
                int width = view.getWidth();

                // Bọc drawable để vẽ vuông theo chiều rộng của view
                Drawable.ConstantState state = drawable.getConstantState();
                SquareState scaledState = new SquareState(state, width);
                SquareDrawable wrappedDrawable = new SquareDrawable(scaledState, drawable, null);

                drawable = wrappedDrawable;
            }
        }
        super.onResourceReady(drawable, transition);
        this.animatable = drawable;
        drawable.setLoopCount(this.repeatCount);
        drawable.start();
    }

    @Override
    public void onStart() {
        LoopingDrawable drawable = this.animatable;
        if (drawable != null) {
            drawable.start();
        }
    }

    @Override
    public void onStop() {
        LoopingDrawable drawable = this.animatable;
        if (drawable != null) {
            drawable.stop();
        }
    }
}
