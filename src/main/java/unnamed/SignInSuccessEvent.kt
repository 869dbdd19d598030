package unnamed

/** Posted (sticky) on EventBus when the user signed in. */
class SignInSuccessEvent
