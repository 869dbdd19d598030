package unnamed

// The last value a once-per-value action ran for (the speaking exam's part-start log).
class RequestGate(var current: Int = 0)
