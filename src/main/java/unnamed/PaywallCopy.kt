package unnamed

/** The texts and icon of a quota or guest prompt. */
data class PaywallCopy(val title: String, val message: String, val primary: String, val secondary: String?, val icon: Int?)
