package unnamed

// The speaking exam ended with an error code (SPK-...) that the screen shows.
data class ShowErrorEvent(val code: String)
