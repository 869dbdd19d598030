/*
 * Gson type adapter that writes a Locale as its toString form and reads it back by splitting on
 * underscores. It builds a Locale from up to three parts: language, country and variant. Any
 * exception from the reader or writer is rethrown unchanged.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.util.Locale;
import java.util.StringTokenizer;

class LocaleTypeAdapter extends TypeAdapter {

        public LocaleTypeAdapter() {}

        @Override
        public final void write(JsonWriter out, Object value) {
            try {
                Locale locale = (Locale) value;
                // A null Locale is written as a JSON null.
                out.value(locale == null ? null : locale.toString());
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override
        public final Object read(JsonReader in) {
            try {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                String locale = in.nextString();
                // For example, "en_US" gives Locale("en", "US") and "en" gives Locale("en").
                // Tokens after the third are ignored, and because StringTokenizer skips empty
                // tokens, "en__X" gives language "en" and country "X".
                StringTokenizer tokenizer = new StringTokenizer(locale, "_");
                String language = tokenizer.hasMoreElements() ? tokenizer.nextToken()
                        : null;
                String country = tokenizer.hasMoreElements() ? tokenizer.nextToken()
                        : null;
                String variant = tokenizer.hasMoreElements() ? tokenizer.nextToken()
                        : null;
                if (country == null && variant == null) {
                    return new Locale(language);
                } else if (variant == null) {
                    return new Locale(language, country);
                } else {
                    return new Locale(language, country, variant);
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        /** Rethrows any throwable, checked or not, without wrapping it. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The RuntimeException return type lets callers write "throw rethrow(e)", so the
            // compiler sees that the method does not complete normally.
            throw (T) thrown;
        }

    }
