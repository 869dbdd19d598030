package unnamed

// An answer could not be sent; the screen offers to resend it. code is the SPK-... error code.
data class SubmitFailedEvent(val code: String)
