package unnamed

/** A blocked request that shows one of the tutor's quota or guest popups. */
data class PopupOutcome(val event: ScreenEvent) : BlockOutcome
