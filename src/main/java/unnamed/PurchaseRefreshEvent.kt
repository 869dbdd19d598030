package unnamed

/** Posted after sign-in with the pro status read from the purchase record. */
class PurchaseRefreshEvent(@JvmField val isPro: Boolean)
