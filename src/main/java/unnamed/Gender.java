/*
 * Three genders, each tied to the one-letter code F, M or O that getCode returns.
 */
package unnamed;

public enum Gender {
   Female("F"),
   Male("M"),
   Omitted("O");

   public final String code;

   private Gender(String code) {
      this.code = code;
   }

   public final String getCode() {
      return this.code;
   }
}
