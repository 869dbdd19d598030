package unnamed

/** The paywall of the tutor shadowing screen while it is open, kept so it shows again after recreation. */
data class PaywallPrompt(val reason: ScreenEvent)
