/*
 * Gson type adapter that reads and writes Date values as JSON strings. Each constructor builds an
 * ordered list of DateFormat instances with the US locale first. read tries them in order, falls
 * back to DateParser, and passes the parsed Date through the converter, while write always formats
 * with the first entry. The list is locked around each use because DateFormat instances are not
 * thread-safe.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class DateTypeAdapter2<T extends Date> extends JsonTypeAdapter {
    public final ArrayList formats = new ArrayList();
    public final DateConverter converter;

    /**
     * i and i1 are the date and time styles for getDateTimeInstance; the default-locale format is
     * added only when the default differs from US, so the same format is not tried twice.
     */
    public DateTypeAdapter2(DateConverter converter, int i, int i1) {
        Objects.requireNonNull(converter);
        this.converter = converter;
        Locale locale = Locale.US;
        this.formats.add(SimpleDateFormat.getDateTimeInstance(i, i1, locale));
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(SimpleDateFormat.getDateTimeInstance(i, i1));
        }
        if (VersionCheck.isSupported()) {
            this.formats.add(CommonUtils.createDateFormat(i, i1));
        }
    }

    public DateTypeAdapter2(DateConverter converter, String str) {
        Objects.requireNonNull(converter);
        this.converter = converter;
        Locale locale = Locale.US;
        this.formats.add(new SimpleDateFormat(str, locale));
        if (Locale.getDefault().equals(locale)) {
            return;
        }
        this.formats.add(new SimpleDateFormat(str));
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String nextString = jsonReader.nextString();
            Date date = null;
            synchronized (this.formats) {
                Iterator it = this.formats.iterator();
                while (it.hasNext()) {
                    try {
                        // DateFormat.parse(String) throws ParseException when no leading part of
                        // the text matches, and text after the parsed part is not rejected; the
                        // first format that succeeds ends the loop.
                        date = ((DateFormat) it.next()).parse(nextString);
                        break;
                    } catch (ParseException unused) {
                    }
                }
            }
            if (date == null) {
                try {
                    // keeps the ParseException catch below legal
                    if (false) {
                        throw (ParseException) null;
                    }
                    // Reached only when every format failed; parsing starts at index 0 of the
                    // string.
                    date = DateParser.parse(nextString, new ParsePosition(0));
                } catch (ParseException e) {
                    StringBuilder joinToBuilder = StringUtils.joinToBuilder("Failed parsing '", nextString, "' as Date; at path ");
                    joinToBuilder.append(jsonReader.getPreviousPath());
                    // The message carries the JSON path of the value just read, so the failure
                    // names where in the document the bad date was.
                    throw new JsonReadException(joinToBuilder.toString(), e);
                }
            }
            return this.converter.convert(date);
        } catch (Throwable thrown) {
            // IOExceptions from the reader and JsonReadException both leave unwrapped, with their
            // original type.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        if (dateFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) dateFormat).toPattern() + ")";
        }
        return "DefaultDateTypeAdapter(" + dateFormat.getClass().getSimpleName() + ")";
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        try {
            String format;
            Date date = (Date) obj;
            if (date == null) {
                jsonWriter.nullValue();
                return;
            }
            // Only the first format writes, so output always uses the US-locale format, whichever
            // format accepted the value on read.
            DateFormat dateFormat = (DateFormat) this.formats.get(0);
            synchronized (this.formats) {
                format = dateFormat.format(date);
            }
            jsonWriter.value(format);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
