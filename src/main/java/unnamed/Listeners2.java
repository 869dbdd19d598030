/*
 * Immutable holder of five Function1 click callbacks. The constructor rejects nulls. equals,
 * hashCode and toString all work over the five fields in the same fixed order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds five click callbacks. Two instances are equal only when all five pairs match under Intrinsics.areEqual.
 */
public final class Listeners2 {
   public final Function1 onAudioClick;
   public final Function1 onTranslateClick;
   public final Function1 onWordClick;
   public final Function1 onPlayClick;
   public final Function1 onHintClick;

   public Listeners2(Function1 onAudioClick, Function1 onTranslateClick, Function1 onWordClick, Function1 onPlayClick, Function1 onHintClick) {
      super();
      // Each check throws on null and names the offending argument. This is what later lets
      // hashCode call hashCode on every field without a null guard.
      Intrinsics.checkNotNullParameter(onAudioClick, "onAudioClick");
      Intrinsics.checkNotNullParameter(onTranslateClick, "onTranslateClick");
      Intrinsics.checkNotNullParameter(onWordClick, "onWordClick");
      Intrinsics.checkNotNullParameter(onPlayClick, "onPlayClick");
      Intrinsics.checkNotNullParameter(onHintClick, "onHintClick");
      this.onAudioClick = onAudioClick;
      this.onTranslateClick = onTranslateClick;
      this.onWordClick = onWordClick;
      this.onPlayClick = onPlayClick;
      this.onHintClick = onHintClick;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-cut: the same instance is equal without comparing any fields.
      if (this == other) {
         return true;
      } else if (!(other instanceof Listeners2)) {
         return false;
      } else {
         Listeners2 listeners = (Listeners2)other;
         if (!Intrinsics.areEqual(this.onAudioClick, listeners.onAudioClick)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onTranslateClick, listeners.onTranslateClick)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onWordClick, listeners.onWordClick)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onPlayClick, listeners.onPlayClick)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.onHintClick, listeners.onHintClick);
         }
      }
   }

   @Override
   public final int hashCode() {
      int audioHash = this.onAudioClick.hashCode();
      int translateHash = this.onTranslateClick.hashCode();
      int wordHash = this.onWordClick.hashCode();
      int playHash = this.onPlayClick.hashCode();
      // This is the usual 31-multiplier fold, done in wrapping int arithmetic. If all five hashes
      // were 1, the steps give 32, 993, 30784, 954305, and finally 29583456.
      return (((audioHash * 31 + translateHash) * 31 + wordHash) * 31 + playHash) * 31 + this.onHintClick.hashCode();
   }

   @Override
   public final String toString() {
      // The printed label is "Listeners", not the class name, and each callback is shown through
      // its own toString.
      return "Listeners(onAudioClick=" + this.onAudioClick + ", onTranslateClick=" + this.onTranslateClick + ", onWordClick=" + this.onWordClick + ", onPlayClick=" + this.onPlayClick + ", onHintClick=" + this.onHintClick + ')';
   }
}
