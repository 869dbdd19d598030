/*
 * Builds boolean arrays from a token stream. When p.o0() holds, deserialize reads tokens up to
 * END_ARRAY, turns each one into a boolean and fills chunks from a builder cached on the context;
 * other input goes to e. c joins two arrays, d gives an empty one, f wraps a single parsed value,
 * and g makes a new instance with another nuller and unwrapSingle.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayDeserializer extends wca {
   private static final long serialVersionUID = 1L;

   @Override
   public final Object c(Object prev, Object next) {
      boolean[] l1 = (boolean[]) prev;
      boolean[] l2 = (boolean[]) next;
      int len1 = l1.length;
      // Joins the first array and then the second: [true] and [false, false] give [true, false,
      // false].
      boolean[] result = Arrays.copyOf(l1, len1 + l2.length);
      System.arraycopy(l2, 0, result, len1, l2.length);
      return result;
   }

   @Override
   public final Object d() {
      return new boolean[0];
   }

   @Override
   public final Object deserialize(final db7 p, final sv2 ctxt) {
      try {
         if (!p.o0()) {
            return (boolean[]) e(p, ctxt);
         }

         kc3 builder = ctxt.M0();
         // The builder lives in ctxt.M0().a and is created only on first use, so later calls with
         // the same context reuse it.
         if ((zy) builder.a == null) {
            builder.a = new zy(0);
         }

         dt0 resultBuilder = (zy) builder.a;
         boolean[] chunk = (boolean[]) resultBuilder.g();
         int ix = 0;

         try {
            mc7 t;
            while ((t = p.u0()) != mc7.END_ARRAY) {
               boolean value;
               if (t == mc7.VALUE_TRUE) {
                  value = true;
               } else if (t == mc7.VALUE_FALSE) {
                  value = false;
               } else if (t == mc7.VALUE_NULL) {
                  // With a nuller set, the result of getNullValue is dropped and nothing is
                  // stored, so [true, null, false] yields two elements. Without one,
                  // _verifyNullForPrimitive runs and, if it returns, false is stored.
                  n79 nuller = this.c;
                  if (nuller != null) {
                     nuller.getNullValue(ctxt);
                     continue;
                  }
                  this._verifyNullForPrimitive(ctxt);
                  value = false;
               } else {
                  value = this._parseBooleanPrimitive(p, ctxt);
               }

               // Start a new chunk once the current one is full
               if (ix >= chunk.length) {
                  chunk = (boolean[]) resultBuilder.b(ix, chunk);
                  ix = 0;
               }
               chunk[ix++] = value;
            }
         } catch (Exception ex) {
            // Failures inside the loop go to ga7.n along with the chunk and resultBuilder.b + ix,
            // and what it returns is thrown.
            throw ga7.n(ex, chunk, resultBuilder.b + ix);
         }

         return (boolean[]) resultBuilder.c(ix, chunk);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final Object f(final db7 p, final sv2 ctxt) {
      try {
         // A single value that is not an array becomes a one-element array.
         return new boolean[]{this._parseBooleanPrimitive(p, ctxt)};
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final wca g(n79 nuller, Boolean unwrapSingle) {
      // Returns a new instance and leaves this one unchanged.
      return new BooleanArrayDeserializer(this, nuller, unwrapSingle);
   }

   public BooleanArrayDeserializer(Class valueClass) {
      super(valueClass);
   }

   public BooleanArrayDeserializer(wca base, n79 nuller, Boolean unwrapSingle) {
      super(base, nuller, unwrapSingle);
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
      // return type only lets callers write throw.
      throw (T) thrown;
   }
}
