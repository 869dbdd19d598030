/*
 * Base for bitmap transformations that works on a resource holding a Bitmap. resize validates the
 * requested size, replaces an Integer.MIN_VALUE width or height with the source bitmap's own, and
 * hands the shared pool to transformBitmap. If the subclass returns the same bitmap, the original
 * resource is returned. A null result gives null, and any other bitmap is wrapped together with
 * the pool.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapTransformation implements Transformation2 {
	public final rt0 pool;

	public BitmapTransformation(rt0 pool) {
		this.pool = pool;
	}

	public abstract Bitmap transformBitmap(rt0 pool, Bitmap toTransform, int outWidth, int outHeight);

	@Override
	public final Result2 resize(Result2 resource, int outWidth, int outHeight) {
		// Sizes that ice.e rejects raise IllegalArgumentException before the resource is touched.
		if (!ice.e(outWidth, outHeight)) {
			throw new IllegalArgumentException(
					"Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
							+ " less than or equal to zero and not Target.SIZE_ORIGINAL");
		}
		Bitmap toTransform = (Bitmap) resource.get();
		// Integer.MIN_VALUE asks for the original size; for example, a 640-pixel-wide source with
		// outWidth MIN_VALUE is transformed at width 640.
		if (outWidth == Integer.MIN_VALUE) {
			outWidth = toTransform.getWidth();
		}

		if (outHeight == Integer.MIN_VALUE) {
			outHeight = toTransform.getHeight();
		}

		Bitmap transformed = transformBitmap(this.pool, toTransform, outWidth, outHeight);
		if (toTransform.equals(transformed)) {
			return resource;
		}
		if (transformed == null) {
			return null;
		}
		return new st0(transformed, pool);
	}
}
