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
      // Kinds 15, 16: no caller builds them and they name classes that no file of the tree declares; moved to QueryFunctionCases.
      // Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13: no caller builds them; they are a Firestore SDK's expression functions (on MutableDocument/FirestoreValue, which no file declares), built only by the FunctionDispatcher/ListeningBranchFunction kinds moved to their Cases files; moved to QueryFunctionCases.
      // Kind 14 is the only kind built (SyncManager.pullChanges); the default (kind 16's body) moved to QueryFunctionCases.
      case 14:
      default: {
         Timber.Forest logger = Timber.Forest;
         // The tag is set before the message is logged. Here the input is the failure, and
         // arguments only appear in the text.
         logger.tag("SYNC_DEBUG");
         String message = "pull FAILED cats=" + this.arguments + ": " + ((Throwable)p1).getMessage();
         logger.d(message);
         result = kotlin.Unit.INSTANCE;
         break;
      }
      }

      return result;
   }
}
