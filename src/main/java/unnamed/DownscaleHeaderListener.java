/*
 * Sets the decode target size from the image header, before the pixels are decoded.
 */
package unnamed;

import android.graphics.ImageDecoder;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownscaleHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
	@Override  // android.graphics.ImageDecoder$OnHeaderDecodedListener
	public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		Intrinsics.checkNotNullParameter(info, "info");
		Intrinsics.checkNotNullParameter(source, "<unused var>");
		int width = info.getSize().getWidth();
		int height = info.getSize().getHeight();
		// Shrink so the longer side is at most 1000 px, never enlarging
		float scale = Math.min(1.0f, 1000.0f / ((float)Math.max(width, height)));
		// A 4000x3000 image gets scale 0.25 and becomes 1000x750. A 500x400 image keeps scale 1.
		// The max with 1 keeps a very thin image from rounding a side to 0.
		decoder.setTargetSize(Math.max(1, MathKt.roundToInt(((float)width) * scale)), Math.max(1, MathKt.roundToInt(((float)height) * scale)));
		// 1 is ALLOCATOR_SOFTWARE, which decodes into a software bitmap.
		decoder.setAllocator(1);
	}
}
