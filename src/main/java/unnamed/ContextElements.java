/*
 * Keeps an immutable array of class-to-value bindings. Each add copies the array, and lookups
 * search it by exact class.
 */
package unnamed;

import java.util.Arrays;

public final class ContextElements extends AppUtils2 {
   public final TypeBinding[] elements;

   public ContextElements(AppUtils2 parent, TypeBinding[] elements) {
      super(0);
      this.elements = elements;
   }

   @Override
   public final AppUtils2 createComponent(Class type, ContextValue value) {
      TypeBinding[] current = this.elements;
      int length = current.length;
      // Once eight bindings exist, adding returns this unchanged, so the new binding is dropped.
      if (length == 8) {
         return this;
      } else {
         TypeBinding[] copy = (TypeBinding[])Arrays.copyOf(current, length + 1);
         copy[length] = new TypeBinding(type, value);
         return new ContextElements(this, copy);
      }
   }

   @Override
   public final ContextValue getComponent(Class type) {
      TypeBinding[] current = this.elements;
      int length = current.length;

      for(int index = 0; index < length; ++index) {
         TypeBinding binding = current[index];
         // == matches only the exact class and not a subclass. With duplicates the earliest
         // binding wins, and null means no binding.
         if (binding.type == type) {
            return binding.converter;
         }
      }

      return null;
   }
}
