package unnamed

// The speaking exam's tool is locked by the hint quota; the screen shows the lock for it.
data class ToolLockEvent(val tool: KeyParts)
