package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FontTableColumns {
    /**
     * Four column names quoted through JsonReader.Options.of, in this fixed order.
     */
    public static final JsonReader.Options COLUMN_NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
