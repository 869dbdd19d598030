package unnamed

/**
 * One home tool area of a view (HomeFragment.bindBento): its views ([target]: the bento slots or the
 * other-tools RecyclerView), its click handler and the tools last bound, so an unchanged list is not rebound.
 */
class ToolsHolder(@JvmField val target: Any, @JvmField val onToolClick: (Any?) -> Any?) {
    @JvmField
    var currentTools: List<*>? = null
}
