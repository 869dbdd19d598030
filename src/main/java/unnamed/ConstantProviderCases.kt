package unnamed

/** Kind 0 of [ConstantProvider]: a current-activity lookup on SharedState.current and StateMapper.map, which no file of the tree declares in that form; only the companion's CURRENT_ACTIVITY_LOOKUP builds it and nothing reads that. Moved out whole. */
internal object ConstantProviderCases {
    internal fun ConstantProvider.constantProviderCase0(): Any? =
    SharedState.current?.let { StateMapper.map(it.value) }
}
