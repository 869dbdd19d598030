package unnamed

/** State of a QR bank-transfer payment, from creating the code to the paid or failed check. */
enum class QrPaymentState {
    LOADING, SHOWING_QR, EXPIRED, WAITING, PAID, NOT_RECEIVED, MONEY_NOT_MATCH, CREATE_ERROR
}
