/*
 * One-argument callback bound to a text field item that passes a string, together with the item,
 * to the item's listener: variant 0 reports a text change and any other variant reports a submit.
 * Each call returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextChangeHandler extends Lambda implements Function1 {
   public final int variant;
   public final TextFieldItem item;

   public TextChangeHandler(TextFieldItem item, int variant) {
	  super(1);
      this.variant = variant;
      this.item = item;
   }

   public final Object invoke(Object arg) {
      switch(this.variant) {
      case 0: {
         String text = (String)arg;
         handleChanged(text);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         String text = (String)arg;
         handleSubmitted(text);
         return kotlin.Unit.INSTANCE;
      }
      }
   }

   private final void handleChanged(String text) {
      // A null text throws here, before the listener is reached.
      Intrinsics.checkNotNullParameter(text, "it");
      TextFieldItem target = this.item;
      target.listener.onTextChanged(target, text);
   }

   private final void handleSubmitted(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      TextFieldItem target = this.item;
      target.listener.onTextSubmitted(target, text);
   }
}
