package unnamed

/**
 * Mappings of [TutorResponseMapper] that nothing calls (no caller by name, no Java site builds a
 * kind for them) and that name classes no file of the tree declares (TutorJsonThunk, pagedList,
 * TranslatableMessage, IndexedValues, ExpandableItem, TranslationPanelState, ShadowingScript,
 * ScriptLoaded). Kept as they stood; left out of the build.
 */
internal object TutorResponseMapperCases {

    fun deferredJson(json: JsonWrapper) = LazyValue(TutorJsonThunk(json, 2))

    fun suggestionsPage(json: JsonWrapper) = pagedList(json, ShadowingJsonMapper::suggestion)

    fun showEnglish(message: TranslatableMessage): TranslatableMessage =
        message.copy(translationMode = TranslationMode.ENGLISH)

    fun showTranslated(message: TranslatableMessage): TranslatableMessage =
        message.copy(translationMode = TranslationMode.TRANSLATED)

    fun markTranslating(message: TranslatableMessage): TranslatableMessage =
        message.copy(translationMode = TranslationMode.TRANSLATING)

    fun markTranslationError(message: TranslatableMessage): TranslatableMessage =
        message.copy(translationMode = TranslationMode.ERROR)

    fun valueForIndex(index: Int) = IndexedValues.forIndex(index)

    fun toggleExpanded(item: ExpandableItem): ExpandableItem = item.copy(expanded = !item.expanded)

    fun hidePanel(state: TranslationPanelState): TranslationPanelState = state.copy(hidden = true)

    fun showPanel(state: TranslationPanelState): TranslationPanelState = state.copy(hidden = false)

    fun scriptLoaded(script: ShadowingScript): ScriptLoaded = ScriptLoaded(script)
}
