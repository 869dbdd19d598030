package unnamed

/** Holds the billing repository of the purchase screens. */
class LaunchPurchaseUseCase(val billingRepository: BillingRepository)
