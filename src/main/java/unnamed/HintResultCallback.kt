package unnamed

// Kind 9: a speaking exam assist-tool reply (IeltsSpeakingAssistEntity) for the hint key and turn it
// was asked for. The reply's quota is cached first, then the content is cached and shown
// (SpeakingExamViewModel.cacheHint).
class HintResultCallback(
    val hintType: KeyParts,
    val viewModel: SpeakingExamViewModel,
    val scope: String,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val result = value as IeltsSpeakingAssistEntity
        IeltsQuotaGate.cacheUsage("ieltsSpeakingHint", result.quota)
        val question = viewModel.exam.turns.firstOrNull { it.id == scope }?.text ?: ""
        val content: ToolContent = if (result.tool == AssistToolType.SAMPLE) {
            SampleItem(result.text, result.bold, question)
        } else {
            HintContent(result.text)
        }
        viewModel.cacheHint(hintType, scope, content)
    }
}
