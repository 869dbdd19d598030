/*
 * Order status record with nullable id, status, expiry and payment times.
 */
package unnamed

import app.mapping.BaseEntity

data class BankOrderStatus(
    val orderId: String?,
    val status: OrderStatus?,
    val expiredAt: Long?,
    val paidAt: Long?
): BaseEntity() {
}
