/*
 * Reads 2D points and floats from a JSON token stream and scales each point. A point may be a bare
 * pair of numbers, an object with x and y keys, or an array whose first two numbers are used. Each
 * object field goes through parseFloat, so x or y may itself be a number or an array whose first
 * element counts.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Parses colors, points and numbers from JSON.
 */
public abstract class ShapeJsonParsers {

    /**
     * selectName returns 0 for "x", 1 for "y" and any other value for unknown keys.
     */
    public static final MultiPurposeHolder XY_NAMES = MultiPurposeHolder.jsonQuote("x", "y");

    // Static members that nothing in the tree references and that name classes no file declares: moved to ShapeJsonParsersCases.

    public static PointF parsePoint(JsonReader2 reader, float scale) {
        switch (StringUtils.tokenIndex(reader.peek())) {
            case 6:
                // plain numbers
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // The two numbers lie inside an array the caller has already opened; the rest of
                // its values are skipped, but the array is left for the caller to close.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            case 2:
                // object with x and y
                reader.beginObject();
                // A missing key leaves its coordinate at 0; for example {"y": 3} with scale 2
                // gives (0, 6).
                float x2 = 0;
                float y2 = 0;
                while (reader.hasNext()) {
                    switch (reader.selectName(XY_NAMES)) {
                        case 0:
                            x2 = parseFloat(reader);
                            break;
                        case 1:
                            y2 = parseFloat(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x2 * scale, y2 * scale);
            case 0:
                // array of coordinates
                reader.beginArray();
                float x3 = (float) reader.nextDouble();
                float y3 = (float) reader.nextDouble();
                // Values after the first two are skipped until peek() returns 2, and then the
                // array is closed.
                while (reader.peek() != 2) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x3 * scale, y3 * scale);
            default:
                // Any other token, such as a string, is rejected along with its token name.
                throw new IllegalArgumentException("Unknown point starts with " + BoolHashCombiner.tokenName(reader.peek()));
        }
    }

    public static float parseFloat(JsonReader2 reader) {
        int token = reader.peek();
        switch (StringUtils.tokenIndex(token)) {
            case 6:
                return (float) reader.nextDouble();
            // Only the first element of an array is kept; for example [4, 9] yields 4, and the
            // array is fully consumed.
            case 0:
                reader.beginArray();
                float val = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return val;
        }
        // Reached for every token other than a number or an array.
        throw new IllegalArgumentException("Unknown value for token of type " + BoolHashCombiner.tokenName(token));
    }
}
