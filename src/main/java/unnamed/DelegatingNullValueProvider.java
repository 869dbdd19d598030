/*
 * Adapts an EmptyValueSource to the NullValueSource interface. getNullValue returns whatever the
 * wrapped source gives as its empty value for the same context.
 */
package unnamed;

import java.io.Serializable;

public final class DelegatingNullValueProvider implements NullValueSource, Serializable {
   private static final long serialVersionUID = 1L;
   public final EmptyValueSource emptyValueProvider;

   public DelegatingNullValueProvider(EmptyValueSource emptyValueProvider) {
      this.emptyValueProvider = emptyValueProvider;
   }

   @Override
   public final Object getNullValue(DecodingContext context) {
      try {
         Object value = this.emptyValueProvider.getEmptyValue(context);
         return value;
      } catch (Throwable throwable) {
         // Any throwable from the source propagates unchanged instead of being wrapped.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
