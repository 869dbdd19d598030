package unnamed;

import kotlin.collections.MapsKt;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * One class serves many expression and callback kinds; $kind picks the branch, and the meaning of
 * arguments and of the invoke input depends on it. Kinds 0 to 13 treat arguments as
 * sub-expressions, 14 only prints them, and 15 onwards use them as key and value pairs.
 */
public final class QueryFunction implements Function1 {
   public final int $kind;
   public final List arguments;

   public QueryFunction(List arguments, int kind) {
      this.$kind = kind;
      this.arguments = arguments;
   }

   @Override
   public final Object invoke(Object p1) {
      Object result;
      switch(this.$kind) {
      // Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13: no caller builds them; they are a Firestore SDK's expression functions (on MutableDocument/FirestoreValue, which no file declares), built only by the FunctionDispatcher/ListeningBranchFunction kinds moved to their Cases files; moved to QueryFunctionCases.
      case 14: {
         Timber.Forest logger = Timber.Forest;
         // The tag is set before the message is logged. Here the input is the failure, and
         // arguments only appear in the text.
         logger.tag("SYNC_DEBUG");
         String message = "pull FAILED cats=" + this.arguments + ": " + ((Throwable)p1).getMessage();
         logger.d(message);
         result = UnitValue.INSTANCE;
         break;
      }
      case 15: {
         TutorMessage message = (TutorMessage)p1;
         Intrinsics.checkNotNullParameter(message, "m");
         Map cardTranslations = message.cardTranslations;
         Intrinsics.checkNotNull(this.arguments);
         int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(this.arguments, 10));
         // Insertion order of the pairs is preserved, and a later pair with the same key replaces
         // an earlier one. The capacity never goes below 16.
         Map newTranslations = new LinkedHashMap(capacity < 16?16:capacity);
         for(Pair pair : (List<Pair>)this.arguments) {
            Object key = pair.getFirst();
            Object value = pair.getSecond();
            Intrinsics.checkNotNull(value);
            newTranslations.put(key, value);
         }

         // The new translations are merged into the existing ones.
         result = TutorMessage.copy(message, null, null, Boolean.TRUE, MapsKt.plus(cardTranslations, newTranslations), false, null, 31103);
         break;
      }
      case 16: {
         TranslationState state = (TranslationState)p1;
         Intrinsics.checkNotNullParameter(state, "it");
         Intrinsics.checkNotNull(this.arguments);
         // The translations are replaced by the old map plus these pairs, with the state set to
         // TRANSLATED.
         result = new TranslationState(ActionButton.TRANSLATED, MapsKt.plus(state.translations, this.arguments));
         break;
      }
      // Any kind above 16 behaves exactly like kind 16.
      default: {
         TranslationState state = (TranslationState)p1;
         Intrinsics.checkNotNullParameter(state, "it");
         Intrinsics.checkNotNull(this.arguments);
         result = new TranslationState(ActionButton.TRANSLATED, MapsKt.plus(state.translations, this.arguments));
      }
      }

      return result;
   }
}
