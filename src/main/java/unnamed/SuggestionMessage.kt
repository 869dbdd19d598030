package unnamed

/** A suggested question under a tutor message (a "did you mean" among them): its text is sent when tapped. */
class SuggestionMessage(@JvmField val text: String, @JvmField val label: String, @JvmField val source: String) : MessageAction
