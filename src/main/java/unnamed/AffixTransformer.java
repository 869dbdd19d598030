/*
 * Builds a string from the affix and the input. Mode 0 passes the affix ahead of the input to
 * qfc.s, and any other mode appends the affix after qfc.z(str). toString reports mode 0 as a
 * prefix transformer and any other mode as a suffix transformer.
 */
package unnamed;

public final class AffixTransformer extends StringTransform {

   public final int mode;

   public final String affix;

   public AffixTransformer(String affix, int mode) {
      super(0);
      this.mode = mode;
      this.affix = affix;
   }

   @Override
   public final String transform(String str) {
      switch (mode) {
         case 0:
            return qfc.s(new StringBuilder(), affix, str);
      }

      return qfc.z(str).append(affix).toString();
   }

   @Override
   public final String toString() {
      switch (mode) {
         case 0:
            return qfc.s(new StringBuilder("[PrefixTransformer('"), affix, "')]");
      }

      return qfc.s(new StringBuilder("[SuffixTransformer('"), affix, "')]");
   }
}
