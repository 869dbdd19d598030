/*
 * Wraps a string so that equality and hashing follow its content. value must be non-null, or
 * equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class TextKey {

   public final String value;

   public TextKey(String value) {
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }

   public boolean equals(Object obj) {
      boolean bufferReplacement;
      label27: {
         boolean trueValue = true;
         boolean matched = true;
         // Every path comes down to this: the same reference or equal string content gives true,
         // and anything else gives false.
         if(obj == this) {
            bufferReplacement = matched;
         } else {
            if(!(obj instanceof TextKey)) {
               return false;
            }

            String otherValue = ((TextKey)obj).value;
            String thisValue = this.value;
            // Comparing hash codes first rejects most unequal strings before any characters are
            // compared.
            if(thisValue.hashCode() == otherValue.hashCode() && thisValue.equals(otherValue)) {
               bufferReplacement = matched;
            } else {
               bufferReplacement = false;
            }

            if(!bufferReplacement) {
               break label27;
            }
         }

         bufferReplacement = trueValue;
      }

      return bufferReplacement;
   }

   public int hashCode() {
      return this.value.hashCode();
   }
}
