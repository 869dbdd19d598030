/*
 * Gson type adapter that reads and writes java.net.URI as its string form. Both JSON null and the
 * literal text null map to a null URI. Failures in either method leave as unchecked throws.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.net.URI;
import java.net.URISyntaxException;

class UriTypeAdapter extends TypeAdapter {
   public UriTypeAdapter() {
   }

   @Override
   public final Object read(JsonReader reader) {
      try {
         // JSON null has to be consumed with nextNull before returning, or the reader would stay
         // positioned on it.
         if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
         } else {
            try {
               String text = reader.nextString();
               // The text null is treated like JSON null, so a URI spelled null can never be read
               // back.
               if ("null".equals(text)) {
                  return null;
               } else {
                  URI uri = new URI(text);
                  return uri;
               }
            } catch (URISyntaxException error) {
               // A malformed string turns into a WrappedException5 that carries the
               // URISyntaxException.
               throw new WrappedException5(error);
            }
         }
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) {
      try {
         URI uri = (URI)value;
         String text;
         if (uri == null) {
            text = null;
         } else {
            // toASCIIString percent-encodes non-ASCII characters, so the written text is plain
            // ASCII.
            text = uri.toASCIIString();
         }

         // Passing a null string to JsonWriter.value writes JSON null.
         writer.value(text);
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception such as IOException escape a method that
      // declares none; the return type exists only so callers can write throw.
      throw (T) thrown;
   }
}
