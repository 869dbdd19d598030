/*
 * Keeps one ImageView's drawable and image tint in line with its styled attributes.
 * loadFromAttributes reads the XML attributes once to set the image, tint list and tint mode.
 * setImageResource swaps the image by resource id. applyImageTint reapplies the public tintInfo to
 * the current drawable using the view's drawable state, and does nothing while tintInfo is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {
	public ImageUrlBuilder tintInfo;
	public int resourceId = 0;
	public final ImageView imageView;

	public ImageViewHelper(ImageView imageView) {
		this.imageView = imageView;
	}

	public final void applyImageTint() {
		ImageView imageView = this.imageView;
		Drawable drawable = imageView.getDrawable();
		if (drawable != null) {
			DrawableHelper.fixDrawable(drawable);
		}
		// fixDrawable has already run for any non-null drawable, even when there is no tintInfo to
		// apply.
		if (drawable == null || this.tintInfo == null) {
			return;
		}
		TintHelper.tintDrawable(drawable, this.tintInfo, imageView.getDrawableState());
	}

	public final void loadFromAttributes(AttributeSet attributeSet, int i) {
		int resourceId;
		ImageView imageView = this.imageView;
		Context context = imageView.getContext();
		int[] iArr = StyleableIds.imageViewAttrs;
		TaggedHolder2 taggedHolder2O = TaggedHolder2.obtainStyledAttributes(context, attributeSet, iArr, i, 0);
		TypedArray typedArray = (TypedArray) taggedHolder2O.secondary;
		ViewTags.saveAttributeData(imageView, imageView.getContext(), iArr, attributeSet, (TypedArray) taggedHolder2O.secondary, i);
		try {
			Drawable drawable = imageView.getDrawable();
			// Index 1 is read only when the view has no drawable yet, so an image that is already
			// set is never replaced. A result of -1 means the attribute is absent.
			if (drawable == null && (resourceId = typedArray.getResourceId(1, -1)) != -1 && (drawable = DrawableLoader.load(resourceId, imageView.getContext())) != null) {
				imageView.setImageDrawable(drawable);
			}
			if (drawable != null) {
				DrawableHelper.fixDrawable(drawable);
			}
			if (typedArray.hasValue(2)) {
				imageView.setImageTintList(taggedHolder2O.getColorStateList(2));
			}
			if (typedArray.hasValue(3)) {
				imageView.setImageTintMode(DrawableHelper.parseTintMode(typedArray.getInt(3, -1), null));
			}
			// The attributes are recycled on both the normal path and the failing path. The catch
			// rethrows, so errors still reach the caller.
			taggedHolder2O.recycleAttributes();
		} catch (Throwable th) {
			taggedHolder2O.recycleAttributes();
			throw th;
		}
	}

	public final void setImageResource(int i) {
		ImageView imageView = this.imageView;
		// A resource id of 0 clears the image instead of loading one. Either way applyImageTint
		// runs afterwards, so a new drawable picks up the current tint.
		if (i != 0) {
			Drawable drawableN = DrawableLoader.load(i, imageView.getContext());
			if (drawableN != null) {
				DrawableHelper.fixDrawable(drawableN);
			}
			imageView.setImageDrawable(drawableN);
		} else {
			imageView.setImageDrawable(null);
		}
		applyImageTint();
	}
}
