package unnamed

// The language-bank tool's content: the test's phrase groups.
data class BankContent(val groups: List<IeltsSpeakingPhraseGroupEntity>) : ToolContent()
