/*
 * Gson adapter that reads JSON values into BigInteger and writes them back, turning a JSON null
 * into a Java null on read.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;

class BigIntegerAdapter extends TypeAdapter {
   public BigIntegerAdapter() {
   }

   @Override
   public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
         in.nextNull();
         return null;
      } else {
         // Gson's nextString also accepts a number token, so both 12 and "12" become BigInteger
         // 12.
         String intString = in.nextString();

         try {
            return new BigInteger(intString);
         } catch (NumberFormatException e) {
            // Text such as "1.5" fails parsing and is rethrown with the offending text and the
            // JSON path of that value.
            throw new JsonReadException(StringUtils.concatToBuilder("Failed parsing '", intString, "' as BigInteger; at path ").append(in.getPreviousPath()).toString(), e);
         }
      }
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      out.value((BigInteger)value);
   }
}
