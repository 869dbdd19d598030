/*
 * Shared CreationExtras with no entries: get rejects a null key and otherwise always returns null.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyLookup extends CreationExtras {
   public static final EmptyLookup EMPTY = new EmptyLookup();

   @Override
   public final Object get(CreationExtras.Key key) {
      Intrinsics.checkNotNull(key, "key");
      return null;
   }
}
