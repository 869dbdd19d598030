package unnamed;

import kotlin.jvm.functions.Function1;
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

   // Beacon SDK native-template text budget: called only by the beacon native template view, which nothing live builds (left out).
   /**
    * headlineLines is raised to at least 1 and bodyLines to at least 0. bodyHidden is set only
    * when bodyLines is above 0. If canFit accepts this Budget, it is returned untouched.
    */
   public static Budget clampTextLayout(int headlineLines, int bodyLines, Function1 canFit) {
      headlineLines = headlineLines < 1 ? 1 : headlineLines;
      Budget result = new Budget(headlineLines, bodyLines < 0 ? 0 : bodyLines, bodyLines > 0);
      if(((Boolean)canFit.invoke(result)).booleanValue()) {
         return result;
      }

      // Collapse the properties in configured order until the layout fits.
      for(String property : (List<String>)AdConfigs.collapsibleProps) {
         switch(property.hashCode()) {
         case -128675628:
            if(property.equals("headline_lines")) {
               Budget next;
               // Steps headlineLines down one at a time, never below 1. Example: with headline 3
               // and body 4, fitting only at 1 and 2, and the order headline_lines then
               // body_lines, the tries run 3/4, 2/4, 1/4, 1/3, then 1/2.
               for(; !((Boolean)canFit.invoke(result)).booleanValue(); result = next) {
                  Intrinsics.checkNotNullParameter(result, "it");
                  int lines = result.headlineLines;
                  if(lines > 1) {
                     next = Budget.copyWith$default(result, lines - 1, 0, 6);
                  } else {
                     next = null;
                  }

                  if(next == null) {
                     break;
                  }
               }
            }
            break;

         case 181447202:
            if(property.equals("body_lines")) {
               Budget next;
               // bodyLines is stepped down the same way, also stopping at 1.
               for(; !((Boolean)canFit.invoke(result)).booleanValue(); result = next) {
                  Intrinsics.checkNotNullParameter(result, "it");
                  int lines = result.bodyLines;
                  if(lines > 1) {
                     next = Budget.copyWith$default(result, 0, lines - 1, 5);
                  } else {
                     next = null;
                  }

                  if(next == null) {
                     break;
                  }
               }
            }
            break;
         case 853151359:
            // Acts only while bodyHidden is set.
            if(property.equals("hide_body") && result.bodyHidden) {
               result = Budget.copyWith$default(result, 0, 0, 1);
            }
         }

         if(((Boolean)canFit.invoke(result)).booleanValue()) {
            break;
         }
      }

      return result;
   }

   // from ReaderViewFactory: the Facebook SDK's codeless-logging event send (callers: ViewTapListener, ItemClickForwarder,
   // SDK copies that nothing constructs)
   /**
    * Failures are reported, never thrown to the caller. _valueToSum is normalised in the bundle
    * before the event goes to the Facebook SDK executor.
    */
   public static final void logEvent(TrackingEvent mapping, View rootView, View hostView) {
      if (!CrashShieldHandler.isObjectCrashing(ReaderViewFactory.class)) {
         try {
            String eventName = mapping.eventName;
            Bundle params = WidgetWordStore.buildBundle(mapping, rootView, hostView);
            TYPE_ZERO.normalizeEventValue(params);
            com.facebook.FacebookSdk.getExecutor().execute(new DispatchTask(29, eventName, params));
         } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, ReaderViewFactory.class);
         }

      }
   }

}
