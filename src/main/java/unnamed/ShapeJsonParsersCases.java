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
}
