/*
 * Gson adapter that writes a Currency as its ISO 4217 code string and reads one back from a code.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Currency;

class CurrencyTypeAdapter
        extends TypeAdapter {
    public CurrencyTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader in2) throws IOException {
        String currencyCode = in2.nextString();
        try {
            // An unknown code makes getInstance throw IllegalArgumentException. It is rethrown as
            // lc7 with the reader's path to show where parsing failed.
            return Currency.getInstance(currencyCode);
        } catch (IllegalArgumentException e) {
            throw new lc7("Failed parsing '" + currencyCode + "' as Currency; at path " + in2.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        out.value(((Currency) value).getCurrencyCode());
    }
}
