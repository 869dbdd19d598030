/*
 * Prints and parses a date-time field as the decimal fraction of its unit. Printing takes the
 * field's remainder in milliseconds and scales it to as many digits as fit in a long. It then pads
 * leading zeros and trims trailing zeros down to minDigits. Parsing reads up to maxDigits digits,
 * turns them back into milliseconds and stores them in the bucket as a FractionField. printPartial
 * first folds a partial's fields into one millisecond value, then prints it the same way as
 * printTo.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class DigitsFieldFormatter implements Printer, TextSink {
   public final TemporalFieldType chronology;
   public final int maxDigits;
   public final int minDigits;

   /**
    * maxDigits is capped at 18 because the scaling switch only has powers of ten up to 10^18;
    * minDigits is kept as given.
    */
   public DigitsFieldFormatter(TemporalFieldType fieldType, int minDigits, int maxDigits) {
      this.chronology = fieldType;
      if(maxDigits > 18) {
         maxDigits = 18;
      }

      this.minDigits = minDigits;
      this.maxDigits = maxDigits;
   }

   public final void appendDigits(Appendable appendable, long instant, AppUtils2 chrono) throws IOException {
      ChronologyBase field = this.chronology.toField(chrono);
      int minDigits = this.minDigits;

      long fraction;
      try {
         // If the field cannot compute a remainder, minDigits replacement characters are written
         // instead of digits.
         fraction = field.remainder(instant);
      } catch (RuntimeException e) {
         DataHolder3.appendReplacementChars(appendable, minDigits);
         return;
      }

      // A zero fraction prints exactly minDigits zeros, for example three for minDigits 3, and
      // nothing for minDigits 0.
      if(fraction == 0L) {
         while(true) {
            --minDigits;
            if(minDigits < 0) {
               return;
            }

            appendable.append('0');
         }
      }
      long unitMillis = field.getDurationField().getUnitMillis();

      // Reduce the digit count until the scaled unit fits in a long.
      int maxDigits;
      // Starting from maxDigits, the digit count drops until unitMillis × 10^digits survives a
      // multiply-and-divide round trip. Example: unitMillis 1000 fails at 18, 17 and 16 and
      // settles on 15, since 1000 × 10^15 fits in a long. Counts outside 1 to 18 use a factor of
      // 1.
      for(maxDigits = this.maxDigits; ; --maxDigits) {
         long scalar;
         switch(maxDigits) {
         case 1:
            scalar = 10L;
            break;
         case 2:
            scalar = 100L;
            break;
         case 3:
            scalar = 1000L;
            break;
         case 4:
            scalar = 10000L;
            break;
         case 5:
            scalar = 100000L;
            break;
         case 6:
            scalar = 1000000L;
            break;
         case 7:
            scalar = 10000000L;
            break;
         case 8:
            scalar = 100000000L;
            break;
         case 9:
            scalar = 1000000000L;
            break;
         case 10:
            scalar = 10000000000L;
            break;
         case 11:
            scalar = 100000000000L;
            break;
         case 12:
            scalar = 1000000000000L;
            break;
         case 13:
            scalar = 10000000000000L;
            break;
         case 14:
            scalar = 100000000000000L;
            break;
         case 15:
            scalar = 1000000000000000L;
            break;
         case 16:
            scalar = 10000000000000000L;
            break;
         case 17:
            scalar = 100000000000000000L;
            break;
         case 18:
            scalar = 1000000000000000000L;
            break;
         default:
            scalar = 1L;
         }

         if(unitMillis * scalar / scalar == unitMillis) {
            // Turns milliseconds within the unit into fraction digits: with unitMillis 1000 and 3
            // digits, a remainder of 250 gives 250 and a remainder of 5 gives 5.
            fraction = fraction * scalar / unitMillis;
            int index = 0;
            fraction = ((long[])(new long[]{fraction, (long)maxDigits}))[0];
            int digits = (int)((long[])(new long[]{fraction, (long)maxDigits}))[1];
            String str;
            if((2147483647L & fraction) == fraction) {
               str = Integer.toString((int)fraction);
            } else {
               str = Long.toString(fraction);
            }

            int length = str.length();

            // Short results get leading zeros, and each zero counts against both minDigits and the
            // digit count: 5 with 3 digits writes two zeros first, leaving 1 digit.
            while(length < digits) {
               appendable.append('0');
               --minDigits;
               --digits;
            }

            // While more digits remain than minDigits requires, trailing zeros are dropped,
            // keeping at least one character. With minDigits 1, 250 prints 25 and 500 prints 5. If
            // nothing was dropped, the whole string is written.
            if(minDigits < digits) {
               while(minDigits < digits && length > 1 && str.charAt(length - 1) == '0') {
                  --digits;
                  --length;
               }

               if(length < str.length()) {
                  while(index < length) {
                     appendable.append(str.charAt(index));
                     ++index;
                  }

                  return;
               }
            }

            appendable.append(str);
            return;
         }
      }
   }

   /**
    * Both length hints report the capped maxDigits.
    */
   @Override
   public final int available() {
      return this.maxDigits;
   }

   @Override
   public final int estimatePrintedLength() {
      return this.maxDigits;
   }

   @Override
   public final void printPartial(StringBuilder builder, ReadablePartialValue partial, Locale locale) throws IOException {
      // Builds a millisecond value by setting each of the partial's fields in turn on a running
      // total that starts at 0, then prints it with the partial's chronology.
      AbstractChronology chrono = (AbstractChronology)partial.getChronology();
      int size = partial.size();
      long millis = 0L;

      for(int i = 0; i < size; ++i) {
         millis = partial.getFieldType(i).toField(chrono).set(partial.getValue(i), millis);
      }

      this.appendDigits(builder, millis, partial.getChronology());
   }

   @Override
   public final void printTo(Appendable appendable, long instant, AppUtils2 chrono, int displayOffset, ZoneRef zone, Locale locale) throws IOException {
       appendDigits(appendable, instant, chrono);
   }

   @Override
   public final int writeInto(ParserBucket bucket, CharSequence text, int position) {
      AppUtils2 chrono = (AppUtils2)bucket.chronology;
      ChronologyBase field = this.chronology.toField(chrono);
      // Reads at most maxDigits characters and stops at the first character outside 0 to 9.
      int remaining = text.length() - position;
      int limit = Math.min(this.maxDigits, remaining);
      long unitMillis = field.getDurationField().getUnitMillis();
      // scale starts at ten units and shrinks tenfold before each digit, so the first digit is
      // weighted by one unit; the final division by 10 removes the extra factor. Example:
      // unitMillis 1000 and text 25 give 2000 + 500 = 2500, then 250 ms. With a small unitMillis,
      // scale reaches 0 and later digits add nothing.
      long scale = 10L * unitMillis;
      long value = 0L;

      int length;
      char c;
      for(length = 0; length < limit && (c = text.charAt(position + length)) >= 48 && c <= 57; ) {
         ++length;
         scale /= 10L;
         long digit = (long)(c - 48);
         value += digit * scale;
      }

      long millis = value / 10L;
      // No digits, or a value above Integer.MAX_VALUE, fails with the complement of the start
      // position. Success stores the value and returns the position just past the digits.
      if(length == 0) {
         return ~position;
      } else if(millis > 2147483647L) {
         return ~position;
      } else {
         FractionField parsedField = new FractionField(FieldKind.FRACTION_MILLIS, MillisDurationField.a, field.getDurationField());
         SavedField saved = bucket.saveField();
         saved.field = parsedField;
         saved.value = (int)millis;
         saved.text = null;
         saved.locale = null;
         return length + position;
      }
   }
}
