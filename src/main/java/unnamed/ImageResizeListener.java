/*
 * Sets an ImageDecoder's output once the image header is known. It shrinks the image to fit a
 * width and height bound, then shrinks it further if an estimated byte size exceeds maxBytes. It
 * forces sRGB and software decoding, and adds the low-RAM memory policy for JPEG. A non-positive
 * size or limit aborts the decode with an IOException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

import java.io.IOException;

public final class ImageResizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int maxWidth;
    public final int maxHeight;
    /**
     * Multiplied by the scaled pixel count to estimate the decoded byte size.
     */
    public final int sampleFactor;
    public final long maxBytes;
    public final String mimeType;

    public ImageResizeListener(int maxW, int maxH, int sample, long maxB, String mime) {
        this.maxWidth = maxW;
        this.maxHeight = maxH;
        this.sampleFactor = sample;
        this.maxBytes = maxB;
        this.mimeType = mime;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        try {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            Intrinsics.checkNotNullParameter(info, "info");
            Intrinsics.checkNotNullParameter(source, "<anonymous parameter 2>");
            TargetSize calculateRobustTargetSize;

            int originalWidth = info.getSize().getWidth();
            int originalHeight = info.getSize().getHeight();

            if (originalWidth > 0 && originalHeight > 0 && maxWidth > 0 && maxHeight > 0 && sampleFactor > 0) {
                double scaleToFit = Math.min(1.0, Math.min(maxWidth / (double) originalWidth, maxHeight / (double) originalHeight));
                double currentEstimate = (double) originalWidth * scaleToFit * (double) originalHeight * scaleToFit * (double) sampleFactor;

                // Byte size grows with the square of the scale, so the square root of the
                // overshoot is applied. For example, 4000x3000 into 1000x1000 with sampleFactor 4
                // and maxBytes 2,000,000 gives scaleToFit 0.25, an estimate of 3,000,000, a factor
                // of about 0.2041, and floors to 816x612.
                double factor = (currentEstimate > maxBytes) ? scaleToFit * Math.sqrt(maxBytes / currentEstimate) : scaleToFit;

                // Flooring rounds down, and the minimum of 1 keeps each side usable when the
                // factor is tiny.
                int finalWidth = Math.max((int) Math.floor(originalWidth * factor), 1);
                int finalHeight = Math.max((int) Math.floor(originalHeight * factor), 1);
                calculateRobustTargetSize = new TargetSize(finalWidth, finalHeight);

            } else {
                calculateRobustTargetSize = null;
            }

            if (calculateRobustTargetSize == null) {
                throw new IOException("kích thước ảnh không hợp lệ");
            }
            decoder.setTargetSize(calculateRobustTargetSize.width, calculateRobustTargetSize.height);
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
            if (this.mimeType.equals("image/jpeg")) {
                decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, so the IOException reaches the decode
            // caller even though the listener declares none.
            throw sneakyThrow(th);
        }
    }

    // Ném lại ngoại lệ đã kiểm tra mà không cần khai báo
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
