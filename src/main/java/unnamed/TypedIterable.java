package unnamed;


import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

/**
 * Behaviour depends on kind: source and adapter are read as different types per kind, so they must
 * match the kind given, or the casts below throw ClassCastException.
 */
public final class TypedIterable implements Iterable {
   public final int kind;
   public final Object source;
   public final Object adapter;

   public TypedIterable(int kind, Object source, Object adapter) {
      this.kind = kind;
      this.source = source;
      this.adapter = adapter;
   }

   // Splits the "cookie" entry into name/value pairs.
   public TypedIterable(HashMap map) {
      // Cookie-built instances are kind 0. The source list is never filled here, so checkEmpty
      // passes for them.
      this.kind = 0;
      this.adapter = new HashMap();
      this.source = new ArrayList();
      String cookie = (String)map.get("cookie");
      if (cookie != null) {
         String[] parts = cookie.split(";");

         for (String part : parts) {
            // Example: "a=1; b=2; t=x=y" keeps a→1 and b→2. "t=x=y" splits into three pieces and
            // is dropped. A repeated name keeps its last value.
            String[] pair = part.trim().split("=");
            if (pair.length == 2) {
               ((HashMap)this.adapter).put(pair[0], pair[1]);
            }
         }
      }

   }

   @Override
   public Iterator iterator() {
      // Kind 0 iterates cookie names only, never their values.
      switch(this.kind) {
      // Kinds 2, 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to TypedIterableCases.
      case 0:
         return ((HashMap)this.adapter).keySet().iterator();
      case 1:
         return new TypedIterableIterator(this);
      // The default branch (the ads SDK's string splitter; the tree builds kind 1 only) moved to TypedIterableSdkCases.
      default:
         return null;
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
      // Kinds 3: no caller builds them; no construction in the build or the group passes them; moved to TypedIterableCases.
      // Kinds 2, 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to TypedIterableCases.
      default:
         // Kinds 0 and 1 fall back to Object's identity string.
         return super.toString();
      }
   }
}
