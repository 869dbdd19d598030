/*
 * Immutable record of a purchasable plan: a required sku plus an optional name, price value and
 * currency, compared and hashed field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Plan {
   public final String sku;
   public final String name;
   public final Double value;
   public final String currency;

   /**
    * Only sku is checked for null. The parameter order puts currency before value, unlike the
    * field order.
    */
   public Plan(String sku, String name, String currency, Double value) {
      Intrinsics.checkNotNullParameter(sku, "sku");
      this.sku = sku;
      this.name = name;
      this.value = value;
      this.currency = currency;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Plan)) {
         return false;
      } else {
         Plan plan = (Plan) other;
         if (!Intrinsics.areEqual(this.sku, plan.sku)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.name, plan.name)) {
            return false;
         }
         // Non-null Doubles compare with Double.equals, so 0.0 and -0.0 differ and NaN equals NaN.
         if (!Intrinsics.areEqual(this.value, plan.value)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.currency, plan.currency)) {
            return false;
         }

         return true;
      }
   }

   public final int hashCode() {
      int skuHash = this.sku.hashCode();
      String text = this.name;
      int currencyHash = 0;
      int nameHash;
      if (text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      Double amount = this.value;
      int valueHash;
      if (amount == null) {
         valueHash = 0;
      } else {
         valueHash = amount.hashCode();
      }

      text = this.currency;
      if (text != null) {
         currencyHash = text.hashCode();
      }

      // Null fields count as 0. With name, value and currency all null, the result is skuHash *
      // 29791 (31 cubed).
      return ((skuHash * 31 + nameHash) * 31 + valueHash) * 31 + currencyHash;
   }

   public final String toString() {
      StringBuilder builder = StringBuilders.of("Plan(sku=", this.sku, ", name=", this.name, ", value=");
      builder.append(this.value);
      builder.append(", currency=");
      builder.append(this.currency);
      builder.append(")");
      return builder.toString();
   }
}
