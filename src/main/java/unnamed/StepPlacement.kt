package unnamed

/** Where a tour step's card is placed against its target (DelegatedInvoker kind 2). */
enum class StepPlacement {
    CENTER,
    ABOVE,
    BELOW
}
