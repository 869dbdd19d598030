package unnamed

// The hint tool's content: its text.
data class HintContent(val text: String) : ToolContent()
