package unnamed;

import com.google.android.gms.internal.ads.zzgwo;
import java.util.ArrayList;
import java.util.Iterator;

/** Library/SDK code the shrinker merged into {@link TypedIterable}: an empty-source check that nothing calls and the ads SDK string splitter branch of iterator() (zzgwo), which no construction reaches (the tree builds kind 1 only). */
final class TypedIterableSdkCases {
   private Object source;
   private int kind;
   private Object adapter;

   /**
    * Throws as soon as the source list holds any element.
    */
   public void checkEmpty() {
      Iterator iterator = ((ArrayList)this.source).iterator();
      if (iterator.hasNext()) {
         throw Helpers.unexpectedTypeException(iterator);
      }
   }

   // from TypedIterable.iterator(): the default branch
   public Iterator iterator() {
      switch(this.kind) {
      default:
         zzgwo adsSplitter = (zzgwo)this.source;
         CharSequence sequence = (CharSequence)this.adapter;
         return adsSplitter.c.c(adsSplitter, sequence);
      }
   }
}
