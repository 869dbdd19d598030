package unnamed

/** Holds the billing repository of the purchase screens. */
class AcknowledgePurchaseUseCase(val billingRepository: BillingRepository)
