/*
 * Value object for one bank-transfer payment shown with a QR code. It holds account details,
 * transfer text, order id, expiry, price and several discount amounts. equals, hashCode and
 * toString all walk the sixteen values in constructor order, so two items built from the same
 * arguments are equal.
 */
package unnamed;

import app.pager.EmptyMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionQrItem extends EmptyMarker {
    /**
     * Filled from the qrCodeBase64 argument, and toString labels it with that name.
     */
    public final String qrCode;
    public final String bankName;
    public final String branch;
    public final String accountNumber;
    public final String accountName;
    public final String transferContent;
    public final String originalAmount;
    public final String saleDiscountAmount;
    public final String promoDiscountAmount;
    public final String appliedDiscount;
    /**
     * The only Double. Equality goes through Double.equals, so NaN matches NaN while 0.0 and -0.0
     * differ.
     */
    public final Double transferDiscountPercent;
    public final String transferDiscountAmount;
    /**
     * Nullable Long compared by value through Long.equals, not by reference.
     */
    public final Long expiredAt;
    public final String price;
    public final String orderId;
    public final String currencySymbol;

    /**
     * Parameter order differs from field order. orderId, expiredAt, price and currencySymbol come
     * seventh to tenth here, before the amounts, so positional callers must follow this list and
     * not the field declarations.
     */
    public TransactionQrItem(String qrCodeBase64, String bankName, String branch, String accountNumber, String accountName, String transferContent, String orderId, Long expiredAt, String price, String currencySymbol, String originalAmount, String saleDiscountAmount, String promoDiscountAmount, String appliedDiscount, Double transferDiscountPercent, String transferDiscountAmount) {
        // Only the first six values pass through Intrinsics.checkNotNullParameter. The other ten are stored unchecked, and
        // hashCode treats a null among them as 0.
        Intrinsics.checkNotNullParameter(qrCodeBase64, "qrCodeBase64");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(transferContent, "transferContent");
        this.qrCode = qrCodeBase64;
        this.bankName = bankName;
        this.branch = branch;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.transferContent = transferContent;
        this.orderId = orderId;
        this.expiredAt = expiredAt;
        this.price = price;
        this.currencySymbol = currencySymbol;
        this.originalAmount = originalAmount;
        this.saleDiscountAmount = saleDiscountAmount;
        this.promoDiscountAmount = promoDiscountAmount;
        this.appliedDiscount = appliedDiscount;
        this.transferDiscountPercent = transferDiscountPercent;
        this.transferDiscountAmount = transferDiscountAmount;
    }

    @Override
    public boolean equals(Object obj) {

        // The class is final, so only TransactionQrItem values pass the instanceof test. Each
        // field goes through Intrinsics.areEqual, which treats two nulls as equal, and the chain
        // stops at the first mismatch.
        return obj instanceof TransactionQrItem &&
            Intrinsics.areEqual(qrCode, ((TransactionQrItem)obj).qrCode) &&
            Intrinsics.areEqual(bankName, ((TransactionQrItem)obj).bankName) &&
            Intrinsics.areEqual(branch, ((TransactionQrItem)obj).branch) &&
            Intrinsics.areEqual(accountNumber, ((TransactionQrItem)obj).accountNumber) &&
            Intrinsics.areEqual(accountName, ((TransactionQrItem)obj).accountName) &&
            Intrinsics.areEqual(transferContent, ((TransactionQrItem)obj).transferContent) &&
            Intrinsics.areEqual(orderId, ((TransactionQrItem)obj).orderId) &&
            Intrinsics.areEqual(expiredAt, ((TransactionQrItem)obj).expiredAt) &&
            Intrinsics.areEqual(price, ((TransactionQrItem)obj).price) &&
            Intrinsics.areEqual(currencySymbol, ((TransactionQrItem)obj).currencySymbol) &&
            Intrinsics.areEqual(originalAmount, ((TransactionQrItem)obj).originalAmount) &&
            Intrinsics.areEqual(saleDiscountAmount, ((TransactionQrItem)obj).saleDiscountAmount) &&
            Intrinsics.areEqual(promoDiscountAmount, ((TransactionQrItem)obj).promoDiscountAmount) &&
            Intrinsics.areEqual(appliedDiscount, ((TransactionQrItem)obj).appliedDiscount) &&
            Intrinsics.areEqual(transferDiscountPercent, ((TransactionQrItem)obj).transferDiscountPercent) &&
            Intrinsics.areEqual(transferDiscountAmount, ((TransactionQrItem)obj).transferDiscountAmount);
    }

    @Override
    public int hashCode() {
        // The six checked strings seed the hash. qrCode's hash times 31 is folded with each of the
        // next five through StringBuilders.combineHash with multiplier 31. qrCode cannot be null
        // here because the constructor rejects it.
        int result = StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(this.qrCode.hashCode() * 0x1F, 0x1F, this.bankName), 0x1F, this.branch), 0x1F, this.accountNumber), 0x1F, this.accountName), 0x1F, this.transferContent);
        // Each nullable value adds its hash and then multiplies by 31. A running R with orderId
        // null becomes (R + 0) * 31 = 31R, and with an orderId hashing to h it becomes (R + h) *
        // 31. Int overflow wraps.
        result = (result + (this.orderId == null ? 0 : this.orderId.hashCode())) * 0x1F;
        result = (result + (this.expiredAt == null ? 0 : this.expiredAt.hashCode())) * 0x1F;
        result = (result + (this.price == null ? 0 : this.price.hashCode())) * 0x1F;
        result = (result + (this.currencySymbol == null ? 0 : this.currencySymbol.hashCode())) * 0x1F;
        result = (result + (this.originalAmount == null ? 0 : this.originalAmount.hashCode())) * 0x1F;
        result = (result + (this.saleDiscountAmount == null ? 0 : this.saleDiscountAmount.hashCode())) * 0x1F;
        result = (result + (this.promoDiscountAmount == null ? 0 : this.promoDiscountAmount.hashCode())) * 0x1F;
        result = (result + (this.appliedDiscount == null ? 0 : this.appliedDiscount.hashCode())) * 0x1F;
        result = (result + (this.transferDiscountPercent == null ? 0 : this.transferDiscountPercent.hashCode())) * 0x1F;
        // The last value is added without a final multiply by 31.
        return result + (this.transferDiscountAmount == null ? 0 : this.transferDiscountAmount.hashCode());
    }

    @Override
    public String toString() {
        // Prints every value, the account number and name included, in constructor order, and null
        // fields print as "null".
        return "TransactionQrItem(qrCodeBase64=" + this.qrCode + ", bankName=" + this.bankName + ", branch=" + this.branch + ", accountNumber=" + this.accountNumber + ", accountName=" + this.accountName + ", transferContent=" + this.transferContent + ", orderId=" + this.orderId + ", expiredAt=" + this.expiredAt + ", price=" + this.price + ", currencySymbol=" + this.currencySymbol + ", originalAmount=" + this.originalAmount + ", saleDiscountAmount=" + this.saleDiscountAmount + ", promoDiscountAmount=" + this.promoDiscountAmount + ", appliedDiscount=" + this.appliedDiscount + ", transferDiscountPercent=" + this.transferDiscountPercent + ", transferDiscountAmount=" + this.transferDiscountAmount + ")";
    }
}
