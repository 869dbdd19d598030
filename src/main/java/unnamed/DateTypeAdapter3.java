/*
 * Gson adapter for java.util.Date. It writes every date in a single US medium date-time format and
 * reads dates by trying a list of formats in turn, then ISO 8601. The static factory supplies an
 * instance only for the Date type. Each instance builds its format list once, and every use of a
 * DateFormat is synchronized on that list because DateFormat objects are not thread-safe.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class DateTypeAdapter3 extends TypeAdapter {
    public static final GsonTypeAdapterFactory FACTORY = new GsonTypeAdapterFactory() {
        @Override
        public final TypeAdapter create(Gson gson, TypeToken typeToken) {
            // Only a token whose c() is exactly Date.class gets this adapter. For any other type,
            // returning null lets Gson try its other factories.
            if (typeToken.c() == Date.class) {
                return new DateTypeAdapter3();
            }
            return null;
        }
    };
    public final ArrayList formats;

    public DateTypeAdapter3() {
        ArrayList arrayList = new ArrayList();
        this.formats = arrayList;
        Locale locale = Locale.US;
        // 2 is DateFormat.MEDIUM for both date and time. read tries the formats first to last,
        // while write uses only this first one.
        arrayList.add(DateFormat.getDateTimeInstance(2, 2, locale));
        // The default-locale format is skipped when the default locale is US, which would only
        // duplicate the first entry.
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (DeviceApi.isSupported()) {
            this.formats.add(Preconditions4.createDateFormat(2, 2));
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and read as a null Date.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String next = jsonReader.nextString();
        synchronized (this.formats) {
            Iterator it = this.formats.iterator();
            // The first format that parses without a ParseException wins. Each failure is
            // swallowed so the next format gets a try.
            while (it.hasNext()) {
                try {
                    return ((DateFormat) it.next()).parse(next);
                } catch (ParseException ignored) {
                }
            }
        }
        // Reached only when no locale format parses the text. If ISO 8601 also fails, the error
        // names the text and the JSON path just read.
        try {
            return Iso8601Utils.parse(next, new ParsePosition(0));
        } catch (ParseException e) {
            StringBuilder s = StringUtils.concat("Failed parsing '", next, "' as Date; at path ");
            s.append(jsonReader.getPreviousPath());
            throw new JsonFormatException(s.toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Date date = (Date) obj;
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        // Writing always uses the US format, so output stays the same whatever the device locale
        // and reads back through the first parser.
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        String datetime;
        synchronized (this.formats) {
            datetime = dateFormat.format(date);
        }
        jsonWriter.value(datetime);
    }
}
