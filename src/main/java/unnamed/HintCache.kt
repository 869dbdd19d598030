package unnamed

// The tool contents the speaking exam already showed, keyed by tool and hint scope (makeKey):
// keys are the acknowledged ones, contents what each showed.
class HintCache {
    val keys = HashSet<String>()
    val contents = HashMap<String, ToolContent>()

    companion object {
        @JvmStatic
        fun makeKey(tool: KeyParts, scope: String): String = tool.key + "_" + scope
    }
}
