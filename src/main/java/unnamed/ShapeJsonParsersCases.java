package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

/** Static members of {@link ShapeJsonParsers} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ShapeJsonParsersCases
{
    /**
     * Components are read as 0..1 and scaled to 0..255 with truncation, so 0.5 gives 127. Alpha is
     * always 255, and any extra elements, such as a fourth, are skipped.
     */
    public static int parseColor(JsonReader2 reader) {
        reader.beginArray();
        int r = (int) (255 * reader.nextDouble());
        int g = (int) (255 * reader.nextDouble());
        int b = (int) (255 * reader.nextDouble());
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    // from ShapeJsonParsers: static members that nothing in the tree references (tools/movedead.py)
    public static ArrayList parsePoints(JsonReader2 reader, float scale) {
        ArrayList points = new ArrayList();

        reader.beginArray();
        while (reader.peek() == 1) {
            // Each point is its own nested array, opened and closed here, so parsePoint takes the
            // plain-number path.
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }
}
