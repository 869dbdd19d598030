/*
 * Holds bank-transfer payment details as a BaseEntity: an encoded QR image, the receiving account
 * and transfer text, plus optional order, expiry and amount fields.
 */
package unnamed

import app.mapping.BaseEntity

/**
 * Only the first six properties are required; the rest default to null, so callers can omit order,
 * expiry, pricing and discount data.
 */
data class TransactionQrEntity(
    val qrCodeBase64: String,
    val bankName: String,
    val branch: String,
    val accountNumber: String,
    val accountName: String,
    val transferContent: String,
    val orderId: String? = null,
    val expiredAt: Long? = null,
    val price: String? = null,
    val currencySymbol: String? = null,
    val originalAmount: String? = null,
    val saleDiscountAmount: String? = null,
    val promoDiscountAmount: String? = null,
    val appliedDiscount: String? = null,
    val transferDiscountPercent: Double? = null,
    val transferDiscountAmount: String? = null,
) : BaseEntity()
