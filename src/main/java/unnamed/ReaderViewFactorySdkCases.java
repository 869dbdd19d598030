package unnamed;

import com.google.android.gms.internal.measurement.zzadu;
import java.util.Arrays;

/**
 * SDK code the shrinker merged into {@link ReaderViewFactory}: its methods for the interfaces of Google's consent
 * and measurement internals, of the animation parser and of an update callback, none of which a file of the tree
 * declares (PropertyParseContext, hec, MessageSchemaSource, zzqp, UpdateHandler; ValueMapper and EventSink, which
 * it named too, are a class and an interface whose method it lacks).
 */
final class ReaderViewFactorySdkCases {
    private ReaderViewFactorySdkCases() {
    }

   /**
    * Copies length bytes from start. If start + length runs past the source, the copy is padded
    * with zeros. A start beyond the array throws.
    */
   static byte[] copyFrom(byte[] source, int start, int length)
   {
      return Arrays.copyOfRange(source, start, length + start);
   }

   static void handleUpdate(UpdatePhase phase) {
   }

   /**
    * Type 4 keeps the float. Every other type rounds to an int, so 1.5 scaled by 3 gives 5.
    */
   static Object scaleValue(ReaderViewFactory self, JsonValueReader jsonValue, float scale) {
      switch (self.type) {
         case 4:
            return ShapeJsonParsers.parseFloat(jsonValue) * scale;
         default:
            return Math.round(ShapeJsonParsers.parseFloat(jsonValue) * scale);
      }
   }

   /**
    * Only subclasses of zzadu are supported.
    */
   static boolean zzb(Class cls) {
      return zzadu.class.isAssignableFrom(cls);
   }

   /**
    * Other classes fail at once. Any failure while reading the schema is wrapped, with the class
    * name in the message.
    */
   static MessageSchemaInfo zzc(Class cls) {
      if (!zzadu.class.isAssignableFrom(cls)) {
         throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
      }
      try {
         return (MessageSchemaInfo) zzadu.t(cls.asSubclass(zzadu.class)).y(3);
      } catch (Exception e) {
         throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
      }
   }
}
