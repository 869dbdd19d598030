package unnamed

// Consecutive failures of the speaking exam's requests, by kind; each kind resets the other.
class FailureTally(var serverFailures: Int = 0, var networkFailures: Int = 0)
