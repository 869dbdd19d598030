package unnamed;

import com.google.android.gms.internal.ads.zzgvt;
import com.google.android.gms.internal.consent_sdk.zzdo;

/** Kinds 2, 3, 4 of {@link TypedIterable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TypedIterableCases {
    // from TypedIterable, public Iterator iterator(...)
   public Iterator iterator() {
      switch(this.kind) {
      case 2:
         StringSplitter splitter = (StringSplitter)this.source;
         String text = (String)this.adapter;
         return splitter.strategy.split(splitter, text);
      case 3:
         zzdo consent = (zzdo)this.source;
         String value = (String)this.adapter;
         SplitMatcher matcher = consent.a.a;
         return new SplitIterator(value);
      }
   }
    // from TypedIterable, public String toString(...)
   public String toString() {
      switch(this.kind) {
      case 2:
         TextJoiner joiner = new TextJoiner(", ", 2);
         StringBuilder joined = new StringBuilder();
         joined.append('[');
         joiner.appendTo(joined, this.iterator());
         joined.append(']');
         return joined.toString();
      case 4:
         StringBuilder listed = new StringBuilder();
         listed.append('[');
         zzgvt.a(listed, this.iterator(), ", ");
         listed.append(']');
         return listed.toString();
      }
   }

    // from TypedIterable, public String toString(...)
   public String toString() {
      switch(this.kind) {
      case 3:
         StringBuilder builder = new StringBuilder();
         builder.append('[');
         Iterator iterator = this.iterator();

         try {
            // Kind 3 always gets a SplitIterator from iterator(), so this cast holds.
            SplitIterator parts = (SplitIterator)iterator;
            if (parts.hasNext()) {
               Object part = parts.next();
               // A null element throws NullPointerException instead of printing "null".
               Objects.requireNonNull(part);
               ((Appendable)builder).append(part instanceof CharSequence ? (CharSequence)part : part.toString());

               while(parts.hasNext()) {
                  ((Appendable)builder).append((CharSequence)", ");
                  part = parts.next();
                  Objects.requireNonNull(part);
                  ((Appendable)builder).append(part instanceof CharSequence ? (CharSequence)part : part.toString());
               }
            }
         } catch (IOException e) {
            // Appendable.append declares IOException, but a StringBuilder never throws it.
            throw new AssertionError(e);
         }

         builder.append(']');
         return builder.toString();
      }
   }
}
