package unnamed

/** The handler of the writing tools that no gate limits (ToolGateType.NONE): the tool opens at once. */
object DefaultToolHandler : DataReadyListener {
    override fun onDataReady(link: OfferLink, action: DeferredAction2) {
        action.invoke()
    }
}
