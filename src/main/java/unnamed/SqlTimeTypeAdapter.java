/*
 * Gson adapter that reads and writes java.sql.Time as 12-hour clock text such as 03:15:00 PM,
 * mapping JSON null to and from Java null. The factory offers it only when the raw type is exactly
 * Time.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
    public static final GsonTypeAdapterFactory FACTORY = new GsonTypeAdapterFactory() {
        @Override public final TypeAdapter create(Gson gson, GsonTypeToken typeToken) {
            // Returning null declines the type, so other factories get the chance to handle it.
            return typeToken.getRawType() == Time.class ? new SqlTimeTypeAdapter() : null;
        }
    };

    /**
     * The pattern has no date part and uses the default locale, so the AM/PM marker must match
     * that locale's text for parsing to succeed.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeTypeAdapter() {
    }

    @Override public Time read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String s = reader.nextString();
        try {
            // SimpleDateFormat keeps mutable state, so parse and format both run under this
            // adapter's lock.
            synchronized (this) {
                Date date = timeFormat.parse(s);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // The bad text and the JSON path go into the message, with the ParseException kept as
            // the cause.
            throw new GsonParseException("Failed parsing '" + s + "' as SQL Time; at path "
                    + reader.getPreviousPath(), e);
        }
    }

    @Override public void write(JsonWriter writer, Time time) throws IOException {
        if (time == null) {
            writer.nullValue();
            return;
        }
        String timeString;
        synchronized (this) {
            timeString = timeFormat.format(time);
        }
        writer.value(timeString);
    }
}
