package unnamed

/**
 * State, deadlines and poll time of the bank-transfer QR order that PurchaseViewModel checks once a
 * second; [clock] gives the current time in milliseconds.
 */
class QrCountdown(@JvmField val clock: () -> Long) {
    @JvmField var state: QrPaymentState = QrPaymentState.LOADING
    @JvmField var stopped = false
    @JvmField var qrExpireAt = 0L
    @JvmField var waitingExpireAt = 0L
    @JvmField var nextPollAt = 0L
    @JvmField var pollingEnabled = false
    /** When the countdown was last (re)started; Long.MAX_VALUE while it has not started. */
    @JvmField var timestampMs = Long.MAX_VALUE

    /**
     * The user says the transfer is made, or asks to check again: the order is awaited (5 minutes: guess)
     * and its status asked for at the next tick.
     */
    fun retry() {
        state = QrPaymentState.WAITING
        stopped = false
        timestampMs = clock()
        waitingExpireAt = timestampMs + 300_000L
        nextPollAt = 0L
    }

    /** Seconds left before the deadline of the current state, never below zero. */
    fun remainingTime(): Long =
        maxOf(0L, (if (state == QrPaymentState.WAITING) waitingExpireAt else qrExpireAt) - clock()) / 1000
}
