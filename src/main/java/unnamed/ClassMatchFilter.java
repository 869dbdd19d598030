/*
 * Matches a document when the value fetched by document.e.e(c) exists and see.f accepts it
 * together with this.b.u(). A missing value never matches.
 */
package unnamed;

public final class ClassMatchFilter extends ew3 {
   public ClassMatchFilter(rw3 field, dw3 operator, FirestoreValue value) {
      super(field, operator, value);
   }

   @Override
   public final boolean d(lu8 document) {
      FirestoreValue fieldValue = document.e.e(c);
      boolean matches;
      if (fieldValue != null && see.f(this.b.u(), fieldValue)) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }
}
