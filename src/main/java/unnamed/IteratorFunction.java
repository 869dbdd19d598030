/*
 * A Kotlin function reference that exposes IterableSource.iterator() as a one-argument function,
 * with ITERATOR as the shared instance. invoke casts its argument, so a value that is not an
 * IterableSource throws ClassCastException. A null argument fails the not-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class IteratorFunction extends FunctionReferenceImpl implements Function1 {
   public static final IteratorFunction ITERATOR = new IteratorFunction(1, IterableSource.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

   @Override
   public final Object invoke(Object p0) {
      IterableSource source = (IterableSource) p0;
      Intrinsics.checkNotNullParameter(source, "p0");
      return source.iterator();
   }

   public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
