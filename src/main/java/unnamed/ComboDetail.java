package unnamed;

import com.android.billingclient.api.ProductDetails;
import java.util.Objects;

/**
 * The flash sale of a purchasable package: its sku, discount percent, event label and, once
 * queried, its Play product details. A null percent counts as no discount.
 */
public final class ComboDetail {
    public final String sku;
    public final int discount;
    public final String label;
    public final ProductDetails productDetails;

    public ComboDetail(String sku, Integer percent, String label, ProductDetails productDetails) {
        this.sku = sku;
        this.discount = percent != null ? percent : 0;
        this.label = label;
        this.productDetails = productDetails;
    }

    public final ProductDetails getProductDetails() {
        return this.productDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComboDetail)) {
            return false;
        }
        ComboDetail detail = (ComboDetail) other;
        return Objects.equals(sku, detail.sku) && discount == detail.discount && Objects.equals(label, detail.label) && Objects.equals(productDetails, detail.productDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sku, discount, label, productDetails);
    }
}
