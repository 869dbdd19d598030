/*
 * Encodes a string as a PDF417 barcode and renders it into a BitMatrix fitted to a requested width
 * and height. encode checks the format and applies optional hints to the encoder, the margin and
 * the error-correction level. encodeWithDimensions then builds the symbol, rotates it when its
 * orientation differs from the target's and scales it by the largest whole factor that fits.
 * buildMatrix finally copies it into a BitMatrix with a margin border.
 */
package barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements Writer {
    /**
     * Rows are assumed to be of equal length, since each is read up to input[0].length; an empty
     * input throws ArrayIndexOutOfBoundsException.
     */
    private static BitMatrix buildMatrix(byte[][] input, int margin) {
        byte[] firstRow = input[0];
        BitMatrix bitMatrix = new BitMatrix(firstRow.length + (margin * 2), input.length + (margin * 2));
        bitMatrix.b();
        // Successive input rows go to decreasing y from this start, shifted right by margin; only
        // cells equal to 1 are passed to bitMatrix.h.
        int yOffset = (bitMatrix.f() - margin) - 1;
        for (byte[] input_row : input) {
            byte[] row = input_row;
            for (int idx = 0; idx < input[0].length; idx++) {
                if (row[idx] == 1) {
                    bitMatrix.h(idx + margin, yOffset);
                }
            }
            yOffset--;
        }
        return bitMatrix;
    }

    private static BitMatrix encodeWithDimensions(PDF417 encoder, String contents, int errorCorrection, int width, int height, int margin) throws WriterException {
        encoder.generateBarcodeLogic(contents, errorCorrection);
        byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        // Example: a 200-wide, 400-high target with a matrix of 100 columns and 40 rows gives true
        // != false, so it is turned into 40 columns by 100 rows.
        if ((height > width) != (scaledMatrix[0].length < scaledMatrix.length)) {
            scaledMatrix = rotateMatrix(scaledMatrix);
            rotated = true;
        }
        int scaleX = width / scaledMatrix[0].length;
        int scaleY = height / scaledMatrix.length;
        // Integer division picks the largest whole scale fitting both ways: 40 by 100 into 200 by
        // 400 gives scaleX 5 and scaleY 4, so 4.
        int scaleFactor = scaleX < scaleY ? scaleX : scaleY;
        if (scaleFactor > 1) {
            // Rendered again from the encoder at the same one-to-four ratio, then rotated again
            // because the new matrix is in the encoder's own orientation.
            byte[][] scaledMatrix2 = encoder.getBarcodeMatrix().getScaledMatrix(scaleFactor, scaleFactor << 2);
            if (rotated) {
                scaledMatrix2 = rotateMatrix(scaledMatrix2);
            }
            return buildMatrix(scaledMatrix2, margin);
        }
        // At factor 1 or less the 1-by-4 matrix is used as is, so a target smaller than it yields
        // a larger output.
        return buildMatrix(scaledMatrix, margin);
    }

    private static byte[][] rotateMatrix(byte[][] input) {
        // Swaps the dimensions and turns the matrix a quarter clockwise: rows [a,b,c] and [d,e,f]
        // become [d,a], [e,b], [f,c].
        byte[][] output = (byte[][]) Array.newInstance(Byte.TYPE, input[0].length, input.length);
        for (int y = 0; y < input.length; y++) {
            int yOut = (input.length - y) - 1;
            for (int x = 0; x < input[0].length; x++) {
                output[x][yOut] = input[y][x];
            }
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(format)));
        }
        int margin = 30;
        int errorCorrectionLevel = 2;
        PDF417 encoder = new PDF417();
        if (hints != null) {
            EncodeHintType compactHint = EncodeHintType.PDF417_COMPACT;
            if (hints.containsKey(compactHint)) {
                // Any text other than "true", ignoring case, sets compact to false.
                encoder.setCompact(Boolean.valueOf(hints.get(compactHint).toString()));
            }
            EncodeHintType compactionHint = EncodeHintType.PDF417_COMPACTION;
            if (hints.containsKey(compactionHint)) {
                // The hint must name an exact Compaction constant, otherwise valueOf throws
                // IllegalArgumentException.
                encoder.setCompaction(Compaction.valueOf(hints.get(compactionHint).toString()));
            }
            EncodeHintType dimensionsHint = EncodeHintType.PDF417_DIMENSIONS;
            if (hints.containsKey(dimensionsHint)) {
                Dimensions pdf417Dimensions = (Dimensions) hints.get(dimensionsHint);
                encoder.setDimensions(pdf417Dimensions.a(), pdf417Dimensions.c(), pdf417Dimensions.b(), pdf417Dimensions.d());
            }
            EncodeHintType marginHint = EncodeHintType.MARGIN;
            if (hints.containsKey(marginHint)) {
                // Margin and error-correction hints are parsed from text, so a non-integer throws
                // NumberFormatException.
                margin = Integer.parseInt(hints.get(marginHint).toString());
            }
            EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
            if (hints.containsKey(errorCorrectionHint)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(errorCorrectionHint).toString());
            }
            EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
            if (hints.containsKey(charsetHint)) {
                encoder.setEncoding(Charset.forName(hints.get(charsetHint).toString()));
            }
        }
        return encodeWithDimensions(encoder, contents, errorCorrectionLevel, width, height, margin);
    }
}
