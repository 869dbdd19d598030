/*
 * Implements ImageOutput with two empty callbacks, so every image passed to onImageAvailable is
 * dropped and a() does nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import io.bidmachine.media3.exoplayer.image.ImageOutput;

public final class NoOpImageOutput implements ImageOutput {
	@Override
	public final void onImageAvailable(long timeUs, Bitmap bitmap) {
	}

	@Override
	public final void a() {
	}
}
