/*
 * Picks one extractor at construction and forwards read, init, sniff and seek to it, switching on
 * the stored format code: codes 0 and 1 call the MagicNumberExtractor through a cast, any other
 * code through the Extractor2 interface. release differs, doing nothing for codes 0 and 1.
 */
package unnamed;

import java.io.IOException;

/**
 * An extractor that forwards every call to a single image-format delegate.
 */
public final class ImageExtractorWrapper implements Extractor2 {

    /** Which delegate: 0 = BMP, 1 = PNG, 2 = JPEG or fallback. */
    public final int format;
    /**
     * Fixed by the constructor; for codes 0 and 1 it is always a MagicNumberExtractor, which the
     * casts below depend on.
     */
    public final Extractor2 delegate;

    /** BMP / PNG variant. */
    public ImageExtractorWrapper(byte unused, int format) {
        this.format = format;
        // Only code 1 gets the PNG settings; any other code gets the BMP delegate while the field
        // keeps the code as passed, so a code above 1 takes the default branches below.
        switch (format) {
            case 1:
                this.delegate = new MagicNumberExtractor(35152, 2, "image/png");
                return;
            default:
                this.delegate = new MagicNumberExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    /** JPEG variant when bit 1 of {@code flags} is set, fallback delegate otherwise. */
    public ImageExtractorWrapper(int flags) {
        this.format = 2;
        // Tests the lowest bit: flags 1 or 3 give the JPEG delegate, 0 or 2 the fallback; both
        // store code 2.
        if ((flags & 1) != 0) {
            this.delegate = new MagicNumberExtractor(65496, 2, "image/jpeg");
        } else {
            this.delegate = new FallbackExtractor();
        }
    }

    // Unused no-op stubs.
    private void reset() {}
    private void dispose() {}

    @Override
    public final int read(ExtractorInput2 input, ws1 seekPos) throws IOException {
        switch (format) {
            case 0:  return ((MagicNumberExtractor) delegate).read(input, seekPos);
            case 1:  return ((MagicNumberExtractor) delegate).read(input, seekPos);
            default: return delegate.read(input, seekPos);
        }
    }

    @Override
    public final void init(ExtractorOutput2 output) {
        switch (format) {
            case 0:  ((MagicNumberExtractor) delegate).init(output); return;
            case 1:  ((MagicNumberExtractor) delegate).init(output); return;
            default: delegate.init(output);                     return;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput2 input) {
        switch (format) {
            case 0:  return ((MagicNumberExtractor) delegate).sniff(input);
            case 1:  return ((MagicNumberExtractor) delegate).sniff(input);
            default: return delegate.sniff(input);
        }
    }

    @Override
    public final void release() {
        // So the BMP and PNG delegates are left unreleased by this call.
        switch (format) {
            case 0:
            case 1:
                // No-op for these formats.
                return;
            default:
                delegate.release();
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (format) {
            case 0:  ((MagicNumberExtractor) delegate).seek(position, timeUs); return;
            case 1:  ((MagicNumberExtractor) delegate).seek(position, timeUs); return;
            default: delegate.seek(position, timeUs);                    return;
        }
    }
}
