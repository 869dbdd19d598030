/*
 * Token that carries a fixed string, which also serves as its text form.
 */
package unnamed;

public abstract class NamedToken extends Token {
   public final String value;

   public NamedToken(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
