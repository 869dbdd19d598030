/*
 * Immutable model of one purchasable package as shown in a list. It carries the SKU, flags for
 * best choice and selection, an optional code, flash-sale combo, billing ProductDetails, package
 * type, AI time and pricing. copyWith rebuilds an item from an original, using a bitmask that
 * picks which arguments to replace. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import app.pager.EmptyMarker;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.ProductDetails;

public final class TransactionPackageItem extends EmptyMarker {

    public final boolean bestChoice;
    public final ComboDetail flashSalePackage;
    public final boolean selected;
    public final String sku;
    public final String code;
    public final ProductDetails productDetails;
    public final PackageType packageType;
    public final Integer aiTime;
    public final PackagePricing pricing;

    public TransactionPackageItem(String sku,
                           boolean bestChoice,
                           boolean selected,
                           String code,
                           ComboDetail comboDetail,
                           ProductDetails productDetails,
                           PackageType packageType,
                           Integer aiTime,
                           PackagePricing pricing
                                  ) {
        // sku and packageType must be non-null, and the hashCode relies on both.
        Intrinsics.checkNotNull(sku, "sku");
        Intrinsics.checkNotNull(packageType, "packageType");
        this.sku = sku;
        this.bestChoice = bestChoice;
        this.selected = selected;
        this.code = code;
        this.flashSalePackage = comboDetail;
        this.productDetails = productDetails;
        this.packageType = packageType;
        this.aiTime = aiTime;
        this.pricing = pricing;
    }

    /**
     * Each set bit in i keeps the original value instead of the argument: 4 keeps selected, 8
     * keeps code, 16 keeps the flash-sale package and 32 keeps productDetails. For example, i=36
     * keeps selected and productDetails but takes code and flashSalePackage from the arguments.
     * sku, bestChoice, packageType, aiTime and pricing are always copied.
     */
    public static TransactionPackageItem copyWith(TransactionPackageItem original, boolean isSelected, String code, ComboDetail flashSalePackage, ProductDetails productDetails, int i) {
        String sku = original.sku;
        boolean isBestChoice = original.bestChoice;
        if ((i & 4) != 0) {
            isSelected = original.selected;
        }
        if ((i & 8) != 0) {
            code = original.code;
        }
        if ((i & 16) != 0) {
            flashSalePackage = original.flashSalePackage;
        }
        if ((i & 32) != 0) {
            productDetails = original.productDetails;
        }
        PackageType packageType = original.packageType;
        Integer num = original.aiTime;
        PackagePricing pricing = original.pricing;
        Intrinsics.checkNotNull(sku, "sku");
        Intrinsics.checkNotNull(packageType, "packageType");
        return new TransactionPackageItem(sku, isBestChoice, isSelected, code, flashSalePackage, productDetails, packageType, num, pricing);
    }

    /**
     * Pricing's discount wins when pricing is present, then the flash-sale combo's discount, and 0
     * when neither exists.
     */
    public final int getDiscount() {
        PackagePricing pricing = this.pricing;
        if (pricing != null) {
            return pricing.getDiscount();
        }
        ComboDetail comboDetail = this.flashSalePackage;
        if (comboDetail != null) {
            return comboDetail.discount;
        }
        return 0;
    }

    public final ComboDetail getFlashSalePackage() {
        return this.flashSalePackage;
    }

    public final ProductDetails getProductDetails() {
        return this.productDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionPackageItem)) {
            return false;
        }
        // Each of the nine fields must match. Nullable fields compare through Intrinsics.areEqual,
        // so two nulls are equal.
        TransactionPackageItem item = (TransactionPackageItem) other;
        if (!Intrinsics.areEqual(this.sku, item.sku)) {
            return false;
        }
        if (this.bestChoice != item.bestChoice) {
            return false;
        }
        if (this.selected != item.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, item.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flashSalePackage, item.flashSalePackage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDetails, item.productDetails)) {
            return false;
        }
        // packageType is compared by reference, not with equals.
        if (this.packageType != item.packageType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aiTime, item.aiTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pricing, item.pricing)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing starts from sku and folds in bestChoice, selected and code, multiplying by 31 at
        // each step.
        int iG = StringBuilders.hashWithString(BoolHashCombiner.combine(BoolHashCombiner.combine(this.sku.hashCode() * 31, 31, this.bestChoice), 31, this.selected), 31, this.code);
        ComboDetail comboDetail = this.flashSalePackage;
        // Null nullable fields add 0, and the fields are folded in the same order equals checks
        // them, so equal items hash the same.
        int hashCode = (iG + (comboDetail == null ? 0 : comboDetail.hashCode())) * 31;
        ProductDetails productDetails = this.productDetails;
        int hashCode2 = ((hashCode + (productDetails == null ? 0 : productDetails.hashCode())) * 31) + this.packageType.hashCode();
        Integer num = this.aiTime;
        PackagePricing pricing = this.pricing;
        int hashCode3 = (((hashCode2 * 31) + (num == null ? 0 : num.hashCode())) * 31) + (pricing == null ? 0 : pricing.hashCode());
        return hashCode3;
    }

    @Override
    public String toString() {
        // The labels differ from the field names: bestChoice prints as isBestChoice and selected
        // as isSelect.
        return "TransactionPackageItem(sku=" + this.sku + ", isBestChoice=" + this.bestChoice + ", isSelect=" + this.selected + ", code=" + this.code + ", flashSalePackage=" + this.flashSalePackage + ", productDetails=" + this.productDetails + ", packageType=" + this.packageType + ", aiTime=" + this.aiTime + ", pricing=" + this.pricing + ")";
    }
}
