/*
 * Two-argument callback bound to a ReaderFragment, a fixed position and a source tag. Each call
 * takes a word and an int and forwards them, with the bound position and tag, to onWordTranslated.
 * It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class WordClickHandler implements Function2 {
   public final int position;
   public final ReaderFragment presenter;
   public final String sourceTag;

   public WordClickHandler(ReaderFragment presenter, String sourceTag, int position) {
      this.presenter = presenter;
      this.sourceTag = sourceTag;
      this.position = position;
   }

   @Override
   public final Object invoke(Object wordArg, Object valueArg) {
      String word = (String) wordArg;
      // Unboxing throws NullPointerException when the second argument is null, and a non-Integer
      // argument throws ClassCastException.
      int value = (Integer) valueArg;
      int marker = ReaderFragment.DEFAULT_FLAGS;
      // The word must be non-null, or checkNotNullParameter throws before the fragment is called.
      Intrinsics.checkNotNullParameter(word, "word");
      this.presenter.onWordTranslated(this.position, value, word, this.sourceTag);
      return kotlin.Unit.INSTANCE;
   }
}
