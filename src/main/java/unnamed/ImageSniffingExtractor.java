/*
 * Delegates init, sniff, read and seek unchanged to one inner extractor chosen at construction.
 * release reaches that inner extractor only when kind is neither 0 nor 1; the int constructor
 * always sets kind 2, so its instances always release.
 */
package unnamed;

import java.io.IOException;

public final class ImageSniffingExtractor implements Extractor {

    public final int kind;
    public final Extractor extractor;

    public ImageSniffingExtractor(byte marker, int kind) {
        this.kind = kind;
        // kind 1 selects PNG; every other kind, including 0 and 2, selects BMP.
        switch (kind) {
            case 1:
                this.extractor = new SingleSampleExtractor(0x8950, 2, "image/png");
                return;
            default:
                this.extractor = new SingleSampleExtractor(0x424D, 2, "image/bmp");
                return;
        }
    }

    public ImageSniffingExtractor(int flags) {
        this.kind = 2;
        // Bit 0 of flags picks the JPEG single-sample extractor; when it is clear, d77 is used.
        if ((flags & 1) != 0) {
            this.extractor = new SingleSampleExtractor(0xFFD8, 2, "image/jpeg");
        } else {
            this.extractor = new d77();
        }
    }

    private void noOp() {
    }

    private void noOpOther() {
    }

    @Override
    public final void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        return extractor.sniff(input);
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        return extractor.read(input, positionHolder);
    }

    @Override
    public final void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public final void release() {
        // Only the JPEG variant releases its wrapped extractor
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                extractor.release();
                break;
        }
    }
}
