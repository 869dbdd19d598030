package unnamed

/** Holds the billing repository of the purchase screens. */
class CheckAlreadyPurchasedUseCase(val billingRepository: BillingRepository)
