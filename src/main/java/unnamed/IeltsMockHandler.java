package unnamed;

import kotlin.Pair;

import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One callback chosen by kind. 0 forwards navigation, 1 handles a loaded attempt, 2 handles a load
 * error, and any other kind treats the value as a poll tick.
 */
public final class IeltsMockHandler implements Function1 {
   public final int kind;
   public final MockResultViewModel owner;

   public IeltsMockHandler(MockResultViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      MockResultViewModel owner = this.owner;
      switch(kind) {
      // Kinds 0: no caller builds them; nothing in the build or the group constructs IeltsMockHandler, under this name or another; moved to IeltsMockHandlerCases.
      // Kinds 1, 2: no caller builds them and they name classes that no file of the tree declares; moved to IeltsMockHandlerCases.
      default: {
         Long tick = (Long)p;
         owner.loadMock();
         return result;
      }
      }
   }
}
