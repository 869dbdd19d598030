package unnamed;

/**
 * Both constructors do nothing, and the int argument is ignored.
 */
public final class DefaultInit {
    public DefaultInit() {}

    public DefaultInit(int i) {}

    /** The purchase screens' QR order mapper (TransactionQrItemMapper_Factory builds this class): the server's order, field by field. */
    public TransactionQrItem mapSafe(TransactionQrCodeDataModel data) {
        return new TransactionQrItem(data.getQrCodeBase64(), data.getBankName(), data.getBranch(), data.getAccountNumber(), data.getAccountName(), data.getTransferContent(), data.getOrderId(), data.getExpiredAt(), data.getPrice(), data.getCurrencySymbol(), data.getOriginalAmount(), data.getSaleDiscountAmount(), data.getPromoDiscountAmount(), data.getAppliedDiscount(), data.getTransferDiscountPercent(), data.getTransferDiscountAmount());
    }
}
