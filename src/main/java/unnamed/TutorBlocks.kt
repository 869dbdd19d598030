package unnamed

/** The tutor chat blocks ChatPresenter.renderBlock draws that have no file of their own (fields = what it reads). */
data class WordBlock(@JvmField val word: String, @JvmField val pos: String?, @JvmField val audio: TutorAudio?) : Item()
data class AccentBlock(@JvmField val accents: List<TutorAccentRow>) : Item()
data class ComparisonExample(@JvmField val left: String, @JvmField val leftTranslation: String?, @JvmField val leftAudio: TutorAudio?) : Item()
/** A did-you-mean line: tapping [word] in [text] sends it. */
data class HighlightedText(@JvmField val text: String, @JvmField val word: String) : Item()
data class PillRow(@JvmField val pills: List<String>) : Item()
data class HeadingBlock(@JvmField val text: String) : Item()
data class TitleBlock(@JvmField val text: String) : Item()
data class TitleSubtitleBlock(@JvmField val title: String, @JvmField val subtitle: String?) : Item()
data class GrammarPointRef(@JvmField val point: TutorGrammarPointRef) : Item()
data class GrammarBlock(@JvmField val card: TutorGrammarCardBlock) : Item()
data class ExampleBlock(@JvmField val text: String, @JvmField val translation: String?) : Item()
data class PronunciationItem(@JvmField val label: String, @JvmField val text: String?, @JvmField val score: Number?, @JvmField val passed: Boolean, @JvmField val fix: TutorPronFix?)
data class PronunciationSummary(@JvmField val items: ArrayList<PronunciationItem>) : Item()
data class PlainText(@JvmField val text: String) : Item()
/** The user's voice message: [placeholder] while it records or uploads, then its [duration] in seconds. */
data class VoiceMessage(@JvmField val duration: Double, @JvmField val placeholder: Boolean) : Item()
object WaveformPlaceholder : Item()

/** A grammar card as the chat shows it: loading, failed (retry by [point]) or loaded with its [actualLayout]. */
data class TutorGrammarCardBlock(
    @JvmField val title: String,
    @JvmField val point: TutorGrammarPointRef?,
    @JvmField val loadState: LoadState,
    @JvmField val actualLayout: GrammarLayout?,
    @JvmField val audio: TutorAudio?,
    @JvmField val canTranslate: Boolean,
    @JvmField val translationVisible: Boolean,
    @JvmField val translatedWhen: String?,
    @JvmField val translatedExample: String?,
)

/** A loaded grammar card's items (Title, UsageText, Formulas, ExampleBlock, MistakesList) and its text direction. */
data class GrammarLayout(@JvmField val items: List<Item>, @JvmField val rightToLeft: Boolean)
