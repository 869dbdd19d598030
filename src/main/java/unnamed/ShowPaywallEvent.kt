package unnamed

/** Asks the tutor shadowing screen to show the paywall for [reason]. */
data class ShowPaywallEvent(val reason: ScreenEvent)
