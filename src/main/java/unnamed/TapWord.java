/*
 * Item event carrying a tapped word, rejecting a null word at construction; equality, hash and
 * text form depend on the word alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TapWord extends ItemEvent {
   public final String word;

   public TapWord(String word) {
      super();
      Intrinsics.checkNotNullParameter(word, "word");
      this.word = word;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TapWord)) {
         return false;
      } else {
         TapWord tapWord = (TapWord)other;
         return Intrinsics.areEqual(this.word, tapWord.word);
      }
   }

   @Override
   public final int hashCode() {
      return this.word.hashCode();
   }

   @Override
   public final String toString() {
      // For the word hello this gives TapWord(word=hello).
      return HashUtils.concat("TapWord(word=", this.word, ")");
   }
}
