package unnamed

/** What a CommonInputView shows under its text: nothing (valid) or an error message. */
sealed class InputState

object InputStateValid : InputState()

class InputStateError(@JvmField val message: String) : InputState()
