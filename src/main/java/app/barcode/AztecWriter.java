/*
 * Turns text into an Aztec barcode bitmap through ZXing's Writer interface. The hint-taking encode
 * settles the charset, error-correction percent and layer count. encodeAztec checks the format and
 * runs the ZXing Aztec encoder on the text's bytes. renderMatrix then scales the resulting module
 * grid by a whole factor and centres it in the requested size. The two-argument encode is the same
 * call with no hints.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;

import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {

    private static BitMatrix encodeAztec(String contents, BarcodeFormat format,
                                         int width, int height,
                                         Charset charset, int eccPercent, int layers) {

        // Any format other than AZTEC is refused before encoding starts.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        // The text becomes bytes in the chosen charset first, and String.getBytes replaces
        // characters that the charset cannot represent.
        AztecCode aztec =
                Encoder.encode(contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    private static BitMatrix renderMatrix(AztecCode aztec, int width, int height) {
        BitMatrix bars = aztec.getMatrix();
        if (bars == null) {
            throw new IllegalStateException();
        }
        int inputWidth = bars.getWidth();
        int inputHeight = bars.getHeight();
        // The output is never smaller than the barcode itself, even when the requested width or
        // height is smaller or zero.
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);

        // The scale is the largest whole factor that fits both ways: a 21x21 code asked into
        // 100x80 gets multiple min(4,3)=3, so it is drawn 63x63.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);

        // Leftover space is split evenly: in that example the left padding is (100-63)/2=18 and
        // the top padding (80-63)/2=8, and an odd leftover pixel goes to the right or bottom.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding;
             inputY < inputHeight;
             inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding;
                 inputX < inputWidth;
                 inputX++, outputX += multiple) {
                // Each dark module becomes a multiple-by-multiple square, while light modules stay
                // unset.
                if (bars.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format,
                            int width, int height,
                            Map<EncodeHintType, ?> hints) {

        // Without hints the defaults are ISO-8859-1, 33 percent error correction and layer count
        // 0. Hint values are read through toString, so a String or a number both work, but an
        // unknown charset name or a non-numeric value throws.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }

}
